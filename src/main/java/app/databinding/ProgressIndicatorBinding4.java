/*
 * Abstract data binding exposing a circular progress indicator, its enclosing view and a nullable
 * ProgressViewModel variable set through a subclass's setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import explore.detail.ProgressViewModel;

public abstract class ProgressIndicatorBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final View progressRoot;

    // variables
    @Nullable
    public ProgressViewModel progressViewModel;

    /**
     * Takes root first and bindingComponent last, while the superclass call takes
     * bindingComponent, root and a local field count of 0.
     */
    public ProgressIndicatorBinding4(View root, View progressRoot, CircularProgressIndicator progressIndicator, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.progressIndicator = progressIndicator;
        this.progressRoot = progressRoot;
    }

    public abstract void setProgressViewModel(@Nullable ProgressViewModel viewModel);

}
