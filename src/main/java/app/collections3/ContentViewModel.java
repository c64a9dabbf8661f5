/*
 * Works as a BindingViewHolder built from an OverlayProgressBinding. It holds a lifecycle owner,
 * the collections presenter and a StateObserver constructed around itself. When detached, it
 * unregisters that observer from the presenter's search-request LiveData.
 */
package app.collections3;

import androidx.lifecycle.LifecycleOwner;


import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.OverlayProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import observer.StateObserver;

import app.recyclerview.BindingViewHolder;

public final class ContentViewModel extends BindingViewHolder {
    public static final int defaultFlag = 0;
    /**
     * This is the last error the holder holds. ErrorCallbackSuspend reads it when it runs and
     * calls its retry; while it is null, that does nothing.
     */
    public CoroutineState.Error error;
    public final LifecycleOwner owner;
    public final app.collections.ContentViewModel presenter;
    public final StateObserver observer;

    public ContentViewModel(OverlayProgressBinding overlayProgressBinding, LifecycleOwner lifecycleOwner, app.collections.ContentViewModel contentPresenter) {
        super(overlayProgressBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(contentPresenter, "presenter");
        this.owner = lifecycleOwner;
        this.presenter = contentPresenter;
        this.observer = new StateObserver(this, 7);
    }

    @Override
    public final void onDetached() {
        // Removing the observer here stops the presenter's search-request updates from reaching
        // this holder once it is detached.
        this.presenter.getSearchRequestLive().removeObserver(this.observer);
    }
}
