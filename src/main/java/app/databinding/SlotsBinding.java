/*
 * Declares four frame containers and an included toolbar for an account settings screen, plus a
 * RefreshableViewModel that a subclass stores and binds through setContent. The static inflate
 * methods build the binding from the settings_account_container_fragment layout using the default
 * binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.RefreshableViewModel;

public abstract class SlotsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstSlot;

    @Nullable
    public RefreshableViewModel content;

    @NonNull
    public final FrameLayout secondSlot;

    @NonNull
    public final FrameLayout thirdSlot;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final FrameLayout fourthSlot;

    public SlotsBinding(Object bindingComponent, View root, FrameLayout firstSlot, FrameLayout secondSlot, FrameLayout thirdSlot, FrameLayout fourthSlot, ToolbarBinding toolbar) {
        // 2 is the number of observable slots a subclass can register.
        super(bindingComponent, root, 2);
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.toolbar = toolbar;
        this.fourthSlot = fourthSlot;
    }

    public abstract void setContent(@Nullable RefreshableViewModel content);

    public static final int LAYOUT_INDEX = 0;

    /**
     * The cast relies on that layout producing a SlotsBinding; attachToRoot decides whether the
     * inflated view is added to root.
     */
    public static SlotsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SlotsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_account_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SlotsBinding inflate(android.view.LayoutInflater inflater) {
        // No parent and no attachment: the caller must add the returned root view itself, and no
        // parent layout params are applied to it.
        return inflate(inflater, null, false);
    }
}
