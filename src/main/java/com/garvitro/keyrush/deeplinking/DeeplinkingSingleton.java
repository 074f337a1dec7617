/*
 * Holds one process-wide record of the intent that opened the app through a link, and whether that
 * happened. UriReaderActivity stores both here before starting SplashActivity so later code can
 * read them back.
 */
package com.garvitro.keyrush.deeplinking;

import android.content.Intent;

public class DeeplinkingSingleton {

    private static final DeeplinkingSingleton ourInstance = new DeeplinkingSingleton();

    private Intent intentDeepLinkData;
    private boolean isFromUri;

    private DeeplinkingSingleton() {
        // Starts as an empty intent rather than null, so a read before any link arrives gets an
        // intent with no data.
        intentDeepLinkData = new Intent();
        isFromUri = false;
    }

    public static DeeplinkingSingleton getInstance() {
        return ourInstance;
    }

    public void setIntentData(Intent intentDeepLinkData) {
        this.intentDeepLinkData = intentDeepLinkData;
    }

    public Intent getIntentDeepLinkData() {
        return intentDeepLinkData;
    }

    public boolean isFromUri() {
        return isFromUri;
    }

    public void setFromUri(boolean fromUri) {
        isFromUri = fromUri;
    }
}
