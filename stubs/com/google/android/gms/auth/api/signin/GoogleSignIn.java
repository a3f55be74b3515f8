// Stand-in for Google sign-in, a service that is not rebuilt here. The account is read from the
// intent handed back to the app (EXTRA_DISPLAY_NAME, EXTRA_EMAIL), and the last one is kept in the
// app's SharedPreferences.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.api.signin.SIGN_IN";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_EMAIL = "email";
    // The status of a sign-in that the user backed out of.
    private static final int SIGN_IN_CANCELLED = 1;
    private static final String PREFERENCES = "GoogleSignIn";
    private static Context applicationContext;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        applicationContext = activity.getApplicationContext();
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_EMAIL)) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        String displayName = data.getStringExtra(EXTRA_DISPLAY_NAME);
        String email = data.getStringExtra(EXTRA_EMAIL);
        preferences(applicationContext).edit()
                .putString(EXTRA_DISPLAY_NAME, displayName)
                .putString(EXTRA_EMAIL, email)
                .apply();
        return new Task<>(new GoogleSignInAccount(displayName, email), null);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = preferences(context);
        if (!prefs.contains(EXTRA_EMAIL)) {
            return null;
        }
        return new GoogleSignInAccount(prefs.getString(EXTRA_DISPLAY_NAME, null), prefs.getString(EXTRA_EMAIL, null));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
