/*
 * View holder for a home comic item of unspecified type that keeps the server environment, the
 * lifecycle owner, a section identifier and a tracker built with code 19. The binding's background
 * view serves as the action view, and UndefinedComicClick reads its identifier and context.
 */
package home.feed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.di5.AnalyticsTracker;
import app.databinding.ComicItemBinding10;
import app.comic4.ServerEnvironment;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;

public final class UndefinedComicViewHolder extends BindingViewHolder {

    public final View actionView;
    /**
     * Suffix of the analytics referrer built in UndefinedComicClick; the constructor stores it
     * without a null check.
     */
    public final String identifier;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final AnalyticsTracker tracker = new AnalyticsTracker(19);

    public UndefinedComicViewHolder(ComicItemBinding10 binding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, String identifier) {
        super(binding);
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.identifier = identifier;
        View view = binding.background;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeUndefinedComicItemAction");
        this.actionView = view;
    }

    @Override
    public final void onDetached() {
    }
}
