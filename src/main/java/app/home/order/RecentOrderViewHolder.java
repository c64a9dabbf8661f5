/*
 * Row holder for a comic in the recent order list. It keeps the server environment, lifecycle
 * owner, tap target view and a HomeListKey built with 26.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemMenuBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;

public final class RecentOrderViewHolder extends BindingViewHolder {
    public final View actionView;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final HomeListKey action = new HomeListKey(26);

    public RecentOrderViewHolder(ItemMenuBinding itemMenuBinding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(itemMenuBinding);
        // A null server or owner throws before either field is assigned.
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        // The binding's background view is the tap target; RecentOrderEpisodeLauncher starts the
        // next screen from its context.
        View view = itemMenuBinding.background;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderRecentItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
