/*
 * View holder for a scheduled-latest comic item that keeps the server environment, the lifecycle
 * owner and a tracker built with code 18. The binding's container view becomes the action view,
 * and ComicScheduledLatestClick reads its context to launch the episode list.
 */
package home.feed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.di5.AnalyticsTracker;
import app.databinding.ListItemBinding;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class ComicScheduledLatestViewHolder extends BindingViewHolder {

    public final View actionView;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final AnalyticsTracker tracker = new AnalyticsTracker(18);

    public ComicScheduledLatestViewHolder(ListItemBinding binding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner) {
        super(binding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        View view = binding.container;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeComicScheduledLatestItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
