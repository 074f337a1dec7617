// Stand-in for the Facebook SDK's AccessToken: the token of the signed-in Facebook session, the
// user it was issued to and the permissions granted with it.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AccessToken {

    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    private final List<String> permissions;

    public AccessToken(String token, String userId, Collection<String> permissions) {
        this.token = token;
        this.userId = userId;
        this.permissions = new ArrayList<>(permissions);
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    String getUserId() {
        return userId;
    }

    List<String> getPermissions() {
        return permissions;
    }
}
