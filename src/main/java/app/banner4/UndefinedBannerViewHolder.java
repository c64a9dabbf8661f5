/*
 * Holds a thumbnail item binding, keeping the server environment and lifecycle owner it was given.
 * The binding's container is exposed as the view whose context ComicBannerLauncher uses to open
 * the banner link.
 */
package app.banner4;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.ThumbnailItemBinding;
import app.recyclerview.BindingViewHolder;
import di.component.ScreenArgsHelper;

import app.di7.d_2;

public final class UndefinedBannerViewHolder extends BindingViewHolder {

    public final View view;
    public final ServerEnvironment server;
    public final LifecycleOwner owner;
    public final ScreenArgsHelper bannerModel;

    public UndefinedBannerViewHolder(ThumbnailItemBinding binding, ServerEnvironment server, LifecycleOwner owner) {
        super(binding);

        d_2.checkNotNullParameter(server, "server");
        d_2.checkNotNullParameter(owner, "owner");
        this.server = server;
        this.owner = owner;
        // Each holder builds its own ScreenArgsHelper, which no other holder shares.
        this.bannerModel = new ScreenArgsHelper(23);
        View action = binding.container;
        d_2.checkNotNullExpressionValue(action, "binding.booksHomeUndefinedBannerItemAction");
        this.view = action;
    }

    /**
     * Nothing is released when the holder is detached.
     */
    @Override
    public final void onDetached() {
    }
}
