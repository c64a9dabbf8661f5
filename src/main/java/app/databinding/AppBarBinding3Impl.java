/*
 * Fills in AppBarBinding3 from a kr_quadaro_entry_activity view tree and keeps the two included
 * layouts in step with it. The constructor maps eight view slots, passes the typed views to the
 * superclass, registers the includes as contained bindings and schedules a first pass. The screen
 * has no variables of its own, so each pass only clears the flags and runs the includes' pending
 * bindings. Lifecycle owners and invalidation are passed down to the includes the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.lorvarix.comics.R;

/**
 * Binds kr_quadaro_entry_activity, the Korean free-coin entry screen: an app bar holding
 * default_toolbar, the two banner images, the menu and back buttons, and the loading indicator.
 * Slot 1 (the app bar) holds the toolbar include in slot 2; the root holds the indicator in slot 5.
 */
public final class AppBarBinding3Impl extends AppBarBinding3 {

    /**
     * Eight slots: 0 is the root, 1 the app bar, 2 and 5 the included bindings, and 3, 4, 6 and 7
     * the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS.setIncludes(0,
                new String[] {"component_loading_indicator"},
                new int[] {5},
                new int[] {R.layout.component_loading_indicator});
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[] {"default_toolbar"},
                new int[] {2},
                new int[] {R.layout.default_toolbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.kr_quadaro_entry_logo, 3);
        VIEW_ID_MAP.put(R.id.kr_quadaro_entry_menu, 4);
        VIEW_ID_MAP.put(R.id.kr_quadaro_entry_avatar, 6);
        VIEW_ID_MAP.put(R.id.kr_quadaro_entry_back, 7);
    }

    /**
     * Bit 2 (0x4) asks for a full rebind, and bits 0 and 1 record a change in an included binding;
     * the initial -1 keeps every bit set until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public AppBarBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private AppBarBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageButton) bindings[4]
                , (ComicViewerSettingsBinding) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageButton) bindings[7]
                , (ToolbarBinding) bindings[2]);
        this.appBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering each include as contained makes its rebind requests go through this binding,
        // which then runs them in executeBindings.
        setContainedBinding(this.loadingIndicator);
        setContainedBinding(this.errorLayout);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the layout and binds it; the layout is bound here, not through the mapper. */
    public static AppBarBinding3Impl inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.kr_quadaro_entry_activity, root, attachToRoot);
        // With attachToRoot true, the inflater returns the parent, not the new layout, so the
        // layout is taken as the parent's last child; for example, a parent with two children gets
        // the new view at index 2.
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new AppBarBinding3Impl(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, dropping any include-change bits, because a full
            // rebind covers them.
            mDirtyFlags = 0x4L;
        }
        loadingIndicator.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, since executeBindings runs theirs
        // too.
        return loadingIndicator.hasPendingBindings() || errorLayout.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that LiveData bound inside the includes stops and starts with the same
        // owner.
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two included bindings; any change of theirs rebinds.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                // For localFieldId 1 this sets 0x2; for 0 it sets 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing of this layout's own is bound; the pass only runs the includes' pending
        // bindings.
        executeBindingsOn(loadingIndicator);
        executeBindingsOn(errorLayout);
    }
}
