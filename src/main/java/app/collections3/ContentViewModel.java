package app.collections3;

import androidx.lifecycle.LifecycleOwner;

import collections.ContentPresenter;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.OverlayProgressBinding;

import kotlin.jvm.internal.Intrinsics;

import observer.StateObserver;

import app.recyclerview.BindingViewHolder;

/**
 * Holds the error the observer last saw, so ErrorCallbackSuspend can retry it later.
 */
public final class ContentViewModel extends BindingViewHolder {
    public static final int defaultFlag = 0;
    public CoroutineState.Error error;
    public final LifecycleOwner owner;
    public final ContentPresenter presenter;
    public final StateObserver observer;

    public ContentViewModel(OverlayProgressBinding overlayProgressBinding, LifecycleOwner lifecycleOwner, ContentPresenter contentPresenter) {
        super(overlayProgressBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(contentPresenter, "presenter");
        this.owner = lifecycleOwner;
        this.presenter = contentPresenter;
        // One observer instance is kept for the holder's whole life. This lets onDetached remove
        // the exact object that was registered.
        this.observer = new StateObserver(this, 7);
    }

    @Override
    public final void onDetached() {
        // Stops source state updates from reaching a holder that is no longer attached.
        this.presenter.getSourceState().removeObserver(this.observer);
    }
}
