/*
 * View holder for a banner row that keeps the server environment and lifecycle owner, builds its
 * own ZaldaRoDestination and exposes the binding's content view as actionView. BannerClickAction
 * reads thumbnailLoader to log events and actionView for the Context that launches deep links.
 */
package app.banner5;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.ViewModelBindingBase;
import app.recent2.ZaldaRoDestination;
import app.recyclerview.BindingViewHolder;

public final class ZaldaRoBannerViewHolder extends BindingViewHolder {

    public final ServerEnvironment server;
    public final LifecycleOwner owner;

    public final ZaldaRoDestination thumbnailLoader;

    public final View actionView;

    public ZaldaRoBannerViewHolder(
            ViewModelBindingBase binding,
            ServerEnvironment server,
            LifecycleOwner owner
    ) {
            super(binding);
        li.d_2.checkNotNullParameter(server, "server");
        li.d_2.checkNotNullParameter(owner, "owner");
        this.server = server;
        this.owner = owner;
        this.thumbnailLoader = new ZaldaRoDestination(4);
        // The check runs at construction, so a missing content view fails here rather than later,
        // when a click needs its context.
        View view = binding.contentView;
        li.d_2.checkNotNullExpressionValue(view, "binding.zaldaRoBannerItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {

    }
}
