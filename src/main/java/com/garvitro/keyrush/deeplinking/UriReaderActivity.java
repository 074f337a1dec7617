/*
 * Takes incoming link intents and asks Firebase Dynamic Links to resolve them. On success it logs
 * the utm_source, utm_medium and utm_campaign query values as two analytics events. Whether
 * resolution succeeds or fails, startApp then stores the intent in DeeplinkingSingleton with the
 * from-URI flag set, starts SplashActivity and finishes this activity, so both listeners end on
 * one exit path.
 */
package com.garvitro.keyrush.deeplinking;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.garvitro.keyrush.base.AppController;
import com.garvitro.keyrush.splash.SplashActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UriReaderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Handles the launching intent; intents delivered later to an existing instance arrive
        // through onNewIntent instead.
        sendData(getIntent());
        Log.e("printLog", "UriReaderActivity====" + "Null");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the new intent, since getIntent() would still return the launching one because
        // setIntent is not called.
        sendData(intent);
    }

    public void sendData(Intent intent) {
        // Log campaign details of the dynamic link, then redirect to SplashActivity.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // The result is null when the intent carries no dynamic link; deepLink
                        // then stays null and no analytics are sent.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            Log.e("printLog", "pendingDynamicLinkData====" + deepLink);
                        } else
                            Log.e("printLog", "pendingDynamicLinkData====" + "Null");


                        if (deepLink != null) {
                            Log.e("printLog", "FirebaseDynamicLinks====" + deepLink.toString());

                            // The first value of each parameter, e.g. "spring", or null when it is
                            // absent.
                            String utm_source = deepLink.getQueryParameter("utm_source");
                            String utm_medium = deepLink.getQueryParameter("utm_medium");
                            String utm_campaign = deepLink.getQueryParameter("utm_campaign");

                            // A missing parameter is stored as a null string under its key, so
                            // both events still carry all three keys.
                            Bundle CampaignDetails = new Bundle();
                            CampaignDetails.putString("source", utm_source);
                            CampaignDetails.putString("medium", utm_medium);
                            CampaignDetails.putString("campaign", utm_campaign);

                            AppController.getInstance().mFirebaseAnalytics.logEvent("campaign_details", CampaignDetails);

                            // Sends the same bundle under a second event name, so each resolved
                            // link yields both events.
                            AppController.getInstance().mFirebaseAnalytics.logEvent("app_open", CampaignDetails);

                        } else {
                            Log.e("printLog", "deepLink====" + "Null");
                        }
                        // Runs whether or not a link was found, so a plain intent still reaches
                        // the splash screen.
                        startApp(intent);
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // An unresolved link or failed lookup still opens the app, so the user is
                        // not left on this screen.
                        startApp(intent);
                        Log.d("printLog", "getDynamicLink:onFailure", e);
                    }
                });
    }

    private void startApp(Intent intent) {

        Log.d("BJC", "UriReaderActivity----sendData" + intent.toString());

        // Stores the original incoming intent, not the resolved link, and sets the flag before
        // SplashActivity starts so both are in place when it reads them.
        DeeplinkingSingleton.getInstance().setFromUri(true);
        DeeplinkingSingleton.getInstance().setIntentData(intent);

        Intent firstActivity;
        firstActivity = new Intent(UriReaderActivity.this, SplashActivity.class);
        // If a SplashActivity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another.
        firstActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        firstActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(firstActivity);
        // Removes this activity so Back does not return to it.
        finish();

    }

}
