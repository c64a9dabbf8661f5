/*
 * Binds a header item on the comic home list and keeps what OpenEpisodeListLambda needs to log and
 * navigate. That is the section identifier, a ScreenArgsHelper, and the view whose context starts
 * the episode list. The server environment and lifecycle owner are stored as given, and onDetached
 * does nothing.
 */
package app.home.comic;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ItemHeaderBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import di.component.ScreenArgsHelper;

public final class UndefinedComicItemViewHolder extends BindingViewHolder {

    public final ServerEnvironment server;

    public final LifecycleOwner owner;

    public final String identifier;

    public final View actionView;

    public final ScreenArgsHelper screenArgsHelper;

    public UndefinedComicItemViewHolder(ItemHeaderBinding binding, ServerEnvironment serverEnvironment, LifecycleOwner lifecycleOwner, String identifier) {
        super(binding);
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        this.server = serverEnvironment;
        this.owner = lifecycleOwner;
        this.identifier = identifier;
        this.screenArgsHelper = new ScreenArgsHelper(26);
        // The action view is the binding's divider view.
        View view = binding.divider;
        Intrinsics.checkNotNullExpressionValue(view, "binding.booksHomeUndefinedComicItemAction");
        this.actionView = view;
    }

    @Override // app.recyclerview.BindingViewHolder
    public final void onDetached() {
    }
}
