package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Plays the video page given under the "VideoUrl" extra in a WebView.
 */
public class ActivityWebViewPlayer extends Activity {

    private WebView mWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player);

        mWebView = (WebView) findViewById(R.id.WebViewPlayer);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("VideoUrl"));
    }
}
