/*
 * View holder for a new-comic home item that keeps the server environment, the lifecycle owner and
 * a tracker built with code 17. It exposes the binding's root view as the action view, whose
 * context ComicNewClick uses to start the episode list.
 */
package home.feed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.di5.AnalyticsTracker;
import app.databinding.ProductInfoBinding;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class ComicNewViewHolder extends BindingViewHolder {

    public final View actionView;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final AnalyticsTracker tracker = new AnalyticsTracker(17);

    public ComicNewViewHolder(ProductInfoBinding binding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(binding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        View view = binding.root;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeComicNewItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
