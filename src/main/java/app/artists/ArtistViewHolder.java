/*
 * A view holder bound to a circular loading layout. It keeps the lifecycle owner and presenter it
 * was given, along with a ChangeDispatcher observer built around itself. On detach it removes that
 * observer from the presenter's items LiveData.
 */
package app.artists;

import androidx.lifecycle.LifecycleOwner;

import app.billing3.ChangeDispatcher;
import app.databinding.CircularLoadingBinding;
import app.di7.Intrinsics;
import app.state.LiveDataProvider;
import app.recyclerview.BindingViewHolder;

import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ArtistViewHolder extends BindingViewHolder {
    public static final int ITEM_VIEW_TYPE = 0;
    public final LifecycleOwner owner;
    public CoroutineState.Error error;
    public final LiveDataProvider presenter;
    public final ChangeDispatcher observer;

    public ArtistViewHolder(CircularLoadingBinding circularLoadingBinding, LifecycleOwner lifecycleOwner, LiveDataProvider itemsPresenter) {
        super(circularLoadingBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(itemsPresenter, "presenter");
        this.owner = lifecycleOwner;
        this.presenter = itemsPresenter;
        // Created once and kept in a final field, because removeObserver in onDetached has to
        // receive the same observer instance.
        this.observer = new ChangeDispatcher(this, 1);
    }

    @Override
    public final void onDetached() {
        this.presenter.getItems().removeObserver(this.observer);
    }
}
