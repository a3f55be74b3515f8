/*
 * Inflates its layout and wires the favourites button, the only way forward from this screen.
 */
package com.bralarel.androlina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The screen that sign-in opens. Its one button opens the favourites list.
 */
public class ViewGujaratiActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_gujarati);
        findViewById(R.id.favourites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), ShowFavouriteActivity.class));
                // ShowFavouriteActivity's back press starts this activity anew, so finishing it
                // here keeps a second copy from waiting underneath.
                finish();
            }
        });
    }
}
