/*
 * Row holder for a banner in the recent-books list, holding what OpenBannerLinkAction needs. The
 * constructor null-checks the server and owner and resolves the action view once from the binding.
 */
package app.banner6;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemImageBinding;
import app.recyclerview.BindingViewHolder;

import app.comic4.ServerEnvironment;
import app.recent3.ComicNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class RecentBooksBannerViewHolder extends BindingViewHolder {
    public final ServerEnvironment server;
    public final LifecycleOwner owner;
    /**
     * OpenBannerLinkAction only null-checks this navigator before logging.
     */
    public final ComicNavigator adapter;
    /**
     * Taken from the binding's divider view. OpenBannerLinkAction reads its context to resolve and
     * start the banner's link.
     */
    public final View actionView;

    public RecentBooksBannerViewHolder(ItemImageBinding recentBooksBannerBindingBase, ServerEnvironment server, LifecycleOwner owner) {
        super(recentBooksBannerBindingBase);
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.server = server;
        this.owner = owner;
        this.adapter = new ComicNavigator(4);
        View recentBooksBannerItemAction = recentBooksBannerBindingBase.divider;
        Intrinsics.checkNotNullExpressionValue(recentBooksBannerItemAction, "binding.recentBooksBannerItemAction");
        this.actionView = recentBooksBannerItemAction;
    }

    @Override
    public final void onDetached() {
    }
}
