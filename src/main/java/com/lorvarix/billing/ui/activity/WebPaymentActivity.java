package com.lorvarix.billing.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lorvarix.auth.data.account.AuthManager;
import com.lorvarix.auth.data.account.AuthResult;
import com.lorvarix.api.common.model.PaymentMethod;
import com.lorvarix.comics.R;
import com.lorvarix.core.rx.subscription.SubscriptionManager;
import com.lorvarix.core.logging.LLog;
import com.lorvarix.core.ui.activity.WebBrowserActivity;
import com.lorvarix.core.util.LorvarixIntent;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import rx.functions.Action1;

public class WebPaymentActivity extends WebBrowserActivity {

    /**
     * Bootstrap page. onPageFinished compares URLs against this exact string to know when to send
     * Payment.init.
     */
    private static final String ASSET_URL = "file:///android_asset/payment.html";

    public static final int REQUEST_CODE = 258;

    /**
     * Required Parcelable extra; onCreate throws IllegalArgumentException without it.
     */
    public static final String KEY_PAYMENT_METHOD = "method";

    /**
     * Required string extra; a missing value makes onCreate throw.
     */
    public static final String KEY_EXTERNAL_PRODUCT_ID = "externalProductId";

    private static final String TAG = "WebPayment";

    /**
     * Request code whose cancel result is checked in onActivityResult.
     */
    private static final int REQUEST_CODE_KAKAO_PAY = 513;

