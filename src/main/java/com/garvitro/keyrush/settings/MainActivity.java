/*
 * Serves as the app's main settings menu, where each row opens another screen, changes the
 * keyboard or language, or signs the user in or out. Which account rows show depends on the login
 * state in UserManager, and logout is sent through a Facebook permission revoke, a Google
 * sign-out, or a plain local clear, depending on the stored login type. isInputEnabled decides
 * whether the keyboard row opens the input method picker or the system input settings. When the
 * activity starts, it reads any Firebase dynamic link from the launching intent and logs its UTM
 * campaign fields to Firebase Analytics.
 */
package com.garvitro.keyrush.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.base.AppController;
import com.garvitro.keyrush.base.BaseActivity;
import com.garvitro.keyrush.databinding.ActivityMainBinding;
import com.garvitro.keyrush.deeplinking.DeeplinkingSingleton;
import com.garvitro.keyrush.dialog.DialogRateUs;
import com.garvitro.keyrush.dialog.LogoutDialog;
import com.garvitro.keyrush.feedback.FeedBackActivity;
import com.garvitro.keyrush.language.LanguageActivity;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.onboard.OnBoardingActivity;
import com.garvitro.keyrush.onboard.OnBoardingFlowManager;
import com.garvitro.keyrush.suggest_coupon.SuggestCouponActivity;
import com.garvitro.keyrush.term_and_condition.TermAndConditionActivity;
import com.garvitro.keyrush.user.AccountActivity;
import com.garvitro.keyrush.user.LoginActivity;
import com.garvitro.keyrush.user.UserManager;
import com.garvitro.keyrush.utils.Utils;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.List;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Hilt entry point annotation makes Hilt inject this activity through
 * MainActivity_GeneratedInjector.
 */
