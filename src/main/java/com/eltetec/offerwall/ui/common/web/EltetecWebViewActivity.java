/*
 * Displays a single web page for the offerwall. The URL comes from saved state when the activity
 * is recreated, or from the launching intent otherwise, and the activity finishes at once if the
 * URL is empty. Once the views are found, it creates a transparent dialog, configures the WebView
 * and loads the URL. A WebViewClient then shows that dialog each time a page starts and dismisses
 * it each time a page finishes.
 */
package com.eltetec.offerwall.ui.common.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.OfferwallUtils;
import com.eltetec.offerwall.core.SafeClickListener;

/**
 * Shows one URL, passed under "ELTETEC_OFFERWALL_WEBVIEW_URL", in a WebView with a close button
 * and a loading dialog while pages load.
 */
public class EltetecWebViewActivity extends AppCompatActivity {

	private Dialog loadingDialog;
	private WebView webView;

	private AppCompatImageButton closeButton;

	private String url;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Saved state takes priority, so a recreated activity reloads the URL it was showing
		// instead of re-reading the intent.
		if (savedInstanceState != null) {
			url = savedInstanceState.getString("ELTETEC_OFFERWALL_WEBVIEW_URL");
		} else {
			if (getIntent() != null) {
				url = getIntent().getStringExtra("ELTETEC_OFFERWALL_WEBVIEW_URL");
			}
		}

		setContentView(LayoutResIds.activity_web_view);

		init();
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		// Stored so that rotation or process recreation restores the same page in onCreate.
		outState.putString("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
	}

	private void init() {
		// An empty or null URL never reaches the WebView; the activity closes instead.
		if (TextUtils.isEmpty(url)) {
			OfferwallUtils.showLoadingDialog(this);
			finish();
		} else {
			initViews();
		}
	}

	private void initViews() {
		closeButton = findViewById(IdResIds.close_button);

		webView = findViewById(IdResIds.web_view);

		// Created before setupWebView because loadUrl can trigger onPageStarted, and that callback
		// shows this dialog.
		loadingDialog = Dialogs.createTransparentDialog(this);

		setupWebView();

		initCloseButton();
	}

	private void initCloseButton() {
		closeButton.setOnClickListener(new SafeClickListener() {
			@Override
			public void onSafeClick(View view) {
				finish();
			}
		});
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setupWebView() {
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PageLoadClient());
		webView.loadUrl(url);
	}

	private class PageLoadClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			OfferwallUtils.dismissDialog(loadingDialog);
		}
		/**
		 * Fires for every navigation, including redirects, so the dialog may be shown and
		 * dismissed several times while the activity is open.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			OfferwallUtils.showDialog(loadingDialog);
		}

	}
}
