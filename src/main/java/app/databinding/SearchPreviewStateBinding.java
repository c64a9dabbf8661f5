/*
 * Concrete binding for a search preview screen that shows or hides a content frame, a banner frame
 * and three included layouts, driven by the LiveData exposed by a SearchViewModelBase.
 * executeBindings reads the model's five LiveData values and registers each under its own local
 * field id, so later changes come back through onFieldChange as a dirty bit. It then pushes the
 * results into the frames and the included bindings. Fixed strings and flags for the included
 * layouts are set only on a full invalidation, and the lifecycle owner, invalidation and pending
 * checks are all forwarded to the three included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.search8.SearchViewModelBase;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class SearchPreviewStateBinding extends ViewerFrameBinding {
    /**
     * Declares three includes inside the root (index 0), mapped to slots 3, 4 and 5 of the
     * six-slot bindings array together with their layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits 0x1 to 0x80 are local fields 0 to 7 as set by onFieldChange, 0x100 is setModel and
     * 0x200 is invalidateAll; the constructor replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(6)).setIncludes(0, new String[] { "component_empty_small", "component_error_retry", "component_loading_indicator" }, new int[] { 3, 4, 5 }, new int[] { R.layout.component_empty_small, R.layout.component_error_retry, R.layout.component_loading_indicator });
    }
    
    public SearchPreviewStateBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, SearchPreviewStateBinding.sIncludes, null));
    }
    
    private SearchPreviewStateBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 2 goes to the base before slot 1, followed by the three included bindings in slot
        // order.
        super(view, (FrameLayout)array[2], (FrameLayout)array[1], (ButtonTextBinding)array[3], (ToggleButtonBinding)array[4], (ComicViewerSettingsBinding)array[5], dataBindingComponent);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.contentFrame.setTag((Object)null);
        // Registering the included bindings as contained lets them take part in this binding's
        // rebind cycle.
        this.setContainedBinding((ViewDataBinding)this.errorRetryLayout);
        this.setContainedBinding((ViewDataBinding)this.loadingLayout);
        this.setContainedBinding((ViewDataBinding)this.emptyLayout);
        this.bannerFrame.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setModel(SearchViewModelBase model) {
        // Bit 0x100 is in every LiveData mask in executeBindings, so a new model causes all five
        // LiveData to be re-read and re-registered.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchViewModelBase model = this.model;
        boolean hasError = false;
        Boolean showTitle = null;
        int bannerVisibility;
        Boolean visible;
        int contentVisibility;
        // 0x39E covers the model and every observed LiveData
        if ((mDirtyFlags & 0x39EL) != 0L) {
            // Mask 0x302 means local field 1, setModel or invalidateAll.
            final long bannerFlags = mDirtyFlags & 0x302L;
            // Starts as GONE and becomes VISIBLE only when getResultsB reads false or null.
            contentVisibility = 8;
            if (bannerFlags != 0L) {
                LiveData liveData = null;
                if (model != null) {
                    liveData = model.getResultsA();
                }
                // Binds this LiveData to local field id 1; its later changes arrive as
                // onFieldChange(1, ..., 0) and set bit 0x2.
                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                // Example: getResultsA holding true gives bannerVisibility 8 (GONE), while false
                // or null gives 0 (VISIBLE).
                final boolean safeUnbox = ViewDataBinding.safeUnbox((liveData == null) ? null : ((Boolean)liveData.getValue()));
                if (bannerFlags != 0L) {
                    mDirtyFlags |= safeUnbox ? 8192L : 4096L;
                }
                if (safeUnbox) {
                    bannerVisibility = 8;
                }
                else {
                    bannerVisibility = 0;
                }
            }
            else {
                bannerVisibility = 0;
            }
            final long contentFlags = mDirtyFlags & 0x304L;
            // Example: getResultsB holding true leaves contentVisibility at 8, while false or null
            // sets it to 0.
            if (contentFlags != 0L) {
                LiveData liveData2 = null;
                if (model != null) {
                    liveData2 = model.getResultsB();
                }
                this.updateLiveDataRegistration(2, liveData2);
                final boolean safeUnbox2 = ViewDataBinding.safeUnbox((liveData2 == null) ? null : ((Boolean)liveData2.getValue()));
                if (contentFlags != 0L) {
                    mDirtyFlags |= safeUnbox2 ? 2048L : 1024L;
                }
                if (!safeUnbox2) {
                    contentVisibility = 0;
                }
            }
            else {
                contentVisibility = 0;
            }
            // Mask 0x308 means local field 3, setModel or invalidateAll.
            if ((mDirtyFlags & 0x308L) != 0x0L) {
                LiveData liveData3 = null;
                if (model != null) {
                    liveData3 = model.getKeywordLive();
                }
                this.updateLiveDataRegistration(3, liveData3);
                // hasError becomes true only when getKeywordLive holds a non-null
                // CoroutineState.Error; a null model or a null value leaves it false, and a value
                // of another type makes the cast throw.
                if (((liveData3 == null) ? null : ((CoroutineState.Error)liveData3.getValue())) != null) {
                    hasError = true;
                }
            }
            if ((mDirtyFlags & 0x310L) != 0x0L) {
                LiveData liveData4 = null;
                if (model != null) {
                    liveData4 = model.getResultsC();
                }
                this.updateLiveDataRegistration(4, liveData4);
                if (liveData4 != null) {
                    // Kept as a nullable Boolean and passed to errorRetryLayout without unboxing,
                    // so null is forwarded as null.
                    visible = (Boolean)liveData4.getValue();
                }
                else {
                    visible = null;
                }
            }
            else {
                visible = null;
            }
            if ((mDirtyFlags & 0x380L) != 0x0L) {
                LiveData liveData5 = null;
                if (model != null) {
                    liveData5 = model.getPreviewTitles();
                }
                // Registered under local field 7, so its changes set bit 0x80.
                this.updateLiveDataRegistration(7, liveData5);
                if (liveData5 != null) {
                    showTitle = (Boolean)liveData5.getValue();
                }
            }
        }
        else {
            // These defaults are never applied, because every view update below needs a bit inside
            // 0x39E.
            contentVisibility = 0;
            bannerVisibility = 0;
            visible = null;
            showTitle = null;
        }
        // Example: a change to getResultsB sets only 0x4, so only the content frame is updated
        // here; the banner frame and the included layouts keep their values, although
        // executeBindingsOn below still runs on each included binding.
        if ((mDirtyFlags & 0x304L) != 0x0L) {
            this.contentFrame.setVisibility(contentVisibility);
        }
        // Only a full invalidation (0x200) sets these fixed values; setModel alone does not, so
        // they are applied after construction and again on each invalidateAll.
        if ((mDirtyFlags & 0x200L) != 0x0L) {
            this.errorRetryLayout.setEnabled(Boolean.FALSE);
            this.errorRetryLayout.setTitle(this.getRoot().getResources().getString(R.string.search_preview_empty_title));
            this.errorRetryLayout.setSubtitle(this.getRoot().getResources().getString(R.string.search_preview_empty_description));
            this.errorRetryLayout.setSelected(Boolean.TRUE);
            this.loadingLayout.setSelected(Boolean.TRUE);
            this.emptyLayout.setShowFooter(Boolean.TRUE);
        }
        if ((mDirtyFlags & 0x310L) != 0x0L) {
            this.errorRetryLayout.setVisible(visible);
        }
        if ((mDirtyFlags & 0x308L) != 0x0L) {
            this.loadingLayout.setEnabled(hasError);
        }
        if ((mDirtyFlags & 0x380L) != 0x0L) {
            this.emptyLayout.setShowTitle(showTitle);
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            this.bannerFrame.setVisibility(bannerVisibility);
        }
        // Runs the included bindings right away, so the values set above appear in this same pass
        // instead of waiting for the included bindings' own scheduled rebind.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.errorRetryLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.loadingLayout);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.emptyLayout);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding or in any included binding counts; this lock covers only
        // the local flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorRetryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x200, which every mask in executeBindings contains, and also invalidates
            // each included binding so that they redraw too.
            this.mDirtyFlags = 512L;
        }
        this.errorRetryLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.emptyLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // each observed field marks its own dirty bit
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                // Field id 0 is what LiveData changes report here; any other field id leaves the
                // flags alone and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed against a lifecycle
        // owner; passing the same owner to the included bindings makes their own LiveData follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Only id 74, the id setModel reports, is handled; a value that is not a
        // SearchViewModelBase throws ClassCastException.
        if (74 == variableId) {
            this.setModel((SearchViewModelBase)o);
            return true;
        }
        return false;
    }
}
