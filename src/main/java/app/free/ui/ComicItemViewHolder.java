/*
 * Row holder for one comic in the free contents list. It keeps the owner, fragment, parent view
 * model and server environment it was created with. FreeContentsAdapter reads server when binding
 * the row and passes the holder to the row's click listener.
 */
package app.free.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ComicItemBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.di15.QuadaRoRouter;
import app.comic4.ServerEnvironment;
import app.free.comics.FreeGenreViewModel;

public final class ComicItemViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE_ITEM = 0;

    public final LifecycleOwner owner;
    public final Fragment fragment;
    public final FreeGenreViewModel parentPresenter;
    public final ServerEnvironment server;
    public final QuadaRoRouter viewPool;

    public ComicItemViewHolder(ComicItemBinding2 binding, LifecycleOwner owner, Fragment fragment, FreeGenreViewModel parentPresenter, ServerEnvironment server) {
        super(binding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        Intrinsics.checkNotNullParameter(server, "server");
        this.owner = owner;
        this.fragment = fragment;
        this.parentPresenter = parentPresenter;
        this.server = server;
        // Each holder creates its own QuadaRoRouter with 6, so rows do not share it.
        this.viewPool = new QuadaRoRouter(6);
    }

    /**
     * Nothing to undo on detach, because this holder registers no observers.
     */
    @Override
    public final void onDetached() {
    }
}