    /**
     * Created in onCreate, cleared in onStop and released in onDestroy.
     */
    SubscriptionManager mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.lzb_refill_coin);

        Intent data = getIntent();

        final PaymentMethod paymentMethod = data.getParcelableExtra(KEY_PAYMENT_METHOD);
        if (paymentMethod == null)
            throw new IllegalArgumentException("No payment method exists with KEY_PAYMENT_METHOD");
        LLog.d(TAG, "PaymentMethod: type=%s, method=%s, label=%s", paymentMethod.getType(), paymentMethod.getMethod(), paymentMethod.getLabel());

        final String productId = data.getStringExtra(KEY_EXTERNAL_PRODUCT_ID);
        if (productId == null) {
            throw new IllegalArgumentException("No product id exists with KEY_EXTERNAL_PRODUCT_ID");
        }

        mSubscription = SubscriptionManager.create(this);

        getWebView().setWebViewClient(new PageLoadClient(false) {
            // Null until the asset page has finished and init has been sent; later it marks the
            // page whose load clears history.
            String paymentUrl;

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!TextUtils.isEmpty(url)) {
                    if (url.startsWith("intent://")) {
                        try {
                            // While the activity is finishing the URL is still consumed (true),
                            // but nothing is launched.
                            if (!isFinishing()) {
                                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                                // Web content must not pick an explicit target inside the device
                                intent.setComponent(null);
                                // The selector is cleared for the same reason as the component,
                                // since a selector is an Intent of its own.
                                intent.setSelector(null);
                                try {
                                    if ("kakaopay".equals(intent.getData().getAuthority())) {
                                        // Started for result so that a cancel from that app can
                                        // close this screen through onActivityResult.
                                        startActivityForResult(intent, REQUEST_CODE_KAKAO_PAY);
                                    } else {
                                        startActivity(intent);
                                    }
                                    return true;
                                } catch (Exception e) {
                                    // Target app is missing: send the user to its store page
                                    Uri uri = Uri.EMPTY.buildUpon()
                                            .scheme("market")
                                            .authority("details")
                                            .appendQueryParameter("id", intent.getPackage())
                                            .build();
                                    LorvarixIntent.startActivity(view.getContext(), new Intent(Intent.ACTION_VIEW).setData(uri));
                                    return true;
                                }
                            }
                            return true;
                        } catch (URISyntaxException e) {
                            // A malformed intent URI ends the payment with a toast instead of
                            // leaving a blank page.
                            Toast.makeText(
                                    getApplicationContext(),
                                    com.lorvarix.api.R.string.lzc_msg_cannot_process_the_request,
                                    Toast.LENGTH_SHORT).show();
                            finish();
                            return true;
                        }
                    }
                    // Any other non-web scheme, such as tel: or mailto:, is handed to the system
                    // rather than loaded in the WebView.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        LorvarixIntent.startActivity(view.getContext(), Uri.parse(url));
                        return true;
                    }
                }
                // http(s) URLs and empty or null URLs fall through to the base client.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);

                if (!TextUtils.isEmpty(url)) {
                    if (ASSET_URL.equals(url)) {
                        // Runs only when the asset page finishes, so Payment.init exists in the
                        // page before it is called.
                        mSubscription.add(AuthManager.getAuthResult(WebPaymentActivity.this).k()
                                .subscribe(new Action1<AuthResult>() {
                                    @Override
                                    public void call(AuthResult result) {
                                        Map<String, Object> args = new HashMap<>();

                                        args.put("token", result.getAuthToken().getRawToken());
                                        args.put("productId", productId);

                                        // The path is "/mpayment/" plus the method name, so method
                                        // "m" gives ".../mpayment/m" on the fixed host.
                                        Uri.Builder uriBuilder = Uri.parse(String.format("%s/mpayment/%s", "https://www.webtoon-shop.example", paymentMethod.getMethod())).buildUpon();

                                        Map<String, Object> params = paymentMethod.getParams();
                                        // Each param becomes a query parameter, with values passed
                                        // through String.valueOf. For example, {a=1} gives "?a=1",
                                        // and a null value becomes "null".
                                        if (params != null && params.size() > 0) {
                                            Set<Map.Entry<String, Object>> entries = params.entrySet();
                                            for (Map.Entry<String, Object> entry : entries) {
                                                uriBuilder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                                            }
                                        }

                                        paymentUrl = uriBuilder.build().toString();
                                        args.put("url", paymentUrl);

                                        LLog.v(TAG, "Requesting web payment with: %s", args.get("url"));
                                        // The string that Gson's b returns for args is inserted as
                                        // the single argument of Payment.init.
                                        view.loadUrl(String.format("javascript:Payment.init(%s)", new Gson().b(args)));
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        logError(e);
                                    }

                                    void logError(Throwable e) {
                                        e.printStackTrace();
                                    }
                                }));

                        // Returning here keeps the asset URL out of the history check below.
                        return;
                    }

                    // Keep the user from navigating back to the bootstrap page
                    if (url.equals(paymentUrl)) {
                        // This runs once the payment page itself has finished loading.
                        view.clearHistory();
                    }
                }
            }
        });

        // Cookie and mixed-content settings are applied before the first loadUrl so that they
        // cover every page.
        allowCookies(getWebView(), CookieManager.getInstance());
        allowMixedContent(getWebView().getSettings());

        // Added before loading the asset so the page can call Native.close and Native.openUrl.
        getWebView().addJavascriptInterface(new JsBridge(), "Native");
        getWebView().loadUrl(ASSET_URL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a cancel for that request code closes the screen; every other result is ignored.
        if (REQUEST_CODE_KAKAO_PAY == requestCode && RESULT_CANCELED == resultCode) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSubscription.clear();

        // The interface stays while the activity is merely hidden and is removed only when it is
        // finishing.
        if (isFinishing())
            getWebView().removeJavascriptInterface("Native");
    }

    @Override
    protected void onDestroy() {
        mSubscription.release();
        super.onDestroy();
    }

    private void allowMixedContent(WebSettings ws) {
        // setMixedContentMode exists only from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void allowCookies(WebView view, CookieManager cm) {
        cm.setAcceptCookie(true);
        // Third-party cookie control exists only from API 21 on, while setAcceptCookie is applied
        // on every version.
        if (Build.VERSION.SDK_INT >= 21) {
            cm.setAcceptThirdPartyCookies(view, true);
        }
    }

    private class JsBridge {
        /**
         * Created with the constructing thread's looper. The bridge is built in onCreate, so that
         * is the main thread.
         */
        private Handler handler;

        JsBridge() {
            handler = new Handler();
        }

        @JavascriptInterface
        public void close(final String result) {
            // JavascriptInterface methods are not called on the main thread, so the activity calls
            // are posted through the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the exact string "success" sets RESULT_OK; any other value, including
                    // null, finishes with the default result.
                    if (TextUtils.equals(result, "success")) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void openUrl(final String url) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        LLog.e(TAG, e.getMessage());
                    }
                }
            });
        }
    }

}
