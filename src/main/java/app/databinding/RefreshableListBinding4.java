/*
 * Binds a RankingDetailViewModelBase to a refreshable list screen made of a SwipeRefreshLayout, a
 * RecyclerView and three included layouts. setListModel and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits and reads only the
 * LiveData values the set bits make relevant. It registers each LiveData in a numbered slot and
 * pushes visibility and flags into the views and includes. When a registered LiveData changes,
 * onFieldChange sets that slot's bit, so the next pass recomputes only what depends on it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loader.RankingDetailViewModelBase;

import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

public final class RefreshableListBinding4 extends RecyclerRefreshBinding3 {

    /**
     * Six binding slots. The static block declares that the root view at slot 0 hosts three
     * included layouts, bound into slots 3, 4 and 5 in the order their names are listed.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            6);

    static {
        includedLayouts.setIncludes(0, new String[]{"component_empty", "component_loading_indicator", "component_error_retry"}, new int[]{3, 4, 5}, new int[]{R.layout.component_empty, R.layout.component_loading_indicator, R.layout.component_error_retry});
    }

    /**
     * Bit set of pending work. Bits 0x1 to 0x80 are set by onFieldChange for slots 0 to 7 (bit = 1
     * << slot), 0x100 marks a new list model and 0x200 a full invalidation. Higher bits are set
     * only inside executeBindings to record which branch a value took. The initial -1 is replaced
     * with 0x200 by the constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    /**
     * Included binding from slot 4. It is held here rather than in the base class and receives
     * initialMessage.
     */
    public final ComicViewerSettingsBinding loadingIndicator;

    /**
     * mapBindings walks the inflated tree and fills a six-element array with the root, the bound
     * views and the included bindings. The private constructor then unpacks that array by index.
     */
    public RefreshableListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                6,
                includedLayouts,
                null
        ));
    }

    /**
     * Indices must match includedLayouts and the layout: 0 root, 1 SwipeRefreshLayout, 2
     * RecyclerView, 3, 4 and 5 the includes. A view of another type fails with ClassCastException
     * here.
     */
    private RefreshableListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                root,
                (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1],
                (TextPairBinding) bindings[3],
                (ToggleButtonBinding) bindings[5],
                bindingComponent
        );

        // Makes this binding the container of each include. The slot 4 include is registered
        // below, once its field is assigned.
        super.setContainedBinding(super.emptyList);
        super.setContainedBinding(super.error);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.loadingIndicator = (ComicViewerSettingsBinding) bindings[4];

        super.setContainedBinding(this.loadingIndicator);

        super.list.setTag(null);
        super.swipeRefresh.setTag(null);

        // Clearing the tags on the bound views and then tagging the root lets the library find
        // this binding from its root view.
        super.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setListModel(RankingDetailViewModelBase listModel) {
        // Bit 0x100 is in every mask in executeBindings, so a new model rereads all its LiveData.
        // 74 is the same id that setVariable accepts.
        super.pageModel = listModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        super.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then each include is asked in turn, so a pending
        // change in any of them also counts.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyList.hasPendingBindings()) {
            return true;
        }
        if (this.loadingIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change arriving during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RankingDetailViewModelBase listModel = super.pageModel;
        boolean hasInitialError;
        Boolean loadingFlag;
        boolean initialTitle;
        int refreshVisibility;
        Boolean initialMessage;
        // 0x3AF covers the model, full invalidation and LiveData slots 0, 1, 2, 3, 5 and 7. If
        // none of them is dirty, every value takes its default below.
        if ((0x3AFL & dirtyFlags) != 0L) {
            // 0x321 is the model, full invalidation, slot 0 and slot 5. The refresh-state bit
            // belongs here because whether the refresh state is read depends on the initial state,
            // which must be reread first.
            long initialStateFlags = dirtyFlags & 0x321L;
            if (initialStateFlags != 0L) {
                LiveData<CoroutineState.Error> initialState = null;
                if (listModel != null) {
                    initialState = listModel.getInitialState();
                }
                // Registering in slot 0 means a later change to this LiveData arrives in
                // onFieldChange as localFieldId 0 and sets 0x1.
                super.updateLiveDataRegistration(0, initialState);
                // Any non-null error value counts as an error. A null model, LiveData or value
                // gives false.
                hasInitialError = (initialState != null ? initialState.getValue() : null) != null;
                if (initialStateFlags != 0L) {
                    // Bit 0x8000 or 0x4000 records the branch taken. Only 0x4000 (no initial
                    // error) lets the refresh state be read further down.
                    if (hasInitialError) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                hasInitialError = false;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData<Boolean> loading = null;
                if (listModel != null) {
                    loading = listModel.getLoadingFlag();
                }
                super.updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    // Kept boxed, so a missing model, LiveData or value passes null on to
                    // emptyList.setVisible.
                    loadingFlag = loading.getValue();
                } else {
                    loadingFlag = null;
                }
            } else {
                loadingFlag = null;
            }
            // 0x30C also includes slot 3. The refresh message is read only when initialTitle is
            // true, so the title must be reread first.
            long initialTitleFlags = dirtyFlags & 0x30CL;
            if (initialTitleFlags != 0L) {
                LiveData<Boolean> title = null;
                if (listModel != null) {
                    title = listModel.getInitialTitle();
                }
                super.updateLiveDataRegistration(2, title);
                // safeUnbox turns a null value, model or LiveData into false.
                initialTitle = ViewDataBinding.safeUnbox(title != null ? title.getValue() : null);
                if (initialTitleFlags != 0L) {
                    if (initialTitle) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0L) {
                    if (initialTitle) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // 4 and 0 are View.INVISIBLE and View.VISIBLE. Example: with bit 0x4 dirty and the
                // title false, refreshVisibility is 4 and the swipe layout is hidden.
                if ((dirtyFlags & 0x304L) != 0L && !initialTitle) {
                    refreshVisibility = 4;
                } else {
                    refreshVisibility = 0;
                }
            } else {
                initialTitle = false;
                refreshVisibility = 0;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                LiveData<Boolean> message = null;
                if (listModel != null) {
                    message = listModel.getInitialMessage();
                }
                super.updateLiveDataRegistration(7, message);
                if (message != null) {
                    initialMessage = message.getValue();
                } else {
                    initialMessage = null;
                }
            } else {
                initialMessage = null;
            }
        } else {
            loadingFlag = null;
            initialMessage = null;
            initialTitle = false;
            refreshVisibility = 0;
            hasInitialError = false;
        }
        boolean refreshMessage;
        // Read only when bit 0x800 was set above, that is, when initialTitle is true. Otherwise
        // refreshMessage stays false.
        if ((dirtyFlags & 0x800L) != 0L) {
            LiveData<Boolean> message = null;
            if (listModel != null) {
                message = listModel.getRefreshMessage();
            }
            super.updateLiveDataRegistration(3, message);
            refreshMessage = ViewDataBinding.safeUnbox(message != null ? message.getValue() : null);
        } else {
            refreshMessage = false;
        }
        boolean showError;
        // Read only when bit 0x4000 was set, meaning there is no initial error. showError then
        // reflects whether the refresh state holds an error.
        if ((dirtyFlags & 0x4000L) != 0L) {
            LiveData<CoroutineState.Error> refreshState = null;
            if (listModel != null) {
                refreshState = listModel.getRefreshState();
            }
            super.updateLiveDataRegistration(5, refreshState);
            showError = (refreshState != null ? refreshState.getValue() : null) != null;
        } else {
            showError = false;
        }
        long listFlags = dirtyFlags & 0x30CL;
        int listVisibility;
        if (listFlags != 0L) {
            // The list is visible only when initialTitle and refreshMessage are both true.
            // Example: title true and message false gives listVisibility 4; title false forces the
            // message to false, which also gives 4.
            if (!initialTitle) {
                refreshMessage = false;
            }
            if (listFlags != 0L) {
                if (refreshMessage) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (!refreshMessage) {
                listVisibility = 4;
            } else {
                listVisibility = 0;
            }
        } else {
            listVisibility = 0;
        }
        // An error from the initial state shows the error view as well as one from the refresh state.
        long errorFlags = dirtyFlags & 0x321L;
        // Example: an initial error skips the refresh-state read, leaving showError false, and is
        // turned into true here. With no initial error, showError keeps the refresh-state result.
        if (errorFlags != 0L) {
            if (hasInitialError) {
                showError = true;
            }
        } else {
            showError = false;
        }
        // The loading flag, possibly null, drives the empty include's visible property.
        if ((dirtyFlags & 0x302L) != 0L) {
            this.emptyList.setVisible(loadingFlag);
        }
        // Set only on a full invalidation, since these values never depend on the model: not
        // selected, enabled, and a subtitle taken from string resources.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.emptyList.setSelected(Boolean.FALSE);
            this.emptyList.setSubtitle(getRoot().getResources().getString(R.string.common_empty_preparing));
            this.emptyList.setEnabled(Boolean.TRUE);
        }
        if (errorFlags != 0L) {
            this.error.setVisible(showError);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            this.loadingIndicator.setShowTitle(initialMessage);
        }
        if ((dirtyFlags & 0x30CL) != 0L) {
            this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.swipeRefresh.setVisibility(refreshVisibility);
        }
        // Runs each include's own pending bindings now, so the values just pushed into them take
        // effect in this pass.
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.emptyList);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.loadingIndicator);
        ViewDataBinding.executeBindingsOn((ViewDataBinding) this.error);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x200 alone is enough because every mask in
            // executeBindings contains it.
            this.dirtyFlags = 0x200L;
        }
        this.emptyList.invalidateAll();
        this.loadingIndicator.invalidateAll();
        this.error.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        LiveData<?> liveData = null;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 7: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ToggleButtonBinding errorInclude = (ToggleButtonBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                TextPairBinding emptyInclude = (TextPairBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            case 0: {
                if (object != null) {
                    liveData = (LiveData<?>) object;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Handing the owner to each include ties the LiveData they observe to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyList.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 74 is handled, and it goes through setListModel. A value of another
        // type fails the cast; any other id returns false.
        if (74 == variableId) {
            this.setListModel((RankingDetailViewModelBase) variable);
        }
        else {
            handled = false;
        }
        return handled;
    }
}
