// Stand-in for the Facebook SDK's LoginButton: a Button that, when clicked, starts the login
// screen (FacebookActivity) for a result with LoginManager.REQUEST_CODE, asking for the read
// permissions set on it.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Every click starts the login screen, even while a token is current, whereas the SDK's
 * LoginButton then reads "Log out" and asks before logging out.
 */
public class LoginButton extends Button {

    private ArrayList<String> readPermissions = new ArrayList<>();

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = findActivity(getContext());
                Intent intent = new Intent(activity, FacebookActivity.class);
                intent.putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, readPermissions);
                activity.startActivityForResult(intent, LoginManager.REQUEST_CODE);
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = new ArrayList<>(permissions);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
