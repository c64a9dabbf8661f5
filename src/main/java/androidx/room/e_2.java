/*
 * Captures up to three objects and a kind code, then on run casts the objects to the types that
 * the chosen case expects and makes one static call. One case does its work inline: it widens a
 * view's touch area through a TouchDelegate on its parent. The two constructors place arguments
 * into the fields in different orders, so the kind must match the constructor used. A mismatch
 * shows up only at run time, as a ClassCastException.
 */
package androidx.room;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.widget.ListView;

import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.ui.AppboyFeedFragment;
import com.appboy.ui.R$dimen;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.h.q;
import com.applovin.exoplayer2.m.n_2;
import com.applovin.exoplayer2.v_2;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import inappmessage.FacebookLoginFallbackCoroutine;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred calls with up to three captured values, chosen by kind.
public final class e_2 implements Runnable {
    /**
     * Fields d, e and f hold the first, second and third captured values. Their letters do not
     * follow the constructor's parameter order.
     */
    public final Object e;
    public final int c;
    public final Object d;
    public final Object f;

    /**
     * General constructor: first goes to d, second to e, third to f, and kind to c.
     */
    public e_2(Object first, Object second, int kind, Object third) {
        this.c = kind;
        this.d = first;
        this.e = second;
        this.f = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object third = this.f;
        Object second = this.e;
        Object first = this.d;
        // There are 21 explicit kinds, 0 through 20, and any other value runs the WebView call.
        // Most cases pass first, second and third unchanged, but some reorder them, as noted
        // below.
        switch (this.c) {
            case 0:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 1:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 2:
                WorkerUpdater.c((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 3:
                AppboyFeedFragment appboyFeedFragment = (AppboyFeedFragment) first;
                FeedUpdatedEvent feedUpdatedEvent = (FeedUpdatedEvent) second;
                // The list view (third) is passed first and the fragment (first) last, so the
                // order differs from the captured order.
                AppboyFeedFragment.o((ListView) third, feedUpdatedEvent, appboyFeedFragment);
                return;
            case 4:
                com.applovin.exoplayer2.b.g_2.a_2.f((com.applovin.exoplayer2.b.g_2.a_2) first, (v_2) second, (com.applovin.exoplayer2.c.h_2) third);
                return;
            case 5:
                com.applovin.exoplayer2.d.g_2.a_2.a((com.applovin.exoplayer2.d.g_2.a_2) first, (com.applovin.exoplayer2.d.g_2) second, (Exception) third);
                return;
            case 6:
                q.a_2.c((q.a_2) first, (q) second, (m_2) third);
                return;
            case 7:
                n_2.a_2.c((n_2.a_2) first, (v_2) second, (com.applovin.exoplayer2.c.h_2) third);
                return;
            case 8:
                // Widens the close button's touch area to the configured click area size.
                View view = (View) first;
                FacebookLoginFallbackCoroutine facebookLoginFallbackCoroutine = (FacebookLoginFallbackCoroutine) second;
                ViewParent viewParent = (ViewParent) third;
                int initMarker = FacebookLoginFallbackCoroutine.initMarker;
                // Stops with an exception when second is null, before any layout work runs.
                Intrinsics.checkNotNull(facebookLoginFallbackCoroutine, "this$0");
                Rect rect = new Rect();
                view.getHitRect(rect);
                int dimensionPixelSize = facebookLoginFallbackCoroutine.getContext().getResources().getDimensionPixelSize(R$dimen.com_braze_inappmessage_close_button_click_area_width);
                int dimensionPixelSize2 = facebookLoginFallbackCoroutine.getContext().getResources().getDimensionPixelSize(R$dimen.com_braze_inappmessage_close_button_click_area_height);
                // Half the shortfall on each side keeps the view centred in the enlarged area. For
                // example, a 48px click area around a 24px-wide view gives (48 - 24) / 2 = 12, so
                // left moves out by 12 and right by 12, making the rect 48 wide. Integer division
                // loses one pixel on odd gaps: a 25px gap gives 12 per side, for 47 in total. A
                // view already larger than the click area gives a negative half, which shrinks the
                // rect.
                int width = (dimensionPixelSize - rect.width()) / 2;
                int height = (dimensionPixelSize2 - rect.height()) / 2;
                rect.top -= height;
                rect.bottom += height;
                rect.left -= width;
                rect.right += width;
                TouchDelegate touchDelegate = new TouchDelegate(rect, view);
                ((View) viewParent).setTouchDelegate(touchDelegate);
                return;
            case 9:
                Task.Companion.f((CancellationToken) first, (TaskCompletionSource) second, (Callable) third);
                return;
            case 10:
                CustomTabLoginMethodHandler.a((CustomTabLoginMethodHandler) first, (LoginClient.Request) second, (Bundle) third);
                return;
            case 11:
                NativeAppLoginMethodHandler.a((NativeAppLoginMethodHandler) first, (LoginClient.Request) second, (Bundle) third);
                return;
            case 12:
                Utils.e((Callable) first, (Executor) second, (com.google.android.gms.tasks.TaskCompletionSource) third);
                return;
            case 13:
                SessionManager.a((SessionManager) first, (Context) second, (PerfSession) third);
                return;
            case 14:
                TransportManager.f((TransportManager) first, (TraceMetric) second, (ApplicationProcessState) third);
                return;
            case 15:
                TransportManager.e((TransportManager) first, (NetworkRequestMetric) second, (ApplicationProcessState) third);
                return;
            case 16:
                TransportManager.a((TransportManager) first, (GaugeMetric) second, (ApplicationProcessState) third);
                return;
            case 17:
                ConfigGetParameterHandler.a((BiConsumer) first, (String) second, (ConfigContainer) third);
                return;
            case 18:
                // Cases 18 to 20 are built by the second constructor, which stores the error enum
                // in f and the message in e. The error is therefore read from third and the
                // message from second, and both are passed as error, then message.
                LoadOperationState.b((LoadOperationState) first, (UnityAds.UnityAdsLoadError) third, (String) second);
                return;
            case 19:
                ShowOperationState.d((ShowOperationState) first, (UnityAds.UnityAdsShowError) third, (String) second);
                return;
            case 20:
                SdkProperties.a((IUnityAdsInitializationListener) first, (UnityAds.UnityAdsInitializationError) third, (String) second);
                return;
            default:
                WebView.a((WebView) first, (String) second, (ValueCallback) third);
                return;
        }
    }

    /**
     * Stores the enum in the third slot and the message in the second, which is the reverse of
     * their parameter order. For example, new e_2(state, err, "msg", 18) results in
     * LoadOperationState.b(state, err, "msg").
     */
    public e_2(Object first, Enum error, String message, int kind) {
        this.c = kind;
        this.d = first;
        this.f = error;
        this.e = message;
    }
}
