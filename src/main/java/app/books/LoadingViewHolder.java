/*
 * Footer holder for the paged comics list. ComicListAdapter uses its owner, presenter and observer
 * to re-attach the observer to presenter.getGenres() on every bind. onDetached removes it again,
 * so a holder listens only while it is attached.
 */
package app.books;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.ProgressBinding8;
import app.genre.GenreBooksViewModel;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.di7.d_2;

public final class LoadingViewHolder extends BindingViewHolder {
    public final LifecycleOwner owner;
    public final GenreBooksViewModel presenter;
    public final ChangeDispatcher observer;
    /**
     * Starts null. The footer tap in ComicListAdapter retries only when this field and its retry
     * are both non-null.
     */
    public CoroutineState.Error error;

    public LoadingViewHolder(ProgressBinding8 binding, LifecycleOwner owner, GenreBooksViewModel presenter) {
        super(binding);
        d_2.checkNotNullParameter(owner, "owner");
        d_2.checkNotNullParameter(presenter, "presenter");
        this.owner = owner;
        this.presenter = presenter;
        // One observer per holder, created once, so the remove and observe calls on bind and
        // detach always act on the same object.
        this.observer = new ChangeDispatcher(this, 3);
    }

    @Override
    public final void onDetached() {
        // Pairs with the re-subscription in ComicListAdapter.onBindViewHolder. A detached footer
        // receives no getGenres() updates.
        this.presenter.getGenres().removeObserver(this.observer);
    }
}
