/*
 * Holds a text item binding for a publisher banner, keeping the server environment and lifecycle
 * owner it was given. The binding's divider is exposed as the view whose context
 * BannerLinkLauncher uses to start the link.
 */
package app.banner4;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.TextItemBinding;
import app.recyclerview.BindingViewHolder;

import app.di7.d_2;

public final class PublisherBannerViewHolder extends BindingViewHolder {

    public final View view;
    public final ServerEnvironment server;
    public final LifecycleOwner owner;

    public PublisherBannerViewHolder(TextItemBinding binding, ServerEnvironment server, LifecycleOwner owner) {
        super(binding);
        d_2.checkNotNullParameter(server, "server");
        d_2.checkNotNullParameter(owner, "owner");
        this.server = server;
        this.owner = owner;
        View action = binding.divider;
        d_2.checkNotNullExpressionValue(action, "binding.booksHomePublisherBannerItemAction");
        this.view = action;
    }

    /**
     * Nothing is released when the holder is detached.
     */
    @Override
    public final void onDetached() {
    }
}