@AndroidEntryPoint
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Built in onReady, so disconnectFromGoogle can only work after onReady has run.
     */
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Copied from DeeplinkingSingleton by getDeepLinkData and only read inside that method.
     */
    private boolean isFromUri = false;

    @Override
    protected int findContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {

        setStatusBarColor(false);
        setSupportLocalLanguage();

        // Reaching this screen marks onboarding as completed.
        OnBoardingFlowManager.getInstance().setIsCompleted(true);


        // Only the default sign-in scopes plus email are requested; the client is kept so that
        // logout can call signOut on the same configuration.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(getBaseActivity(), gso);


        dataBinding.llManageKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this app's keyboard is already enabled, the user picks among enabled
                // keyboards; otherwise the system settings open with request code 0, which
                // onActivityResult only logs.
                if (isInputEnabled()) {
                    InputMethodManager imeManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imeManager.showInputMethodPicker();
                } else {
                    startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
                }
            }
        });
        dataBinding.llChangeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), LanguageActivity.class);
            }
        });
        // Any language other than English is labelled as Arabic.
        if (LanguageManager.getInstance().isEng()) {
            dataBinding.tvSelectedLanguage.setText(R.string.english);
        } else {
            dataBinding.tvSelectedLanguage.setText(R.string.arabic);
        }
        setTextAlight(dataBinding.tvSelectedLanguage);

        // Logged-in users see Account Settings and Logout with Login hidden; everyone else sees
        // only Login.
        if (UserManager.getInstance().isLogin()) {
            dataBinding.llAccountSettings.setVisibility(View.VISIBLE);
            dataBinding.llLogout.setVisibility(View.VISIBLE);
            dataBinding.llLogin.setVisibility(View.GONE);

        } else {
            dataBinding.llAccountSettings.setVisibility(View.GONE);
            dataBinding.llLogout.setVisibility(View.GONE);
            dataBinding.llLogin.setVisibility(View.VISIBLE);
        }
        dataBinding.llAccountSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), AccountActivity.class);
            }
        });


        dataBinding.llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener given to LogoutDialog branches on the stored login type: the
                // Facebook and Google paths clear UserManager in their async callbacks, while any
                // other type logs the event and clears data at once.
                LogoutDialog logoutDialog = new LogoutDialog(MainActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (Utils.LOGIN_TYPE_FACEBOOK.equals(UserManager.getInstance().getLoginType())) {
                            disconnectFromFacebook();
                        } else if (Utils.LOGIN_TYPE_GOOGLE.equals(UserManager.getInstance().getLoginType())) {
                            disconnectFromGoogle();
                        } else {
                            FirebaseEventTracking.getInstance().ClickLogoutOnMenu(UserManager.getInstance().getLoginModel());
                            UserManager.getInstance().clearData();
                        }
                        // Runs right away in every branch, so the rows flip before an async
                        // sign-out has finished; those callbacks call logoutView again when they
                        // complete.
                        logoutView();
                    }
                });
            }
        });

        dataBinding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), LoginActivity.class);
            }
        });
        dataBinding.llSuggestCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), SuggestCouponActivity.class);
            }
        });
        dataBinding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), FeedBackActivity.class);
            }
        });
        dataBinding.llRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchMarket();
            }
        });
        dataBinding.llTermsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), TermAndConditionActivity.class);
            }
        });
        dataBinding.llHowItsWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.getInstance().callIntent(getBaseActivity(), OnBoardingActivity.class);
            }
        });

        // A view keeps one click listener, so these lambdas replace the listeners set above for
        // the same two rows, and they open the same screens.
        dataBinding.llAccountSettings.setOnClickListener(view -> {
            Utils.getInstance().callIntent(getBaseActivity(), AccountActivity.class);

        });
        dataBinding.llLogin.setOnClickListener(view -> {
            Utils.getInstance().callIntent(getBaseActivity(), LoginActivity.class);
        });

        dataBinding.getRoot();
        // Runs on every onReady; the lookup reads getIntent(), the intent that started this
        // activity.
        getFirebaseDynamicLink();
    }

    /**
     * Handles a deep link stored in DeeplinkingSingleton, and only the host "login" acts: for a
     * link with host "login", a logged-in user gets a message and anyone else is sent to
     * LoginActivity.
     */
    public void getDeepLinkData() {
        isFromUri = DeeplinkingSingleton.getInstance().isFromUri();
        if (isFromUri) {
            Uri resoleReq = DeeplinkingSingleton.getInstance().getIntentDeepLinkData().getData();
            // requireNonNull throws if the stored intent carries no data URI, before any host
            // check.
            Log.e("BJC", "redirection_url====" + Objects.requireNonNull(resoleReq).toString());
            Uri uri = Uri.parse(resoleReq.toString());

            if (uri != null) {
                Log.e("BJC", "HostName====" + uri.getHost());

                String Host = uri.getHost();

                // Hosts other than "login" match no case and do nothing.
                if (Host != null && !Host.isEmpty()) {
                    switch (Host) {
                        case "login":
                            Log.e("BJC", "login==== " + Host);
                            if (UserManager.getInstance().isLogin()) {
                                showMsg(getString(R.string.you_are_already_logedin));
                            } else {
                                Utils.getInstance().callIntent(getBaseActivity(), LoginActivity.class);
                            }
                            break;
                    }
                }
            }
            // The flag and the stored intent are reset whatever the host was, so the same link is
            // not handled a second time.
            DeeplinkingSingleton.getInstance().setFromUri(false);
            DeeplinkingSingleton.getInstance().setIntentData(null);
        }
    }

    /**
     * Resolves a Firebase dynamic link from the launching intent; the listeners are registered
     * with this activity, so the Tasks API scopes them to its lifecycle.
     */
    private void getFirebaseDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // A null result means the intent held no dynamic link.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            Log.e("BJC", "pendingDynamicLinkData====" + deepLink.toString());
                        } else {
                            Log.e("BJC", "pendingDynamicLinkData====" + "Null");
                        }
                        if (deepLink != null) {
                            Log.e("BJC", "FirebaseDynamicLinks====" + deepLink.toString());


                            // The first value of each parameter: "?utm_source=mail" gives "mail",
                            // and an absent parameter gives null.
                            String source = deepLink.getQueryParameter("utm_source");
                            String medium = deepLink.getQueryParameter("utm_medium");
                            String campaign = deepLink.getQueryParameter("utm_campaign");

                            // A missing UTM parameter is stored as a null value under its key
                            // rather than left out.
                            Bundle bundle = new Bundle();
                            bundle.putString("source", source);
                            bundle.putString("medium", medium);
                            bundle.putString("campaign", campaign);


                            // The same bundle is logged twice: once as a custom "campaign_details"
                            // event and once as the standard app_open event.
                            AppController.getInstance().mFirebaseAnalytics.logEvent("campaign_details", bundle);
                            AppController.getInstance().mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
                        } else {
                            Log.e("BJC", "deepLink====" + "Null");
                        }


                    }


                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed lookup is only logged, and no analytics event is sent.
                        Log.d("BJC", "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Puts the rows in the logged-out state, the opposite of the logged-in branch in onReady.
     */
    private void logoutView() {

        dataBinding.llLogin.setVisibility(View.VISIBLE);
        dataBinding.llAccountSettings.setVisibility(View.GONE);
        dataBinding.llLogout.setVisibility(View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The local language is applied again on every resume, including each return from a screen
        // opened here.
        setSupportLocalLanguage();
    }

    @Override
    public Context getBaseActivity() {
        return this;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code, which is 0 when returning from the input method settings.
        Log.d(MainActivity.class.getSimpleName(), "Returning from input settings with code: " + requestCode);
    }

    // Shows the rate-us dialog
    private void launchMarket() {
        DialogRateUs dialogRateUs = new DialogRateUs(getBaseActivity());
    }


    /**
     * Reports whether any enabled input method has an ID containing this app's package name; the
     * loop runs through the whole list and returns true if at least one entry matched.
     */
    public boolean isInputEnabled() {
        InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> list = imeManager.getEnabledInputMethodList();
        final int n = list.size();
        boolean found = false;
        for (int i = 0; i < n; i++) {
            InputMethodInfo ime = list.get(i);
            // The test is a substring check, so an ID such as "<package>/.SomeService" matches,
            // and so would any ID that only contains the package name somewhere.
            if (ime.getId().contains(getPackageName())) {
                found = true;
            }
        }
        return found;
    }


    /**
     * Revoke Facebook Permission.
     */
    public void disconnectFromFacebook() {

        // With no current token the method returns without logging the event or clearing
        // UserManager data.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // A DELETE on /me/permissions revokes the app's granted permissions; onCompleted runs
        // whether the request succeeds or fails, so the local logout still happens after an error.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {

                LoginManager.getInstance().logOut();
                FirebaseEventTracking.getInstance().ClickLogoutOnMenu(UserManager.getInstance().getLoginModel());
                UserManager.getInstance().clearData();
                logoutView();

            }
        }).executeAsync();
    }

    /**
     * Remove Signed account from Google.
     */
    public void disconnectFromGoogle() {
        // onComplete runs on success and on failure, so UserManager is cleared and the rows reset
        // even when the sign-out fails.
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        Log.d("BJC", "getSocialLoginType====" + "google===signOut");
                        FirebaseEventTracking.getInstance().ClickLogoutOnMenu(UserManager.getInstance().getLoginModel());
                        UserManager.getInstance().clearData();
                        logoutView();

                    }

                });
    }

}
