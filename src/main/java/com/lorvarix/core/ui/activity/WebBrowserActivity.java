/*
 * Hosts a WebView that loads a URL taken from the launching Intent, under a toolbar whose home
 * button closes the screen. onCreate sets up the WebView with zoom but no on-screen controls, no
 * cache, JavaScript and multiple-window support. It installs the popup-blocking chrome client,
 * then calls loadContent unless loadContentOnCreate returns false. loadContent installs the
 * page-load client, which shows the progress bar when a page starts and hides it when the page
 * finishes or fails, and loads the URL with optional extra headers. Subclasses change headers,
 * load timing, clients and title updates through the protected hooks.
 */
package com.lorvarix.core.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.lorvarix.core.R;

import java.util.Map;

public class WebBrowserActivity extends AppCompatActivity {

    public static final String PARAM_TARGET_URL = "targetUrl";
    public static final String PARAM_TITLE = "title";

    private WebView mWebView;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lzc_activity_web_browser);

        // Only the string extra is read here, and an empty or missing title is replaced by an
        // empty string so the toolbar shows no default label.
        String title = getIntent().getStringExtra(PARAM_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("");
        }
        setSupportActionBar((Toolbar) findViewById(R.id.lzc_toolbar));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.a(true);
            supportActionBar.b(R.drawable.lzc_ic_clear_white);
        }

        mWebView = (WebView)findViewById(R.id.lzc_wv_activity_web_browser);
        mProgressBar = (ProgressBar)findViewById(R.id.lzc_pb_activity_web_browser);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        // With multiple windows on, window.open and target=_blank links go to onCreateWindow,
        // where the popup-blocking client swallows them instead of navigating.
        webSettings.setSupportMultipleWindows(true);
        // setDisplayZoomControls exists from API 11, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }
        mWebView.setWebChromeClient(getWebChromeClient());

        // Subclasses that must build state first, such as request headers, return false here and
        // call loadContent themselves.
        if (loadContentOnCreate()) {
            loadContent();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's own history first and leaves the screen only when there
        // is nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected WebView getWebView() {
        return mWebView;
    }

    protected void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    protected void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Nothing loads when no target URL is found, and the WebViewClient is installed only here, so
     * progress handling and mailto interception start with the first load.
     */
    protected void loadContent() {
        String targetUrl = getTargetUrl(getIntent());

        if (targetUrl != null) {
            mWebView.setWebViewClient(getWebViewClient());

            Map<String, String> httpHeaders = getHttpHeaders();
            if (httpHeaders != null) {
                mWebView.loadUrl(targetUrl, httpHeaders);
            } else  {
                mWebView.loadUrl(targetUrl);
            }
        }
    }

    protected Map<String, String> getHttpHeaders() {
        return null;
    }

    protected boolean loadContentOnCreate() {
        return true;
    }

    protected WebChromeClient getWebChromeClient() {
        return new PopupBlockingChromeClient();
    }

    protected WebViewClient getWebViewClient() {
        return new PageLoadClient();
    }

    protected boolean showPageTitleOnPageLoad() {
        return false;
    }

    private String getTargetUrl(Intent intent) {
        Uri data = intent.getData();
        if (data != null && !TextUtils.isEmpty(data.getQueryParameter(PARAM_TARGET_URL))) {
            return data.getQueryParameter(PARAM_TARGET_URL);
        } else if (!TextUtils.isEmpty(intent.getStringExtra(PARAM_TARGET_URL))) {
            return intent.getStringExtra(PARAM_TARGET_URL);
        } else {
            return null;
        }
    }

    /**
     * Uses the same precedence as getTargetUrl, data Uri query parameter first and then the extra,
     * so subclasses can take a title from either source.
     */
    protected String getParamTitle(Intent intent) {
        Uri data = intent.getData();
        if (data != null && !TextUtils.isEmpty(data.getQueryParameter(PARAM_TITLE))) {
            return data.getQueryParameter(PARAM_TITLE);
        } else if (!TextUtils.isEmpty(intent.getStringExtra(PARAM_TITLE))) {
            return intent.getStringExtra(PARAM_TITLE);
        } else {
            return null;
        }
    }


    public class PopupBlockingChromeClient extends WebChromeClient {
        protected PopupBlockingChromeClient() {}

        // Claims the new window request without opening any window.
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            return true;
        }
    }

    public class PageLoadClient extends WebViewClient {

        /**
         * Fixed when the client is built, and the no-argument constructor reads the activity's
         * showPageTitleOnPageLoad hook, so a subclass override takes effect.
         */
        private boolean updateTitleOnLoad;

        public PageLoadClient() {
            this(showPageTitleOnPageLoad());
        }
        
        public PageLoadClient(boolean updateTitle) {
            this.updateTitleOnLoad = updateTitle;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showProgress();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideProgress();
            if (updateTitleOnLoad) {
                // Replaces the toolbar title with the loaded document's own title.
                setTitle(view.getTitle());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A URL starting with "mailto" is passed to a mail app through ACTION_SENDTO and never
            // loaded in the WebView. Returning true marks it handled even when no app accepts it
            // and the click is dropped.
            if (url.startsWith("mailto")) {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                mailIntent.setData(Uri.parse(url));
                try {
                    startActivity(mailIntent);
                } catch (ActivityNotFoundException e) {
                    // no application can handle the mail link
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides the progress bar on a load error as well as on finish, so it does not stay
            // visible after a failed load.
            hideProgress();
        }
    }
}
