// Stand-in for Google sign-in's client, a service that is not rebuilt here. Whoever plays the
// sign-in screen answers its intent with the extras that GoogleSignIn names.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN);
    }
}
