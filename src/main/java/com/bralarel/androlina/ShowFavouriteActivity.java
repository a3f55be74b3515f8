/*
 * Lists the words flagged as favourite in an encrypted SQLCipher table and speaks a word aloud
 * when its row is tapped. onCreate opens the database with the passphrase from Globals, copies the
 * matching rows into maps for a SimpleAdapter, and then closes the cursor and database, so the
 * list is a snapshot. TextToSpeech is created in onCreate, gets its language in onInit, is stopped
 * in onPause and is shut down in onDestroy. Back navigation opens ViewGujaratiActivity.
 */
package com.bralarel.androlina;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sqlcipher.Cursor;

public class ShowFavouriteActivity extends Activity implements
        TextToSpeech.OnInitListener {
    static String DATABASE_NAME = "ReadFirst";
    private String passphrase="";
    private ListView listView;
    private int paid;
    // Table name
    public static final String TABLE_WORDS = "bralarel_gala";
    /**
     * The handler is built during field initialization with this activity as its context, and it
     * supplies the encrypted database opened in onCreate.
     */
    DatabaseHandler dbx = new DatabaseHandler(this);
    private SQLiteDatabase db;
    private net.sqlcipher.database.SQLiteDatabase dbr;

    private static final String KEY_FAVOURITE = "favourite";

    private static final String KEY_ID = "chno";
    private static final String KEY_EWORD = "EWord";
    private static final String KEY_GWORD = "gword";
    private TextToSpeech tts;
    private final int CHECK_CODE = 0x1;
    /**
     * This one-entry array gives every row the same speaker drawable, which is passed to the
     * adapter as a resource id string.
     */
    int[] images = new int[]{
            R.drawable.speaker_small
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_list);
        Globals g = (Globals) getApplicationContext();
        String SectionName = g.getSectionName();
        passphrase = g.getPassphrase();
        // Engine setup is asynchronous, and the language is applied later in onInit.
        tts = new TextToSpeech(getApplicationContext(), this);
        dbr = dbx.getReadableDatabase(passphrase);

        AdView adView5 = findViewById(R.id.adView5);

        // Create an ad request.
                AdRequest adRequest = new AdRequest.Builder()
                            .build();
        adView5.setVisibility(View.VISIBLE);
        adView5.loadAd(adRequest);


        List<Map<String, String>> list = new ArrayList<>();
        String whereClause = "favourite=?";
        // The favourite column is matched against the literal string "True", so flags stored in
        // any other form are not listed.
        String[] whereArgs = new String[] {"True"};
        Cursor cursor = dbr.query(TABLE_WORDS,
                new String[] { KEY_EWORD, KEY_GWORD, KEY_FAVOURITE }, whereClause, whereArgs, null, null, null, null);
        int count = cursor.getCount();
        // On an empty result moveToFirst returns false and the list stays empty. Otherwise the
        // loop runs count times, reading columns 0 and 1 in the projection order EWord, gword.
        if (cursor.moveToFirst()) {
            int i=0;
            for (i = 0; i <= count - 1; i++) {
                Map<String, String> temp = new HashMap<>();
                temp.put("chnox", String.valueOf(images[0]));
                temp.put("rec", " " + cursor.getString(0));
                temp.put("des", " " + cursor.getString(1));
                list.add(temp);
                cursor.moveToNext();
            }
        }
        cursor.close();
        dbr.close();

        String[] from = {"chnox", "rec", "des"};

        SimpleAdapter adapter = new SimpleAdapter(this.getBaseContext(), list, R.layout.listview_layout, from, new int[]{R.id.chnox, R.id.rec, R.id.des}) {
            // Overriding setViewText applies the Gujarati font to both text columns. SimpleAdapter
            // binds the image column through setViewImage, so the icon is unaffected. The font is
            // loaded again for each bound view.
            public void setViewText(TextView v, String text) {

                Typeface face = Typeface.createFromAsset(getAssets(),
                        "fonts/Lohit-Gujarati.ttf");
                v.setTypeface(face);
                v.setText(text);
            }
        };

        final ListView listView = this.findViewById(R.id.listView);
         listView.setAdapter(adapter);
        final TextView textView = findViewById(R.id.rec);


         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parentAdapter, View view, int position, long id) {
                // The row's views are found by child position: child 0 is the speaker icon, and
                // child 1 is a column whose first TextView holds the English word. This depends on
                // listview_layout keeping that structure.
                LinearLayout linearLayout = (LinearLayout) view;
                LinearLayout wordColumn = (LinearLayout) linearLayout.getChildAt(1);
                TextView englishWord = (TextView)wordColumn.getChildAt(0);

                ImageView speakerIcon = (ImageView) linearLayout.getChildAt(0);
                TextView  gujaratiWord = (TextView)wordColumn.getChildAt(1);





                Globals g = (Globals) getApplicationContext();

                // QUEUE_ADD places the word after any speech still playing, so quick taps are
                // spoken in order. The null argument is the params map of the older speak
                // overload.
                tts.speak(englishWord.getText().toString(), TextToSpeech.QUEUE_ADD, null);


            }
        });


    }




    public void onBackPressed() {

        // Back opens ViewGujaratiActivity and finishes this activity, rather than returning to
        // whatever screen came before it.
        startActivity (new Intent(this, ViewGujaratiActivity.class));
        finish();
    }
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            // The engine uses the device's default locale. A missing or unsupported language is
            // only logged, and speech is not disabled.
            int result = tts.setLanguage(Locale.getDefault());


            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "Language is not supported");
            }

        } else {
            Log.e("TTS", "Failed");
        }

    }
    private void checkTTS() {
        Intent check = new Intent();
        check.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        startActivityForResult(check, CHECK_CODE);
    }
    public void onDestroy() {
        if (tts != null) {

            tts.stop();
            tts.shutdown();

        }
        super.onDestroy();
    }
    public void onPause() {

        if (tts != null) {

            tts.stop();
        }

        super.onPause();
    }
}
