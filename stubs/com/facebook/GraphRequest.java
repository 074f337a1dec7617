// Stand-in for the Facebook SDK's GraphRequest: there is no Graph API here, so the request is
// answered from the account FacebookActivity signed in with. "me" (GET) gives the account's
// profile, limited to the "fields" parameter, with the email only when the token was granted the
// "email" permission; "me/permissions" (DELETE) revokes the login and answers success. Anything
// else, or a token of another user, answers with no JSON object. The callback runs on the main
// thread, after executeAsync returns.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? parameters : new Bundle();
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, final GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                callback.onCompleted(response.getJSONObject(), response);
            }
        });
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        final GraphResponse response = new GraphResponse(answer());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onCompleted(response);
                }
            }
        });
    }

    private JSONObject answer() {
        JSONObject account = FacebookActivity.getAccount();
        if (accessToken == null || account == null || !account.optString("id").equals(accessToken.getUserId())) {
            return null;
        }
        String path = graphPath.replaceAll("^/+|/+$", "");
        try {
            if (httpMethod == HttpMethod.GET && path.equals("me")) {
                JSONObject profile = new JSONObject();
                String fields = parameters.getString("fields", "id,name");
                for (String field : fields.split(",")) {
                    field = field.trim();
                    if (field.equals("email") && !accessToken.getPermissions().contains("email")) {
                        continue;
                    }
                    if (account.has(field)) {
                        profile.put(field, account.get(field));
                    }
                }
                return profile;
            }
            if (httpMethod == HttpMethod.DELETE && path.equals("me/permissions")) {
                return new JSONObject().put("success", true);
            }
        } catch (JSONException e) {
            return null;
        }
        return null;
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
