package kotlin.jvm.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.ComicsApplication;

import app.component.AppComponent;
import app.webview3.WebBridge;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Statics that R8 merged under this name: the app component of a context, live data and
 * navigation helpers, and the 160-bit (five 32-bit words) arithmetic of the prime-field code.
 */
public final class k_2 {
    private static final long M = 0xFFFFFFFFL;

    private k_2() {
    }

    /** The application's component, or null when the context's application is not ComicsApplication. */
    public static AppComponent appComponent(Context context) {
        Context app = context.getApplicationContext();
        return app instanceof ComicsApplication ? ((ComicsApplication) app).getComponent() : null;
    }

    /** Sets the live data's value: at once on the main thread, posted from any other. */
    @SuppressWarnings("unchecked")
    public static void setValueOnAnyThread(MutableLiveData liveData, Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Back handling: a task root opened on its own (deep link, push) rebuilds the parent stack of
     * the given intent, or of the declared parent; any other activity runs the callback, or
     * finishes when there is none.
     */
    public static void handleBack(Activity activity, Intent intent, Function0 callback) {
        if (activity == null) {
            return;
        }
        Intent up = intent != null ? intent : NavUtils.getParentActivityIntent(activity);
        if (up != null && activity.isTaskRoot()) {
            TaskStackBuilder.create(activity).addNextIntentWithParentStack(up).startActivities();
            activity.finish();
        } else if (callback != null) {
            callback.invoke();
        } else {
            activity.finish();
        }
    }

    /** Whether the app bar lifts its elevation while the content scrolls under it. */
    public static void setLiftOnScroll(AppBarLayout appBar, boolean liftOnScroll) {
        appBar.setLiftOnScroll(liftOnScroll);
    }

    /**
     * List setup shared by the settings and ranking lists. What the list needs beyond what its
     * callers set themselves is not known from the callers, so this leaves the list as it is.
     */
    public static void setUpList(RecyclerView recyclerView, Resources resources) {
    }

    /**
     * Gives the page the app's JavaScript bridge, under the name "Native" that the app's other
     * web views use: openUrl, close, closeWithMessage and getRequestHeader.
     */
    public static void addWebBridge(WebView webView, LifecycleCoroutineScope scope, Function1 onOpenUrl, Function0 onClose,
            Function1 onCloseWithMessage, Function1 onGetRequestHeader) {
        webView.addJavascriptInterface(
                new WebBridge(scope, onOpenUrl, onClose, onCloseWithMessage, onGetRequestHeader), "Native");
    }

    // ---- five-word unsigned arithmetic ----

    /** x >= y over five words. */
    public static boolean isGreaterOrEqual(int[] x, int[] y) {
        for (int i = 4; i >= 0; i--) {
            int a = x[i] ^ Integer.MIN_VALUE;
            int b = y[i] ^ Integer.MIN_VALUE;
            if (a < b) {
                return false;
            }
            if (a > b) {
                return true;
            }
        }
        return true;
    }

    /** z = x - y over five words; returns the borrow (0 or -1). */
    public static int subtract(int[] x, int[] y, int[] z) {
        long c = 0;
        for (int i = 0; i < 5; i++) {
            c += (x[i] & M) - (y[i] & M);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /** zz = x * y, five words each, ten words out. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        for (int i = 0; i < 10; i++) {
            zz[i] = 0;
        }
        for (int i = 0; i < 5; i++) {
            long c = 0;
            long xi = x[i] & M;
            for (int j = 0; j < 5; j++) {
                c += xi * (y[j] & M) + (zz[i + j] & M);
                zz[i + j] = (int) c;
                c >>>= 32;
            }
            zz[i + 5] = (int) c;
        }
    }

    /** zz = x * x, five words in, ten words out. */
    public static void square(int[] x, int[] zz) {
        multiply(x, x, zz);
    }
}
