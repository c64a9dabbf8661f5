/*
 * Binds a list screen to an ArtistViewModelBase. The list, a swipe-refresh layout and three
 * included layouts (empty, error-retry and loading indicator) are shown or hidden from five
 * LiveData values of that object. setViewModel marks bit 0x100, and LiveData changes reach
 * onFieldChange, which sets the bit for that registration slot. executeBindings reads only the
 * LiveData whose bits are set, registers each under a fixed slot, then writes the views and the
 * included bindings. A full invalidation (bit 0x200) also pushes fixed settings to the included
 * bindings, and lifecycle owner, invalidation and pending checks are passed on to all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import artist.ui.ArtistViewModelBase;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class ListStateBinding extends BaseRecyclerRefreshBinding {
    /**
     * Describes the three included layouts and their slots 3, 4 and 5 for mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits 0x1 moreVisible, 0x2 initialStatus, 0x8 initialVisible, 0x10 isLoading and 0x80
     * initialMessage follow the LiveData registration slots 0, 1, 3, 4 and 7 (bit 1 << slot).
     * 0x100 marks the view model and 0x200 a full refresh.
     */
    public long mDirtyFlags = -1L;
    
    public ListStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, ListStateBinding.sIncludes, null));
    }

    // Maps the views only once and hands the result to the parent constructor
    private ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 hold the included bindings, slot 2 the RecyclerView and slot 1 the
        // SwipeRefreshLayout; slot 0 is the root.
        super(bindingComponent, root, (TextPairBinding) bindings[3], (ErrorRetryBinding) bindings[4], (ComicViewerSettingsBinding) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Registering the included bindings as contained ones ties them to this binding, so a
        // rebind they request is handled through this binding.
        this.setContainedBinding((ViewDataBinding)this.loadingBinding);
        this.setContainedBinding((ViewDataBinding)this.errorBinding);
        this.setContainedBinding((ViewDataBinding)this.retryBinding);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.refreshLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(@Nullable ArtistViewModelBase viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving during this pass set bits for
            // the next one.
            this.mDirtyFlags = 0L;
        }
        final ArtistViewModelBase viewModel = this.viewModel;
        boolean hasError;
        boolean initialVisible;
        int refreshVisibility;
        Boolean loading;
        Boolean message;
        // 0x39B is the union of 0x200, 0x100 and the LiveData bits 0x80, 0x10, 0x8, 0x2 and 0x1.
        // The view model's LiveData are only consulted when one of these bits is set.
        if ((0x39BL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x302L) != 0x0L) {
                LiveData initialStatus;
                if (viewModel != null) {
                    initialStatus = viewModel.getInitialStatus();
                }
                else {
                    initialStatus = null;
                }
                // Registering under slot 1 makes later changes to this LiveData come back through
                // onFieldChange as bit 0x2.
                this.updateLiveDataRegistration(1, initialStatus);
                CoroutineState.Error error;
                if (initialStatus != null) {
                    error = (CoroutineState.Error) initialStatus.getValue();
                }
                else {
                    error = null;
                }
                // Any non-null value counts as an error. With a CoroutineState.Error present the
                // error layout is enabled; with null it is not.
                hasError = (error != null);
            }
            else {
                hasError = false;
            }
            final long visibleFlags = dirtyFlags & 0x309L;
            if (visibleFlags != 0x0L) {
                LiveData initialVisibleData;
                if (viewModel != null) {
                    initialVisibleData = viewModel.getInitialVisible();
                }
                else {
                    initialVisibleData = null;
                }
                this.updateLiveDataRegistration(3, initialVisibleData);
                // safeUnbox turns a null value into false, so a missing view model or value hides
                // both the refresh layout and the list.
                initialVisible = ViewDataBinding.safeUnbox((initialVisibleData != null) ? (Boolean) initialVisibleData.getValue() : null);
                if (visibleFlags != 0x0L) {
                    if (initialVisible) {
                        // Setting 0x800 when initialVisible is true is what makes the moreVisible
                        // block below run in this pass.
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0x0L) {
                    dirtyFlags |= initialVisible ? 0x8000L : 0x4000L;
                }
                // When initialVisible is false the refresh layout becomes INVISIBLE (4) rather
                // than GONE, so it keeps its place in the layout.
                refreshVisibility = ((dirtyFlags & 0x308L) != 0x0L && !initialVisible) ? 4 : 0;
            }
            else {
                refreshVisibility = 0;
                initialVisible = false;
            }
            if ((dirtyFlags & 0x310L) != 0x0L) {
                LiveData isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }
                else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(4, isLoading);
                if (isLoading != null) {
                    loading = (Boolean)isLoading.getValue();
                }
                else {
                    loading = null;
                }
            }
            else {
                loading = null;
            }
            if ((dirtyFlags & 0x380L) != 0x0L) {
                LiveData initialMessage;
                if (viewModel != null) {
                    initialMessage = viewModel.getInitialMessage();
                }
                else {
                    initialMessage = null;
                }
                this.updateLiveDataRegistration(7, initialMessage);
                if (initialMessage != null) {
                    message = (Boolean)initialMessage.getValue();
                }
                else {
                    message = null;
                }
            }
            else {
                message = null;
            }
        }
        else {
            message = null;
            loading = null;
            refreshVisibility = 0;
            initialVisible = false;
            hasError = false;
        }
        boolean moreVisible;
        // moreVisible is read and registered under slot 0 only when bit 0x800 was set above, that
        // is, when initialVisible was true in this pass. Otherwise it stays false.
        if ((0x800L & dirtyFlags) != 0x0L) {
            LiveData moreVisibleData;
            if (viewModel != null) {
                moreVisibleData = viewModel.getMoreVisible();
            }
            else {
                moreVisibleData = null;
            }
            this.updateLiveDataRegistration(0, moreVisibleData);
            Boolean b6;
            if (moreVisibleData != null) {
                b6 = (Boolean)moreVisibleData.getValue();
            }
            else {
                b6 = null;
            }
            moreVisible = ViewDataBinding.safeUnbox(b6);
        }
        else {
            moreVisible = false;
        }
        final long listFlags = dirtyFlags & 0x309L;
        int listVisibility;
        if (listFlags != 0x0L) {
            // The list shows only if both initialVisible and moreVisible are true. For example,
            // initialVisible true with a null moreVisible value gives false after safeUnbox, and
            // so INVISIBLE (4).
            if (!initialVisible) {
                moreVisible = false;
            }
            if (listFlags != 0x0L) {
                dirtyFlags |= moreVisible ? 8192L : 4096L;
            }
            listVisibility = moreVisible ? 0 : 4;
        }
        else {
            listVisibility = 0;
        }
        if ((dirtyFlags & 0x310L) != 0x0L) {
            // The Boolean is passed as read, including null when there is no view model or no
            // value.
            this.loadingBinding.setVisible(loading);
        }
        // These fixed settings and the preparing text are pushed only on a full refresh (bit
        // 0x200), such as the one the constructor triggers through invalidateAll.
        if ((dirtyFlags & 0x200L) != 0x0L) {
            this.loadingBinding.setSelected(false);
            this.loadingBinding.setSubtitle(this.getRoot().getResources().getString(R.string.common_empty_preparing));
            this.loadingBinding.setEnabled(true);
            this.errorBinding.setSelected(true);
            this.retryBinding.setShowFooter(true);
        }
        if ((dirtyFlags & 0x302L) != 0x0L) {
            this.errorBinding.setEnabled(hasError);
        }
        if ((dirtyFlags & 0x380L) != 0x0L) {
            this.retryBinding.setShowTitle(message);
        }
        if ((dirtyFlags & 0x309L) != 0x0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0x0L) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // Running the included bindings now applies the values just set on them in this same pass,
        // instead of waiting for their own rebind.
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.loadingBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.errorBinding);
        ViewDataBinding.executeBindingsOn((ViewDataBinding)this.retryBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        if (this.retryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x200 and marks each included binding fully dirty
            // too, so the next pass rewrites all of them.
            this.mDirtyFlags = 512L;
        }
        this.loadingBinding.invalidateAll();
        this.errorBinding.invalidateAll();
        this.retryBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int n, Object o, int fieldId) {
        switch (n) {
            default: {
                return false;
            }
            case 7: {
                final LiveData liveData = (LiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                final ToggleButtonBinding toggleButtonBinding = (ToggleButtonBinding)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                final TextPairBinding textPairBinding = (TextPairBinding)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                final LiveData liveData2 = (LiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                final LiveData liveData3 = (LiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final ComicViewerSettingsBinding comicViewerSettingsBinding = (ComicViewerSettingsBinding)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final LiveData liveData4 = (LiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LiveData liveData5 = (LiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
        this.retryBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean setVariable(int n, @Nullable Object o) {
        if (74 == n) {
            this.setViewModel((ArtistViewModelBase)o);
            return true;
        }
        return false;
    }
    
    static {
        // Six slots match the count passed to mapBindings, and the includes sit under the root at
        // index 0.
        final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] { "component_empty", "component_error_retry", "component_loading_indicator" }, new int[] { 3, 4, 5 }, new int[] { R.layout.component_empty, R.layout.component_error_retry, R.layout.component_loading_indicator });
        sIncludes = includedLayouts;
    }
}
