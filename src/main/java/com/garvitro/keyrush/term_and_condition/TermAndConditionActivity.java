/*
 * Shows a web page in the screen's WebView. By default it loads a fixed policy address; when the
 * launching intent's coupon-detail flag is true, it loads a URL taken from the intent instead.
 * JavaScript is on, zoom is off, and load errors appear as messages; the back icon leaves the
 * screen.
 */
package com.garvitro.keyrush.term_and_condition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.databinding.ActivityTermAndConditionBinding;

public class TermAndConditionActivity extends Hilt_TermAndConditionActivity {
    /**
     * Default page; onReady swaps in the intent's TERM_AND_CONDITION_URL string only when the
     * coupon-detail flag is present and true.
     */
    String url="https://shop.example/privacy-policy/";
    /**
     * Intent extra keys: a boolean marking a launch from the coupon-detail page, and the URL
     * string read with it.
     */
    public static String IS_FROM_COUPON_DETAIL_PAGE="is_from_coupon_detail_page";
    public static String TERM_AND_CONDITION_URL="term_and_condition_url";


    @Override
    protected int findContentView() {

        return R.layout.activity_term_and_condition;
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        setStatusBarColor(true);
        Intent intent=getIntent();
        if (intent.hasExtra(IS_FROM_COUPON_DETAIL_PAGE)&&intent.getBooleanExtra(IS_FROM_COUPON_DETAIL_PAGE,false)) {
            url=intent.getStringExtra(TERM_AND_CONDITION_URL);
        }
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dataBinding.webView.getSettings().setJavaScriptEnabled(true);
        dataBinding.webView.getSettings().setSupportZoom(false);
        // With a WebViewClient set, page loads stay inside this WebView instead of going to
        // another app.
        dataBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showMsg(description);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The request-based callback forwards its code, description and URL to the older
                // overload, so errors from either callback reach showMsg the same way.
                onReceivedError(view,error.getErrorCode(),error.getDescription().toString(),request.getUrl().toString());
            }
        });
        dataBinding.webView.loadUrl(url);


    }

    @Override
    public Context getBaseActivity() {
        return this;
    }
}
