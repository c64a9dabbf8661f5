package app.dispatch;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.ironsource.mediationsdk.testSuite.e.b;
import com.ironsource.mediationsdk.testSuite.e.b$b;
import com.ironsource.sdk.controller.h_2;
import com.twitter.sdk.android.core.internal.SessionMonitor;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import app.databinding.ContainerBinding5;

import app.di7.Intrinsics;

import app.home5.HomeCallaNorFragment;

import app.viewer.scroll.ScrollImageViewHolder;

import app.recyclerview.FadeAnimationHost;

import app.mapping.FyberUsQuadaRoFragment;

/**
 * Runs one of eleven fixed actions chosen by code, on a single payload. The payload's runtime type
 * must match what that code casts to, or run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int code;
    public final Object payload;

    /**
     * The payload comes first and the code second, the reverse of the field order.
     */
    public DispatchRunnable(Object obj, int i) {
        this.code = i;
        this.payload = obj;
    }

    public final void run() {
        int i = this.code;
        Object obj = this.payload;
        // Codes 0 to 10 each pick their own case. Any other value, negative or above 10, falls to
        // the default branch.
        switch (i) {
            case 0:
                b.a((b) obj);
                return;
            case 1:
                b.c((h_2) obj);
                return;
            case 2:
                b$b.a((b$b) obj);
                return;
            case 3:
                ScrollImageViewHolder scrollImageViewHolder = (ScrollImageViewHolder) obj;
                int viewType = ScrollImageViewHolder.viewType;
                Intrinsics.checkNotNullParameter(scrollImageViewHolder, "this$0");
                ((AppCompatImageView) scrollImageViewHolder.binding.icon).callOnClick();
                return;
            case 4:
                FadeAnimationHost fadeAnimationHost = (FadeAnimationHost) obj;
                Intrinsics.checkNotNullParameter(fadeAnimationHost, "this$0");
                fadeAnimationHost.hide(500);
                return;
            case 5:
                FyberUsQuadaRoFragment fyberUsQuadaRoFragment = (FyberUsQuadaRoFragment) obj;
                int flag = FyberUsQuadaRoFragment.FLAG;
                Intrinsics.checkNotNullParameter(fyberUsQuadaRoFragment, "this$0");
                fyberUsQuadaRoFragment.resultLauncher.launch(fyberUsQuadaRoFragment.resultIntent);
                return;
            case 6:
                HomeCallaNorFragment homeCallaNorFragment = (HomeCallaNorFragment) obj;
                int defaultCode = HomeCallaNorFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(homeCallaNorFragment, "this$0");
                ContainerBinding5 containerBinding5 = homeCallaNorFragment.binding;
                // The binding may be null, and then nothing is hidden and the runnable simply
                // returns.
                View infoLayout = containerBinding5 != null ? containerBinding5.infoLayout : null;
                if (infoLayout != null) {
                    // 8 is View.GONE, so the info layout is hidden and also stops taking space in
                    // the layout.
                    infoLayout.setVisibility(8);
                }
                return;
            case 7:
                ((SessionMonitor) obj).verifyAll();
                return;
            case 8:
                UnityAdsImplementation.a((IUnityAdsTokenListener) obj);
                return;
            case 9:
                LoadOperationState.a((LoadOperationState) obj);
                return;
            case 10:
                ShowOperationState.c((ShowOperationState) obj);
                return;
            // Every code outside 0 to 10 lands here, so an unexpected code still calls
            // onInitializationComplete on the payload.
            default:
                ((IUnityAdsInitializationListener) obj).onInitializationComplete();
                return;
        }
    }
}
