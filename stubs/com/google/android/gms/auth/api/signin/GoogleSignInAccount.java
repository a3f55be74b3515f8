// Stand-in for Google sign-in's account, a service that is not rebuilt here: a name and an email.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String displayName;
    private final String email;

    GoogleSignInAccount(String displayName, String email) {
        this.displayName = displayName;
        this.email = email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }
}
