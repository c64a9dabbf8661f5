/*
 * Keeps the included loading-indicator binding's title flag in step with two boolean LiveData
 * values of an EpisodeViewModelBase. Setters, LiveData callbacks and invalidateAll only OR bits
 * into dirtyFlags under the object lock and request a rebind. executeBindings later swaps the
 * flags to zero, re-reads the view model and pushes one boolean into the included binding. The
 * recommendation state is read first, and the comic state only when that is false, so the shown
 * value is recommendation OR comic state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R;

import app.viewer.EpisodeViewModelBase;

public final class ComicEpisodeListBinding extends ToolbarFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: slot 1, the ConstraintLayout cleared in the constructor, contains the
        // included loading-indicator layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"component_loading_indicator"},
                new int[]{2},
                new int[]{R.layout.component_loading_indicator});
        // Views found by id fill slots 3 to 6; slot 0 is the root, cast to CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.episode_list_toolbar, 3);
        sViewsWithIds.put(R.id.comic_info_container, 4);
        sViewsWithIds.put(R.id.episode_list_container, 5);
        sViewsWithIds.put(R.id.comic_info_detail_container, 6);
    }

    // views
    @NonNull
    public final ComicViewerSettingsBinding loadingIndicator;
    /**
     * Bits: 0x1 comic state changed, 0x2 recommendation state changed, 0x4 view model set, 0x8
     * full invalidation; 0x10 and 0x20 are set only inside executeBindings to record the
     * recommendation branch.
     */
    public long dirtyFlags = -1L;

    public ComicEpisodeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ComicEpisodeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, (FrameLayout) bindings[4], (FrameLayout) bindings[6],
                (CoordinatorLayout) bindings[0], null, (FrameLayout) bindings[5], (MaterialToolbar) bindings[3]);
        this.coordinator.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[2];
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 makes the next pass fetch both LiveData objects again from the new view model; with
     * a null view model both read as null, safeUnbox gives false, and the title becomes false.
     */
    @Override
    public final void setViewModel(@Nullable EpisodeViewModelBase viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change flagged during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EpisodeViewModelBase viewModel = this.viewModel;
        LiveData<Boolean> recommendationState = null;
        boolean isRecommendationStateSafeUnbox = false;

        boolean isEmpty = false;
        LiveData<Boolean> comicStateLiveData = null;
        boolean isComicStateLiveDataSafeUnbox = false;


        // A change of only the comic state still re-reads the recommendation state, because the
        // comic state counts only when the recommendation is false.
        if ((dirtyFlags & 0b1111L) != 0L) {
            if (viewModel != null) {
                recommendationState = viewModel.getRecommendationState();
            }
            // Registration id 1 matches case 1 in onFieldChange; a null LiveData unregisters that
            // slot.
            updateLiveDataRegistration(1, recommendationState);

            isRecommendationStateSafeUnbox = safeUnbox(recommendationState != null ? recommendationState.getValue() : null);


            if ((dirtyFlags & 0b1111L) != 0L) {
                // 0x20 records true and 0x10 false; only 0x10 lets the next block read the comic
                // state.
                if (isRecommendationStateSafeUnbox) {
                    dirtyFlags |= 0b100000L;
                } else {
                    dirtyFlags |= 0b10000L;
                }
            }

        }
        // the second state is only read when the first one is false
        if ((dirtyFlags & 0b10000L) != 0L) {

            if (viewModel != null) {
                comicStateLiveData = viewModel.getComicStateLiveData();
            }
            updateLiveDataRegistration(0, comicStateLiveData);

            isComicStateLiveDataSafeUnbox = safeUnbox(comicStateLiveData != null ? comicStateLiveData.getValue() : null);

        }

        if ((dirtyFlags & 0b1111L) != 0L) {

            // Example: recommendation null unboxes to false and comic state true gives isEmpty
            // true; recommendation true gives true without the comic state being read.
            if (isRecommendationStateSafeUnbox) {
                isEmpty = true;
            } else {
                isEmpty = isComicStateLiveDataSafeUnbox;
            }

        }
        if ((dirtyFlags & 0b1111L) != 0L) {
            this.loadingIndicator.setShowTitle(isEmpty);
        }
        executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Assigns rather than ORs; 0x8 alone is enough because every input block tests the 0b1111
     * mask. The included binding is invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000L;
        }
        loadingIndicator.invalidateAll();
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration; any id other than 0 or 1 is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComicStateLiveData((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRecommendationState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 and returns true, so a rebind follows, only for fieldId 0; other field ids
     * report no change.
     */
    private boolean onChangeViewModelComicStateLiveData(LiveData<Boolean> ViewModelComicStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRecommendationState(LiveData<Boolean> ViewModelRecommendationState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 74, the id setViewModel notifies, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((app.viewer.EpisodeViewModelBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
