/*
 * Row holder for a recycler list row that shows loading progress, tied to one ComicViewModel. It
 * builds a single ChangeDispatcher on itself when constructed. That same instance is what
 * onDetached later removes from the presenter's refresh state.
 */
package app.artist3;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.comic2.ComicViewModel;
import app.databinding.LoadingIndicatorBinding3;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistComicsPresenterHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final ComicViewModel presenter;
    public final ChangeDispatcher observer;
    public CoroutineState.Error lastError;

    public ArtistComicsPresenterHolder(LoadingIndicatorBinding3 loadingIndicatorBinding, LifecycleOwner owner, ComicViewModel presenter) {
        super(loadingIndicatorBinding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.owner = owner;
        this.presenter = presenter;
        // Built once per holder rather than on each bind, because onDetached must pass this exact
        // instance to removeObserver for the removal to match.
        this.observer = new ChangeDispatcher(this, 2);
    }

    /**
     * Stops the presenter's refresh-state changes from reaching this holder once its row is
     * detached from the list.
     */
    @Override
    public final void onDetached() {
        this.presenter.getRefreshState().removeObserver(this.observer);
    }

    public static final int ITEM_TYPE = 0;
}
