/*
 * Binds a daily free section view model and an image url to a section header, and forwards a
 * LiveData flag from the view model into an included loading indicator layout. Setters set bits
 * and request a rebind. executeBindings registers the section's guideMapped LiveData as local
 * field 0, so later emissions return through onFieldChange, set bit 0x1 and trigger another pass.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the included binding
 * so that it stays in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.free.comics.DailyFreeViewModel;
import com.lorvarix.comics.R;
import com.lorvarix.comics.R.id;

public final class FreeTopBinding2 extends SectionHeaderBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Five slots. The root at 0 includes component_loading_indicator, whose binding lands in
        // slot 2.
        INCLUDES = new IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"component_loading_indicator"},
                new int[]{2}, new int[]{R.layout.component_loading_indicator});
        VIEW_IDS = new SparseIntArray();
        // Id-only views mapped to slots 3 and 4.
        VIEW_IDS.put(id.free_top_contents, 3);
        VIEW_IDS.put(id.free_top_error_retry, 4);
    }

    // 0x1: guide live data changed, 0x2: section, 0x4: title, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    @Nullable
    public final ComicViewerSettingsBinding loadingIndicator;

    public FreeTopBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FreeTopBinding2(DataBindingComponent bindingComponent, View root, Object[] binds) {
        super(bindingComponent, root, (RecyclerView) binds[3], (AppCompatImageView) binds[4],
                (AppCompatImageView) binds[1]);
        this.rightIcon.setTag(null);
        ((ConstraintLayout) binds[0]).setTag(null);
        this.loadingIndicator = (ComicViewerSettingsBinding) binds[2];
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated as well or it
        // would keep stale state.
        this.loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setSection((DailyFreeViewModel) variable);
        } else if (21 == variableId) {
            // The String for variable 21 is stored as mTitle and later used as the right icon's
            // image url.
            setGuideBanner((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSection(@Nullable DailyFreeViewModel section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setGuideBanner(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData bindings inside the include also need the owner before they can observe
        // anything.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeSectionGuideMapped((LiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSectionGuideMapped(LiveData<Boolean> SectionGuideMapped, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the all-properties id. Returning true makes the base class schedule a
            // rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DailyFreeViewModel section = mSection;
        final String title = mTitle;
        Boolean showTitle = null;

        // Mask 0xb covers a LiveData change, a new section or a full bind. Re-registering with the
        // current LiveData drops the old section's subscription. With no section nothing is
        // observed and showTitle stays null.
        if ((dirtyFlags & 0xbL) != 0) {
            final LiveData<Boolean> sectionGuideMapped = section != null ? section.getGuideMapped()
                    : null;
            updateLiveDataRegistration(0, sectionGuideMapped);
            if (sectionGuideMapped != null) {
                showTitle = sectionGuideMapped.getValue();
            }
        }
        // Mask 0xc covers a title change or a full bind. For example, calling only setGuideBanner
        // sets 0x4, so the icon reloads but the loading indicator is not touched.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setImageUrl(
                    this.rightIcon,
                    title,
                    AppCompatResources.getDrawable(
                            this.rightIcon.getContext(), R.drawable.comic_placeholder_scalable));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            loadingIndicator.setShowTitle(showTitle);
        }
        // Runs the include's pending bindings now, so its new showTitle value is applied in this
        // same pass.
        executeBindingsOn(loadingIndicator);
    }
}
