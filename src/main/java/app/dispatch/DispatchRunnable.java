/*
 * Runnable that performs one UI action on a stored payload, chosen by an int code. The four
 * actions are clicking a scroll viewer's failure icon, hiding a fade animation host, launching a
 * fragment's stored intent, or hiding a fragment's info layout. Each case casts the payload, runs
 * a not-null check on it, acts, and returns.
 */
package app.dispatch;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;


import app.databinding.ContainerBinding5;

import app.di7.Intrinsics;

import app.home5.HomeCallaNorFragment;

import app.viewer.scroll.ScrollImageViewHolder;

import app.recyclerview.FadeAnimationHost;

import app.mapping.FyberUsQuadaRoFragment;

/**
 * Runs one of four fixed actions chosen by code, on a single payload. The payload's runtime type
 * must match what that code casts to, or run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int code;
    public final Object payload;

    public DispatchRunnable(Object payload, int code) {
        this.code = code;
        this.payload = payload;
    }

    public final void run() {
        int code = this.code;
        Object payload = this.payload;
        // Codes 3 to 6 each pick their own case (no caller builds another code); any other value
        // does nothing.
        switch (code) {
            case 3:
                ScrollImageViewHolder scrollImageViewHolder = (ScrollImageViewHolder) payload;
                int viewType = ScrollImageViewHolder.viewType;
                Intrinsics.checkNotNullParameter(scrollImageViewHolder, "this$0");
                ((AppCompatImageView) scrollImageViewHolder.binding.ivScrollFailureIcon).callOnClick();
                return;
            case 4:
                FadeAnimationHost fadeAnimationHost = (FadeAnimationHost) payload;
                Intrinsics.checkNotNullParameter(fadeAnimationHost, "this$0");
                fadeAnimationHost.hide(500);
                return;
            case 5:
                FyberUsQuadaRoFragment fyberUsQuadaRoFragment = (FyberUsQuadaRoFragment) payload;
                Intrinsics.checkNotNullParameter(fyberUsQuadaRoFragment, "this$0");
                // The fragment's resultLauncher must be non-null here, and it is started with the
                // intent the fragment already stores.
                fyberUsQuadaRoFragment.resultLauncher.launch(fyberUsQuadaRoFragment.resultIntent);
                return;
            case 6:
                HomeCallaNorFragment homeCallaNorFragment = (HomeCallaNorFragment) payload;
                Intrinsics.checkNotNullParameter(homeCallaNorFragment, "this$0");
                ContainerBinding5 containerBinding5 = homeCallaNorFragment.binding;
                // When the binding is null this case does nothing. GONE also frees the layout's
                // space, not just hides its drawing.
                View infoLayout = containerBinding5 != null ? containerBinding5.infoLayout : null;
                if (infoLayout != null) {
                    infoLayout.setVisibility(View.GONE);
                }
                return;
        }
    }
}
