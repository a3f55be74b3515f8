/*
 * Walks the whole path from sign-in through ViewGujaratiActivity to the favourites list, then
 * checks the rows read from the shipped database, speech on a tap, and the way back.
 */
package com.bralarel.androlina;

import static com.bralarel.androlina.SplashActivityTest.assertStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShowFavouriteActivityTest {
    @Test
    public void listsTheShippedFavouritesAndSpeaksATappedWord() {
        // Sign in, which puts the shipped database in place and opens ViewGujaratiActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.enter).performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "asha@example.com"));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertStarted(ViewGujaratiActivity.class, started);

        // Built from the intent the splash sent, so it gets the same extras.
        ViewGujaratiActivity view = Robolectric.buildActivity(ViewGujaratiActivity.class, started).setup().get();
        view.findViewById(R.id.favourites).performClick();
        started = shadowOf(view).getNextStartedActivity();
        assertStarted(ShowFavouriteActivity.class, started);
        // Opening favourites also finishes this screen.
        assertTrue(view.isFinishing());

        ShowFavouriteActivity favourites = Robolectric.buildActivity(ShowFavouriteActivity.class, started).setup().get();
        ListView listView = favourites.findViewById(R.id.listView);
        ListAdapter adapter = listView.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item is a map; its "rec" and "des" values are joined as "rec|des".
            Map<?, ?> row = (Map<?, ?>) adapter.getItem(i);
            rows.add(row.get("rec") + "|" + row.get("des"));
        }
        // Two rows, Water then House, and each value keeps its leading space.
        assertEquals(List.of(" Water| પાણી", " House| ઘર"), rows);

        // Tapping position 1 speaks that row's "rec" text, leading space included.
        listView.performItemClick(adapter.getView(1, null, listView), 1, adapter.getItemId(1));
        assertEquals(" House", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Back goes to ViewGujaratiActivity and finishes the favourites screen.
        favourites.onBackPressed();
        assertStarted(ViewGujaratiActivity.class, shadowOf(favourites).getNextStartedActivity());
        assertTrue(favourites.isFinishing());
    }
}
