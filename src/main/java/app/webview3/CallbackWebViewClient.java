/*
 * Adapts WebView events to optional Kotlin callbacks given by the host; any callback left null is
 * skipped. Page start and finish forward the URL parsed into a Uri, and page finish can first copy
 * a non-empty page title onto the hosting Activity. Navigation goes to the override callback
 * first. Without a decision from it, mailto links open a SENDTO intent, lorvarix links become
 * in-app intents, and other schemes load in the WebView.
 */
package app.webview3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics2.AppHelpers;

import ui.main.MainPageResolver;

public final class CallbackWebViewClient extends WebViewClient {
    public final kotlin.jvm.functions.Function3 onPageStartedCallback;
    public final kotlin.jvm.functions.Function2 onPageFinishedCallback;
    /**
     * Title copying needs this to be true and the WebView's context to be an Activity; otherwise
     * the title is left alone.
     */
    public final boolean updateTitle;
    /**
     * Takes the WebView and request Uri and returns a nullable Boolean that, when non-null, is the
     * final answer of shouldOverrideUrlLoading.
     */
    public final kotlin.jvm.functions.Function2 onUrlOverrideCallback;
    public final kotlin.jvm.functions.Function3 onReceivedErrorCallback;

    public CallbackWebViewClient(kotlin.jvm.functions.Function3 onPageStartedCallback, kotlin.jvm.functions.Function2 onPageFinishedCallback, boolean updateTitle, kotlin.jvm.functions.Function2 onUrlOverrideCallback, kotlin.jvm.functions.Function3 onReceivedErrorCallback) {
        this.onPageStartedCallback = onPageStartedCallback;
        this.onPageFinishedCallback = onPageFinishedCallback;
        this.updateTitle = updateTitle;
        this.onUrlOverrideCallback = onUrlOverrideCallback;
        this.onReceivedErrorCallback = onReceivedErrorCallback;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Context context;
        super.onPageFinished(webView, url);
        Activity activity = null;
        if (webView != null) {
            context = webView.getContext();
        } else {
            context = null;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (!(activity == null || !this.updateTitle || webView == null)) {
            String title = webView.getTitle();
            boolean titleIsEmpty = title == null || title.length() == 0;
            if (!titleIsEmpty) {
                activity.setTitle(webView.getTitle());
            }
        }
        kotlin.jvm.functions.Function2 callback = this.onPageFinishedCallback;
        if (callback != null) {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable th) {
                // an unparseable URL is passed on as null
            }
            callback.invoke(webView, uri);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        kotlin.jvm.functions.Function3 callback = this.onPageStartedCallback;
        if (callback != null) {
            Uri uri = null;
            try {
                uri = Uri.parse(url);
            } catch (Throwable th) {
                // an unparseable URL is passed on as null
            }
            callback.invoke(webView, uri, bitmap);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        kotlin.jvm.functions.Function3 callback = this.onReceivedErrorCallback;
        if (callback != null) {
            callback.invoke(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String scheme;
        Uri uri;
        Context context;
        Activity activity;
        kotlin.jvm.functions.Function2 callback = this.onUrlOverrideCallback;
        // A non-null Boolean from the callback decides the load outright. A null result falls
        // through to the built-in mailto and lorvarix handling.
        if (callback != null) {
            if (webResourceRequest != null) {
                uri = webResourceRequest.getUrl();
            } else {
                uri = null;
            }
            // A null request gives the callback a null Uri; its result is cast to Boolean.
            Boolean bool = (Boolean) callback.invoke(webView, uri);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        if (webResourceRequest != null) {
            uri = webResourceRequest.getUrl();
        } else {
            uri = null;
        }
        if (uri != null) {
            scheme = uri.getScheme();
        } else {
            scheme = null;
        }
        if (scheme != null) {
            // Each hash test is paired with an equals() check on the literal scheme, so only the
            // exact, case-sensitive strings mailto and lorvarix take the special branches.
            int hashCode = scheme.hashCode();
            if (hashCode != -1106005556) {
                if (hashCode == -1081572750 && scheme.equals("mailto")) {
                    // With no view or context nothing is launched, yet true is still returned, so
                    // a mailto link is never loaded as a page.
                    if (!(webView == null || (context = webView.getContext()) == null)) {
                        try {
                            context.startActivity(new Intent("android.intent.action.SENDTO", uri));
                        } catch (ActivityNotFoundException e) {
                            // no application can handle the mail link
                        }
                    }
                    return true;
                }
            } else if (scheme.equals("lorvarix")) {
                if (webView != null) {
                    context = webView.getContext();
                } else {
                    context = null;
                }
                // Deep links need an Activity context. From any other context, or if
                // AppHelpers.resolveDeepLinkIntent returns null, nothing starts.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                if (!(activity == null || uri == null)) {
                    Intent resolveDeepLinkIntent = AppHelpers.resolveDeepLinkIntent(activity, uri);
                    if (resolveDeepLinkIntent != null) {
                        // Links that resolve to no main page are started for a result.
                        if (MainPageResolver.resolvePage(uri) == null) {
                            try {
                                // Request code 4097 comes back with the result to the Activity; a
                                // Throwable from starting is caught here and goes no further.
                                activity.startActivityForResult(resolveDeepLinkIntent, 4097);
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                        } else {
                            activity.startActivity(resolveDeepLinkIntent);
                        }
                    }
                }
                // The lorvarix scheme is always consumed, even when no intent resolves, so the
                // WebView never tries to load it.
                return true;
            }
        }
        return false;
    }
}
