// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): makes the client and reads the
// account from the result of the sign-in screen (SignInActivity).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * Completes with the signed-in account, or fails with a cancelled ApiException when the
     * result carries none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(SignInActivity.EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(Status.RESULT_CANCELED));
        }
        return Tasks.forResult(new GoogleSignInAccount(
                data.getStringExtra(SignInActivity.EXTRA_ID),
                data.getStringExtra(SignInActivity.EXTRA_ID_TOKEN),
                data.getStringExtra(SignInActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInActivity.EXTRA_GIVEN_NAME),
                data.getStringExtra(SignInActivity.EXTRA_FAMILY_NAME)));
    }
}
