/*
 * Abstract binding that exposes a root ConstraintLayout, two included child bindings and a
 * bindable HomeCurationViewModel field. A concrete subclass supplies the constructor arguments and
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.HomeCurationViewModel;

public abstract class ContainerBinding7 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AgreementButtonsBinding headerBinding;
    @NonNull
    public final ComicViewerSettingsBinding footerBinding;
    @Bindable
    public HomeCurationViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBinding7(final Object bindingComponent, final View root, final ConstraintLayout rootLayout, final AgreementButtonsBinding headerBinding, final ComicViewerSettingsBinding footerBinding) {
        // Reserves five local observable slots in the base class for the subclass's expressions to
        // register into.
        super(bindingComponent, root, 5);
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
    }

    public abstract void setViewModel(@Nullable HomeCurationViewModel viewModel);
}
