/*
 * Binds a RecyclerView, a SwipeRefreshLayout and three included bindings for empty, error and
 * loading states to LiveData values of a BaseArtistViewModel. Setters, LiveData callbacks and
 * invalidateAll only OR bits into dirtyFlags under the lock and request a rebind. executeBindings
 * swaps the flags to zero, re-reads only the LiveData whose own bit, the view-model bit or the
 * invalidation bit is set, and applies only outputs whose masks match. The more-message value is
 * read only when the refresh-message value is true, and the recycler is visible only when both are
 * true.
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

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.artist.BaseArtistViewModel;

public final class ComicListBinding2 extends RecyclerRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots: the root ConstraintLayout in slot 0 contains three included layouts whose
        // bindings land in slots 3, 4 and 5; slot 1 is the SwipeRefreshLayout and slot 2 the
        // RecyclerView, all found through layout tags since no id map is given.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"component_empty", "component_error_retry", "component_loading_indicator"},
                new int[]{3, 4, 5},
                new int[]{R.layout.component_empty, R.layout.component_error_retry, R.layout.component_loading_indicator});
    }

    /**
     * Bits: 0x1 more message, 0x2 refreshing data, 0x4 loading indicator, 0x8 refresh message,
     * 0x10 has-more, 0x20 empty state, 0x40 error state, 0x80 more-loading data, 0x100 view model
     * set, 0x200 full invalidation; 0x400 and higher are set only inside executeBindings to record
     * branch results.
     */
    public long dirtyFlags = -1L;

    public ComicListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private ComicListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextPairBinding) bindings[3], (ToggleButtonBinding) bindings[4],
                (ComicViewerSettingsBinding) bindings[5], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        setContainedBinding(this.emptyState);
        setContainedBinding(this.errorState);
        setContainedBinding(this.loadingIndicator);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x100 is in every input mask, so the next pass fetches each LiveData again from the new
     * view model and re-registers it; a null view model leaves them all null.
     */
    @Override
    public final void setViewModel(@Nullable BaseArtistViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseArtistViewModel viewModel = this.mViewModel;
        boolean isRefreshingSafeUnbox = false;
        Boolean hasMoreValue = null;
        boolean isRefreshMessageSafeUnbox = false;

        Boolean viewModelRefreshingValue = null;
        LiveData<Boolean> refreshMessage = null;
        LiveData<Boolean> hasMore = null;

        boolean isMoreMessageSafeUnbox = false;
        int swipe_visibility = 0;
        int recycler_visibility = 0;
        LiveData<CoroutineState.Error> isRefreshing = null;
        boolean viewModelIsRefreshingValueNotNull = false;
        LiveData<Boolean> moreMessage = null;
        LiveData<Boolean> refreshingMessage = null;


        // 0x39b is the union of input bits tested below: 0x1, 0x2, 0x8, 0x10, 0x80, 0x100 and
        // 0x200. Bits 0x4, 0x20 and 0x40 are in none of these masks, so such a change only leads
        // to a pass that runs the included bindings at the end.
        if ((dirtyFlags & 0x39bL) != 0L) {

            if ((dirtyFlags & 0x302L) != 0L) {

                if (viewModel != null) {
                    isRefreshing = viewModel.getRefreshingData();
                }
                // Registration id 1 links this LiveData to bit 0x2 through onFieldChange; a null
                // LiveData unregisters that slot.
                updateLiveDataRegistration(1, isRefreshing);


                // Only null versus non-null matters here: any Error value enables errorState
                // below, whatever it holds.
                viewModelIsRefreshingValueNotNull = (isRefreshing != null ? isRefreshing.getValue() : null) != null;


            }
            // 0x309 includes the more-message bit 0x1 because that value is read only after this
            // one, so a more-message change must re-read the refresh message first.
            if ((dirtyFlags & 0x309L) != 0L) {

                if (viewModel != null) {
                    refreshMessage = viewModel.getRefreshMessageData();
                }
                updateLiveDataRegistration(3, refreshMessage);

                isRefreshMessageSafeUnbox = safeUnbox(refreshMessage != null ? refreshMessage.getValue() : null);


                if ((dirtyFlags & 0x309L) != 0L) {
                    // 0x800 on true gates the more-message read below; 0x400 marks the false
                    // branch.
                    if (isRefreshMessageSafeUnbox) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    if (isRefreshMessageSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // When only the more-message bit is set this yields VISIBLE, but swipeRefresh is
                // then not updated, since that also needs 0x308. Example: after invalidateAll a
                // refresh message of true gives VISIBLE, while false or null gives INVISIBLE.
                swipe_visibility = ((dirtyFlags & 0x308L) != 0L && !isRefreshMessageSafeUnbox) ? View.INVISIBLE : View.VISIBLE;

            }
            if ((dirtyFlags & 0x310L) != 0L) {

                if (viewModel != null) {
                    hasMore = viewModel.getHasMoreSource();
                }
                updateLiveDataRegistration(4, hasMore);

                // hasMoreValue stays a nullable Boolean and is passed to emptyState.setVisible as
                // it is, null included.
                if (hasMore != null) {
                    hasMoreValue = hasMore.getValue();
                }


            }
            // The value from getMoreLoadingData feeds loadingIndicator.setShowTitle, also as a
            // nullable Boolean.
            if ((dirtyFlags & 0x380L) != 0L) {

                if (viewModel != null) {
                    refreshingMessage = viewModel.getMoreLoadingData();
                }
                updateLiveDataRegistration(7, refreshingMessage);

                if (refreshingMessage != null) {
                    viewModelRefreshingValue = refreshingMessage.getValue();
                }


            }
        }
        // only read when the refresh message state is true
        if ((dirtyFlags & 0x800L) != 0L) {

            if (viewModel != null) {
                moreMessage = viewModel.getMoreMessageData();
            }
            // Registration id 0 links this LiveData to bit 0x1 through onFieldChange.
            updateLiveDataRegistration(0, moreMessage);

            isMoreMessageSafeUnbox = safeUnbox(moreMessage != null ? moreMessage.getValue() : null);

        }
        // isRefreshingSafeUnbox is refresh message AND more message. Example: true and true makes
        // the recycler VISIBLE; true and false, or a false refresh message, makes it INVISIBLE.
        if ((dirtyFlags & 0x309L) != 0L) {

            if (isRefreshMessageSafeUnbox) {
                isRefreshingSafeUnbox = isMoreMessageSafeUnbox;
            } else {
                isRefreshingSafeUnbox = false;
            }

            if ((dirtyFlags & 0x309L) != 0L) {
                if (isRefreshingSafeUnbox) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            recycler_visibility = isRefreshingSafeUnbox ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.emptyState.setVisible(hasMoreValue);
        }
        // values bound once after invalidateAll()
        if ((dirtyFlags & 0x200L) != 0L) {
            // The subtitle string is resolved from the root view's resources at bind time.
            this.emptyState.setSelected(Boolean.FALSE);
            this.emptyState.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            this.emptyState.setEnabled(Boolean.TRUE);
            this.errorState.setSelected(Boolean.TRUE);
            this.loadingIndicator.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            this.errorState.setEnabled(viewModelIsRefreshingValueNotNull);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.loadingIndicator.setShowTitle(viewModelRefreshingValue);
        }
        if ((dirtyFlags & 0x309L) != 0L) {
            this.recyclerView.setVisibility(recycler_visibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.swipeRefresh.setVisibility(swipe_visibility);
        }
        // Included bindings are flushed on every pass, after this binding's own outputs are set.
        executeBindingsOn(emptyState);
        executeBindingsOn(errorState);
        executeBindingsOn(loadingIndicator);
    }

    /**
     * Reports work when this binding has any bit set or any of the three included bindings has
     * pending bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        if (this.emptyState.hasPendingBindings()) return true;
        if (this.errorState.hasPendingBindings()) return true;
        if (this.loadingIndicator.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Assigning 0x200 alone drops other bits but is enough, since 0x200 is part of every output
     * mask in executeBindings. Each included binding is fully invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        this.emptyState.invalidateAll();
        this.errorState.invalidateAll();
        this.loadingIndicator.invalidateAll();
        super.requestRebind();
    }

    /**
     * Maps registration ids back to bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
     * 0x20, 6 to 0x40 and 7 to 0x80; the order of the cases has no effect.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMoreMessage((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshing((LiveData<CoroutineState.Error>) object, fieldId);
            case 3:
                return onChangeViewModelRefreshMessage((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHasMore((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeEmptyState((TextPairBinding) object, fieldId);
            case 6:
                return onChangeErrorState((ToggleButtonBinding) object, fieldId);
            case 2:
                return onChangeLoadingIndicator((ComicViewerSettingsBinding) object, fieldId);
            case 7:
                return onChangeViewModelRefreshingMessage((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks its bit and returns true, so a rebind is scheduled, only for
     * fieldId 0; any other field id returns false.
     */
    private boolean onChangeViewModelMoreMessage(LiveData<Boolean> ViewModelMoreMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(LiveData<CoroutineState.Error> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingIndicator(ComicViewerSettingsBinding LoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshMessage(LiveData<Boolean> ViewModelRefreshMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasMore(LiveData<Boolean> ViewModelHasMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(TextPairBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeErrorState(ToggleButtonBinding ErrorState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshingMessage(LiveData<Boolean> ViewModelRefreshingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }


    /**
     * Gives all three included bindings the same owner so their LiveData observers follow this
     * binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.errorState.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only id 74, the id setViewModel notifies, is accepted; other ids return false and change
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((app.artist.BaseArtistViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
