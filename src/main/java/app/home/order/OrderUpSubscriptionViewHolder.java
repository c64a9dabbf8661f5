/*
 * Row holder for a comic in the subscription order list. It keeps the server environment,
 * lifecycle owner, tap target view and a HomeListKey built with 27.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ThumbnailBadgeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;

public final class OrderUpSubscriptionViewHolder extends BindingViewHolder {
    public final View actionView;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final HomeListKey action = new HomeListKey(27);

    public OrderUpSubscriptionViewHolder(ThumbnailBadgeBinding homeOrderUpSubscriptionItemBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(homeOrderUpSubscriptionItemBinding);
        // Server and owner must be non-null; if either is null the constructor throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        // The binding's divider view is the tap target; OrderUpSubscriptionEpisodeLauncher starts
        // the episode list from its context.
        View view = homeOrderUpSubscriptionItemBinding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderUpSubscriptionItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
