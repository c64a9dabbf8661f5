/*
 * Binds a screen section with a list, a retry image, a right icon and an included
 * loading-indicator binding. The section's guideMapped LiveData is observed, and its value goes to
 * the included binding's setShowTitle. The GuideBanner string is loaded into the right icon as an
 * image URL. The bits are 0x1 for a LiveData change, 0x2 for a new section, 0x4 for a new banner
 * string and 0x8 for invalidate-all. The included binding shares this binding's lifecycle owner,
 * invalidation, pending state and execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.free.comics.DailyFreeViewModel;
import app.binding2.BindingAdapters;

import com.lorvarix.comics.R;

public final class FreeTopBinding extends SectionHeaderBinding {

    /**
     * Sized to five slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Places the included loading-indicator layout inside the root (index 0) at slot 2.
        sIncludes.setIncludes(0,
                new String[]{"component_loading_indicator"},
                new int[]{2},
                new int[]{R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slot 1, the right icon, is found by layout tag.
        sViewsWithIds.put(R.id.free_top_contents, 3);
        sViewsWithIds.put(R.id.free_top_error_retry, 4);
    }

    public long mDirtyFlags = -1L;
    // views
    public final ComicViewerSettingsBinding loadingIndicatorBindingInternalBloodyHackForScopes;

    public FreeTopBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private FreeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1]);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 holds the binding that mapBindings created for the include. setContainedBinding
        // registers this binding as its container.
        this.loadingIndicatorBindingInternalBloodyHackForScopes = (ComicViewerSettingsBinding) bindings[2];
        setContainedBinding(this.loadingIndicatorBindingInternalBloodyHackForScopes);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding still has changes to apply, even when this
        // binding's own flags are clear.
        if (loadingIndicatorBindingInternalBloodyHackForScopes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so a full rebind also refreshes the loading
        // indicator.
        this.loadingIndicatorBindingInternalBloodyHackForScopes.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding's LiveData observers follow the same
        // lifecycle.
        this.loadingIndicatorBindingInternalBloodyHackForScopes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 74 maps to setSection and 21 to setGuideBanner; any other id returns false.
        if (74 == variableId) {
            setSection((DailyFreeViewModel) variable);
        } else if (21 == variableId) {
            setGuideBanner((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSection(DailyFreeViewModel Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Stores the banner string in mTitle and sets 0x4, which only the right-icon update tests.
     */
    @Override
    public final void setGuideBanner(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the guideMapped LiveData, is ever registered. A change with fieldId
        // 0 sets 0x1 and returns true; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        LiveData guideMappedData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final DailyFreeViewModel section = this.mSection;
        final String title = this.mTitle;
        // 0xb covers 0x1, 0x2 and 0x8, so a LiveData change, a new section or invalidate-all all
        // re-read guideMapped.
        long sectionFlags = 0xbL & dirtyFlags;
        Boolean sectionGuideMapped = null;
        if (sectionFlags != 0L) {
            LiveData guideMappedData;
            // A null section leaves the LiveData null. Registering null drops any earlier
            // observation, and the included binding receives a null value.
            if (section != null) {
                guideMappedData = section.getGuideMapped();
            } else {
                guideMappedData = null;
            }
            // watch LiveData : section.guideMapped
            updateLiveDataRegistration(0, guideMappedData);
            if (guideMappedData != null) {
                // getValue is null until the LiveData holds a value, and that null is passed on to
                // setShowTitle.
                sectionGuideMapped = (Boolean) guideMappedData.getValue();
            }
        }
        // 0xc covers a new banner string (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xcL) != 0L) {
            AppCompatImageView rightIcon = this.rightIcon;
            BindingAdapters.setImageUrl(rightIcon, title,
                    AppCompatResources.getDrawable(rightIcon.getContext(), R.drawable.comic_placeholder_scalable));
        }
        if (sectionFlags != 0L) {
            this.loadingIndicatorBindingInternalBloodyHackForScopes.setShowTitle(sectionGuideMapped);
        }
        // Runs on every pass, after setShowTitle, so the included binding applies the new value
        // and its own pending changes in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingIndicatorBindingInternalBloodyHackForScopes);
    }
}
