/*
 * Binds an episode list screen's collapsing toolbar layout to an EpisodeViewModelBase and derives
 * one boolean for the included loading layout's showTitle switch. setViewModel and two LiveData
 * observers set bits in mDirtyFlags. executeBindings copies those bits, re-reads the view model,
 * subscribes to its LiveData and computes showTitle as true when recommendationState is true, and
 * otherwise as the value of comicStateLiveData. The comic state is read and subscribed only when
 * the recommendation value is false or null, so the branch taken decides which sources are
 * observed. The lifecycle owner and invalidation are forwarded to the included binding, which is
 * flushed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.comics.R;

import app.viewer.EpisodeViewModelBase;

@SuppressWarnings({"deprecation"})
public final class EpisodeListBindingImpl extends ToolbarFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the root at slot 0 hosts the include, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"component_loading_indicator"},
            new int[] {1},
            new int[] {R.layout.component_loading_indicator});
        // Id-mapped views fill slots 2 through 7 and are passed to the parent constructor in its
        // parameter order, not in slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.comic_info_container, 4);
        sViewsWithIds.put(R.id.dim_view, 5);
        sViewsWithIds.put(R.id.episode_list_toolbar, 6);
        sViewsWithIds.put(R.id.episode_list_container, 7);
    }
    // views
    @NonNull
    public final ComicViewerSettingsBinding loadingIndicator;

    public EpisodeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EpisodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        // Clears the tag that mapBindings used to locate this view once the view has been
        // captured.
        this.coordinator.setTag(null);
        this.loadingIndicator = (app.databinding.ComicViewerSettingsBinding) bindings[1];
        // Links the include so its own rebind requests run through this binding's pass.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; it falls inside mask 0xf, so every derived
                // value is recomputed.
                mDirtyFlags = 0x8L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 74 is routed to setViewModel; any other id returns false, so the caller knows it was
        // not consumed.
        if (74 == variableId) {
            setViewModel((EpisodeViewModelBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EpisodeViewModelBase ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it lies in mask 0xf and forces both
            // LiveData sources to be re-read and re-subscribed.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 74 changed before the rebind is scheduled.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comic-state LiveData and 1 is the recommendation LiveData, matching
        // the slots given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComicStateLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRecommendationState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComicStateLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelComicStateLiveData, int fieldId) {
        // A LiveData emission arrives with field id 0; it sets bit 0x1 and returns true, so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Same handling for recommendationState, using bit 0x2.
    private boolean onChangeViewModelRecommendationState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRecommendationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so changes that arrive during
        // binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRecommendationStateGetValue = null;
        boolean viewModelRecommendationStateGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelComicStateLiveData = null;
        java.lang.Boolean viewModelComicStateLiveDataGetValue = null;
        boolean viewModelComicStateLiveDataGetValueUnboxed = false;
        app.viewer.EpisodeViewModelBase viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecommendationState = null;

        // Any of the bits 0x1, 0x2, 0x4 or 0x8 re-reads the recommendation value, since the final
        // result depends on it in every case.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.recommendationState
                    viewModelRecommendationState = viewModel.getRecommendationState();
                }
                // Points slot 1 at the current LiveData, or drops the subscription when the view
                // model or its LiveData is null.
                updateLiveDataRegistration(1, viewModelRecommendationState);


                if (viewModelRecommendationState != null) {
                    // read viewModel.recommendationState.getValue()
                    viewModelRecommendationStateGetValue = viewModelRecommendationState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recommendationState.getValue())
                viewModelRecommendationStateGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecommendationStateGetValue);
            // Records the branch in the local copy of the bits: 0x20 when recommendation is true,
            // 0x10 when it is false or null, because safeUnbox turns null into false.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelRecommendationStateGetValueUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Comic state matters only when recommendation is false, so it is read and slot 0
        // re-registered only in this branch; when recommendation is true, slot 0 keeps whatever
        // subscription it had.
        if ((dirtyFlags & 0x10L) != 0) {



                if (viewModel != null) {
                    // read viewModel.comicStateLiveData
                    viewModelComicStateLiveData = viewModel.getComicStateLiveData();
                }
                updateLiveDataRegistration(0, viewModelComicStateLiveData);


                if (viewModelComicStateLiveData != null) {
                    // read viewModel.comicStateLiveData.getValue()
                    viewModelComicStateLiveDataGetValue = viewModelComicStateLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.comicStateLiveData.getValue())
                viewModelComicStateLiveDataGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComicStateLiveDataGetValue);
        }
        // Example: recommendation true gives true whatever the comic state; recommendation null
        // with comic state true gives true; both null give false.
        if ((dirtyFlags & 0xfL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recommendationState.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.comicStateLiveData.getValue())
            viewModelComicStateLiveDataGetValueUnboxed = viewModelRecommendationStateGetValueUnboxed ? true : viewModelComicStateLiveDataGetValueUnboxed;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The result is pushed into the include's showTitle whenever any bit in 0xf was set.
            this.loadingIndicator.setShowTitle(viewModelComicStateLiveDataGetValueUnboxed);
        }
        // Flushes the include's own pending bindings after its input has been updated.
        executeBindingsOn(loadingIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.comicStateLiveData
        flag 1 (0x2L): viewModel.recommendationState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.recommendationState.getValue() ? true : viewModel.comicStateLiveData.getValue()
        flag 5 (0x20L): viewModel.recommendationState.getValue() ? true : viewModel.comicStateLiveData.getValue()
      flag mapping end*/
}
