/*
 * Binds a loading item made of a background view and a circular progress indicator, with one
 * bindable PresenterLiveDataObserver variable whose setter a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.balance2.PresenterLiveDataObserver;

public abstract class ProgressItemBinding2 extends ViewDataBinding {
    @NonNull
    public final CircularProgressIndicator progress;
    @NonNull
    public final View background;
    @Bindable
    public PresenterLiveDataObserver mViewModel;

    /**
     * The parameter order differs from the base call: the root comes first, the binding component
     * last, and background is passed before progress.
     */
    public ProgressItemBinding2(View _root, View background, CircularProgressIndicator progress, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.background = background;
    }
    public abstract void setViewModel(@Nullable PresenterLiveDataObserver ViewModel);

    public static ProgressItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Only the three-argument form exists, so callers must name the parent and say whether to
        // attach.
        return (ProgressItemBinding2) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.coin_expiration_schedules_settings_item_loading, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
