/*
 * Binds a coordinator screen to a ComicEpisodeViewModel; the screen has an app bar, a toolbar and
 * a nested loading-indicator layout. Setting the model, or a change in either of two LiveData
 * values it exposes, raises dirty bits and schedules executeBindings. That pass reads the values,
 * re-registers their observers and hands one combined Boolean to the included binding as
 * showTitle. invalidateAll, hasPendingBindings and setLifecycleOwner are also forwarded to the
 * included binding, and the LiveData values are only observed once a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.comic.purchase.ComicEpisodeViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R;

@SuppressWarnings("RedundantCast")
public final class CollectionListBinding2 extends AppBarCoordinatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are eight view slots; the root in slot 0 holds one included layout, whose binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"component_loading_indicator"},
                new int[]{1},
                new int[]{R.layout.component_loading_indicator});
        // Views found by id go to slots 2 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.comic_info_container, 4);
        sViewsWithIds.put(R.id.dim_view, 5);
        sViewsWithIds.put(R.id.collection_list_toolbar, 6);
        sViewsWithIds.put(R.id.collection_list_container, 7);
    }

    /**
     * Bits: 0x1 means the comic-info LiveData changed, 0x2 the toast LiveData, 0x4 a new
     * appBarState and 0x8 a full rebind. 0x10 and 0x20 are only set on the local copy, to record
     * whether the toast value was false or true.
     */
    public long dirtyFlags = -1;
    public final ComicViewerSettingsBinding loadingIndicator;

    public CollectionListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CollectionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order. Slot 2 is the app bar,
        // 7 and 4 are the two frames, 6 the toolbar, 0 the coordinator root and 5 the dim view.
        super(bindingComponent, root, (AppBarLayout) bindings[2]
                , (FrameLayout) bindings[7], (MaterialToolbar) bindings[6]
                , (FrameLayout) bindings[4], (CoordinatorLayout) bindings[0]
                , (View) bindings[5]);

        coordinator.setTag(null);

        loadingIndicator = (ComicViewerSettingsBinding) bindings[1];
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(loadingIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setAppBarState(ComicEpisodeViewModel AppBarState) {
        this.appBarState = AppBarState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    private boolean onChangeAppBarStateIsComicInfoVisible(LiveData<Boolean> AppBarStateIsComicInfoVisible, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The 0x1 bit makes the next pass
        // re-read it, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBarStateIsToastVisible(LiveData<Boolean> AppBarStateIsToastVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComicEpisodeViewModel AppBarState = this.appBarState;

        boolean AppBarStateIsComicInfoVisibleGet = false;
        boolean AppBarStateIsToastVisibleGet = false;
        LiveData<Boolean> appBarStateIsComicInfoVisible = null;
        LiveData<Boolean> appBarStateIsToastVisible = null;
        boolean appBarStateIsComicInfoVisibleGetAppBarStateIsToastVisibleAppBarStateIsComicInfoVisibleGetAppBarStateIsToastVisible = false;

        // 0xf matches any of the four input bits. The toast LiveData comes from getTitleState().
        // With a null model it is null, and the observer in slot 1 is dropped rather than moved to
        // a new source.
        if ((dirtyFlags & 0xfL) != 0) {

            if (AppBarState != null) {
                // read AppBarState.isToastVisible
                appBarStateIsToastVisible = AppBarState.getTitleState();
            }
            updateLiveDataRegistration(1, appBarStateIsToastVisible);

            // read androidx.databinding.ViewDataBinding.safeUnbox(AppBarState.isToastVisible.getValue())
            AppBarStateIsToastVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(
                    appBarStateIsToastVisible != null ? appBarStateIsToastVisible.getValue() : null);

            if (AppBarStateIsToastVisibleGet) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // the comic info state is only read while the toast is hidden
        if ((dirtyFlags & 0x10L) != 0) {

            // The comic-info LiveData comes from getPurchaseEvent() and is watched in observer
            // slot 0. While the toast value is true, this block is skipped, so that LiveData is
            // neither read nor re-registered in that pass.
            if (AppBarState != null) {
                // read AppBarState.isComicInfoVisible
                appBarStateIsComicInfoVisible = AppBarState.getPurchaseEvent();
            }
            updateLiveDataRegistration(0, appBarStateIsComicInfoVisible);

            // read androidx.databinding.ViewDataBinding.safeUnbox(AppBarState.isComicInfoVisible.getValue())
            AppBarStateIsComicInfoVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(
                    appBarStateIsComicInfoVisible != null ? appBarStateIsComicInfoVisible.getValue() : null);
        }

        if ((dirtyFlags & 0xfL) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(AppBarState.isToastVisible.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(AppBarState.isComicInfoVisible.getValue())
            appBarStateIsComicInfoVisibleGetAppBarStateIsToastVisibleAppBarStateIsComicInfoVisibleGetAppBarStateIsToastVisible = (AppBarStateIsToastVisibleGet) ? (true) : (AppBarStateIsComicInfoVisibleGet);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // executeBindingsOn runs the included binding's pending work right away, whether or
            // not this pass changed anything.
            this.loadingIndicator.setShowTitle(appBarStateIsComicInfoVisibleGetAppBarStateIsToastVisibleAppBarStateIsComicInfoVisibleGetAppBarStateIsToastVisible);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingIndicator);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xf mask, so a full rebind re-reads both LiveData values.
            dirtyFlags = 0x8L;
        }
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (74 == variableId) {

            setAppBarState((ComicEpisodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the observer slots: 0 is comic info and 1 is the toast.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarStateIsComicInfoVisible((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeAppBarStateIsToastVisible((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is also passed to the included binding, so its LiveData observers follow the
        // same lifecycle.
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }
}
