package com.bralarel.androlina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The shared application, which is Globals here. Its preferences and database path are what
     * the activities under test write to.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherActivityShowsInstructionsAndSignInButton() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry resolves to SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        assertTrue(((TextView) splash.findViewById(R.id.textView1)).getText().toString().startsWith("નીચે આપેલ બટન"));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.enter).getVisibility());
        // textView12 stays hidden until sign-in starts. clickEnter checks that it then swaps with
        // the button.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textView12).getVisibility());
        // onCreate stores the trimmed JNI string in Globals as the database passphrase.
        assertEquals(splash.stringFromJNI().trim(), ((Globals) app).getPassphrase());

        splash.onBackPressed();
        // Back closes the splash rather than leaving it open.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signInOpensViewGujaratiAndRemembersTheUser() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent signIn = clickEnter(splash);

        shadowOf(splash).receiveResult(signIn, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "Asha Patel")
                .putExtra(GoogleSignIn.EXTRA_EMAIL, "asha@example.com"));

        assertStarted(ViewGujaratiActivity.class, shadowOf(splash).getNextStartedActivity());
        assertEquals("Asha Patel", ((Globals) app).getAppUser());
        assertEquals("asha@example.com", ((Globals) app).getEmail());
        SharedPreferences prefs = app.getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        assertEquals("Asha Patel", prefs.getString(SplashActivity.USERNAME, null));
        assertEquals("asha@example.com", prefs.getString(SplashActivity.EMAIL, null));
        // Signing in also copies the shipped database to the app's database path.
        assertTrue(app.getDatabasePath(SplashActivity.DB_NAME).exists());

        // A returning user goes straight on.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertStarted(ViewGujaratiActivity.class, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void signInWithoutAnAccountBringsTheButtonBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent signIn = clickEnter(splash);

        shadowOf(splash).receiveResult(signIn, Activity.RESULT_CANCELED, null);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.enter).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textView12).getVisibility());
        // Nothing is started; the splash simply resets its views.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutConnectionOkActivityAsksForInternetAndItsButtonClosesTheApp() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent started = shadowOf(splash).getNextStartedActivity();
        assertStarted(OkActivity.class, started);
        // Offline, the splash sets the section to NoConnection before starting OkActivity.
        assertEquals("NoConnection", ((Globals) app).getSectionName());

        OkActivity ok = Robolectric.buildActivity(OkActivity.class, started).setup().get();
        assertTrue(((TextView) ok.findViewById(R.id.textMessage)).getText().toString()
                .startsWith("Internet connection required."));
        // Here the button closes the app instead of moving on.
        ok.findViewById(R.id.enter).performClick();
        assertTrue(ok.isFinishing());
    }

    /**
     * Clicks enter, checks that the started intent is the sign-in action and that the button and
     * textView12 have swapped, then returns the intent so the test can answer it.
     */
    private static Intent clickEnter(SplashActivity splash) {
        splash.findViewById(R.id.enter).performClick();
        Intent signIn = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.getAction());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.textView12).getVisibility());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.enter).getVisibility());
        return signIn;
    }

    /**
     * Compares only the component's class name. ShowFavouriteActivityTest reuses this check.
     */
    static void assertStarted(Class<?> activity, Intent intent) {
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }
}
