/*
 * Shows a single message screen whose Gujarati text, rendered in a Gujarati font, is picked by the
 * section name stored in the application-wide Globals object, and loads a banner ad on start.
 * onCreate reads the section name and passphrase, sets the text through a switch, and attaches a
 * click handler to the enter button that switches on the same name. Of the handler's cases, only
 * "NoConnection" acts, by closing the app's task.
 */
package com.bralarel.androlina;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class OkActivity extends Activity {
    private String SectionName;
    private String passphrase="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ok);
        // Globals is the application object, so this cast holds only if the manifest declares it
        // as the application class. The section name must be set there before this screen opens,
        // because switching on a null String throws NullPointerException.
        Globals g = (Globals) getApplicationContext();
        SectionName = g.getSectionName();
        passphrase = g.getPassphrase();



        final TextView textMessage = findViewById(R.id.textMessage);

        Button enter = findViewById(R.id.enter);
        //ADD ADMOB
        AdView adView5 = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView5.loadAd(adRequest);
        //END ADMOB

        Typeface face = Typeface.createFromAsset(getAssets(),
                "fonts/Lohit-Gujarati.ttf");
           textMessage.setTypeface(face);
        // There is no default branch, so an unmatched section name leaves the text the layout
        // already gives the view.
        switch (SectionName){
            case "NoConnection": textMessage.setText("Internet connection required."+"ઈન્ટરનેટ કનેક્શન ચાલુ નથી , એપનો ઉપયોગ કરવા માટે ઈન્ટરનેટ ચાલુ હોવું જરૂરી છે , ઈન્ટરનેટ કનેક્શન ચાલુ કરીને પછી એપ ચાલુ કરો."); break;
            case "ChatActivity": textMessage.setText("આ પછીના Screen માં  Speak All બટન આપેલ છે , તેનો ઉપયોગ કરીને આખી વાતચીત સાંભળી લો , ત્યાર બાદ દરેક વાક્ય માં આપેલ  speaker icon ની મદદથી દરેક વાક્ય અલગ અલગ સાંભળી ને તેની જેવા જ ઉચ્ચાર કરવાની પ્રેક્ટીસ કરો ."); break;
            case "WhatChatActivity": textMessage.setText("આગળના પેજમાં તમે અભ્યાસ કરેલ વાતચીત હવે પછીના પેજ પર એક એક વાક્ય તરીકે આપેલ છે , દરેક વાક્યનો જવાબ ટાઇપ કરી ને આપો , ત્યારબાદ પછીનું વાક્ય જોવા મળશે એનો જવાબ આપો , આ રીતે આખી વાતચીત પુરી કરો અને જુવો કે તમે કોઈ ભૂલ કરી છે કે કેમ ? , આખી વાતચીત પુરી થાય પછી Finish બટન જોવા મળશે તેના પર ક્લીક કરી ને ત્યાર પછીના ચેપ્ટરમાં , ત્યાર પછી ની વાતચીત નો અભ્યાસ કરી શકશો. "); break;
            case "Idioms": textMessage.setText("સારું  English બોલવા માટે અને સમજવા માટે Idioms and Phrases નો ઉપયોગ આવડતો હોય એ બહુ જરૂરી છે , અહી ખુબ ઉપયોગી હોય એવા Idioms and Phrases આપેલા છે , જે વાંચી , સાંભળી ને સમજી લ્યો અને ગુજરાતી બોલવા માં પણ કયારેક આનો ઉપયોગ કરી ને પાક્કા કરી લો તો  English બોલવા માં  તમે તમારી speech ને વધુ અસરકારક બનાવી શકશો ."); break;

        }


        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (SectionName) {
                    case "NoConnection":
                        // finishAffinity closes this activity and every activity below it in the
                        // same task, so with no connection the app exits instead of returning to
                        // an earlier screen.
                        finishAffinity();

                        break;
                    case "Idioms":

                        break;
                    case "WhatChatActivity":

                        break;
                    case "ChatActivity":

                        break;
                }


            }

        });
    }
}
