/*
 * Holder for the loading footer. error holds the failure that the adapter's footer click reads to
 * retry. observer is registered on the presenter's preference LiveData each time the footer is
 * bound.
 */
package app.free.ui;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.LoadingBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.billing3.ChangeDispatcher;
import app.recyclerview.BindingViewHolder;
import app.free.comics.FreePreferenceViewModel;

public final class LoadingViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE_LOADING = 0;

    public CoroutineState.Error error;

    public final ChangeDispatcher observer;

    public final LifecycleOwner owner;

    public final FreePreferenceViewModel presenter;

    public LoadingViewHolder(LoadingBinding2 binding, LifecycleOwner lifecycleOwner, FreePreferenceViewModel viewModel) {
        super(binding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(viewModel, "presenter");
        this.owner = lifecycleOwner;
        this.presenter = viewModel;
        this.observer = new ChangeDispatcher((LoadingViewHolder) this, 6);
    }

    @Override
    public final void onDetached() {
        // Undoes the observe in FreeContentsAdapter.onBindViewHolder, so a detached footer stops
        // receiving preference updates.
        this.presenter.getPreference().removeObserver(this.observer);
    }
}
