// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): its sign-in intent
// opens the sign-in screen (SignInActivity) with the options; the app keeps no Google session of
// its own here, so sign-out just completes.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra(SignInActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
        intent.putExtra(SignInActivity.EXTRA_REQUEST_EMAIL, options.requestEmail);
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
