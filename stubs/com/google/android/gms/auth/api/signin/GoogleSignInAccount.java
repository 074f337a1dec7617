// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account.
package com.google.android.gms.auth.api.signin;

/**
 * Holds just the five values passed in, unlike the library's account, which also offers a display
 * name, photo URL and granted scopes.
 */
public class GoogleSignInAccount {

    private final String id;
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;

    GoogleSignInAccount(String id, String idToken, String email, String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
