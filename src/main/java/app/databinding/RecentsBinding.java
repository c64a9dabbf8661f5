/*
 * Binds a RecentsListViewModel's LiveData values to the recents list screen: the header, sort
 * button, edit bar, refresh layout and five included layouts. Each LiveData change reaches
 * onFieldChange, whose per-slot handlers OR one bit (1 << slot) into mDirtyFlags. setState sets
 * bit 0x40000 and invalidateAll sets 0x80000, and both bits sit in every group mask.
 * executeBindings takes and clears the flags under the lock and reads and re-observes only the
 * LiveData whose group bits are set. It then derives visibility and enabled values, writes only
 * the views whose masks match, and finally runs the included bindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.comic.recents.RecentsPreference;
import kotlin.NoWhenBranchMatchedException;
import recents.viewmodel.RecentsListViewModel;

import java.util.Collections;
import java.util.List;

public final class RecentsBinding extends RecentsFragmentBinding {

    /**
     * Eighteen binding slots in all. The root at slot 0 includes the five layouts listed in the
     * static block, and they land in slots 9 to 13 of the mapped object array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 14 to 17 so the constructor
     * can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * One bit per watched source. Bits 0 to 17 match onFieldChange's slot numbers, bit 18
     * (0x40000) marks a new view model and bit 19 (0x80000) a full invalidation. The field starts
     * with every bit set, and the constructor's invalidateAll then narrows it to 0x80000.
     */
    public long mDirtyFlags = -1L;
    /**
     * The included component_loading_indicator layout from slot 11. It is held here rather than in
     * the superclass and receives the errorState value as its title flag.
     */
    public final ComicViewerSettingsBinding loadingIndicator;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slots 9 and 10 both use component_empty_small. The layout ids in the last array must
        // stay in the same order as the names and the slots.
        sIncludes.setIncludes(0, new String[]{"component_empty_small", "component_empty_small", "component_loading_indicator", "component_error_retry", "component_error_unauthorized"}, new int[]{9, 10, 11, 12, 13}, new int[]{R.layout.component_empty_small, R.layout.component_empty_small, R.layout.component_loading_indicator, R.layout.component_error_retry, R.layout.component_error_unauthorized});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recents_search, 14);
        sViewsWithIds.put(R.id.recents_search_query, 15);
        sViewsWithIds.put(R.id.recents_header_edit_close, 16);
        sViewsWithIds.put(R.id.recents_header_barrier, 17);
    }

    /**
     * Maps the inflated hierarchy into 18 slots, finding bound views by their tags and id views
     * through sViewsWithIds, then hands the array to the private constructor.
     */
    public RecentsBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RecentsBinding(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // These slot indices must agree with sIncludes and sViewsWithIds. A wrong index gives a
        // ClassCastException or hands a view to the wrong superclass field.
        super(dataBindingComponent, root, (ButtonTextBinding) objects[9], (ButtonTextBinding) objects[10], (ToggleButtonBinding) objects[12], (ToggleButtonBinding2) objects[13], (RecyclerView) objects[8], (MaterialButton) objects[2], (ConstraintLayout) objects[1], (MaterialButton) objects[3], (MaterialButton) objects[5], (MaterialButton) objects[16], (ConstraintLayout) objects[4], (MaterialButton) objects[6], (SwipeRefreshLayout) objects[7], (TextInputLayout) objects[14], (TextInputEditText) objects[15]);
        // Marks the included bindings as children of this binding. This class still forwards
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn to each one
        // itself.
        this.setContainedBinding(this.errorRetryLayout);
        this.setContainedBinding(this.loadingLayout);
        this.setContainedBinding(this.footerLayout);
        this.setContainedBinding(this.unauthorizedLayout);
        ((ConstraintLayout) objects[0]).setTag(null);
        // loadingIndicator is the one include assigned in this class, so it is registered right
        // after its assignment rather than with the other four above.
        this.loadingIndicator = (ComicViewerSettingsBinding) objects[11];
        this.setContainedBinding(this.loadingIndicator);
        // Clears the binding tags on the bound views, which mapBindings needed only to locate
        // them.
        this.headerLayout.setTag(null);
        this.sortButton.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.selectAllButton.setTag(null);
        this.editLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Sets bit 0x80000 so the first pass computes every group and also applies the fixed setup
        // for the included layouts.
        this.invalidateAll();
    }

    /**
     * Stores the view model and sets bit 0x40000, which every group mask in executeBindings
     * includes. The next pass therefore re-reads every LiveData from the new model and moves each
     * observer to it. With a null model, every value falls back to false, null or zero. Property
     * 74 is the same id that setVariable accepts.
     */
    @Override
    public final void setState(RecentsListViewModel state) {
        this.state = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Works in three stages. First it computes the values for each dirty group. Next it chains
     * reads that depend on earlier results through extra bits, from 0x100000 upward, OR'd into the
     * local dirtyFlags copy. Last it pushes the values to the views. Bits set inside this method
     * never reach mDirtyFlags; they only steer later steps of the same pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a LiveData change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RecentsListViewModel viewModel = this.state;
        boolean unauthorizedVisible;
        List searchItems;
        boolean noChangedStateError;
        Integer count;
        Boolean recentsFilter;
        Boolean errorState;
        Boolean recentsOrder;
        CoroutineState.Error preferenceError;
        int refreshVisibility;
        int cancelButtonVisibility;
        boolean loadingState;
        RecentsPreference preference;
        boolean allSelected;
        boolean deleteEnabled;
        LiveData preferenceLiveData;
        boolean recentsState;
        boolean refreshEnabled;
        int editLayoutVisibility;
        // 0xfde3f covers every LiveData bit plus bits 18 and 19, but not bits 6, 7, 8 or 13. When
        // none of these is set, every value takes the default in the else branch, and only the
        // final include passes do any work.
        if ((0xfde3fL & dirtyFlags) != 0L) {
            // The change-state group (bits 1, 5, 12, 18 and 19) feeds the retry decision further
            // down, so it also reacts to recents and preference changes.
            long changedStateFlags = dirtyFlags & 0xc1022L;
            if (changedStateFlags != 0L) {
                LiveData changedStateLiveData;
                if (viewModel != null) {
                    changedStateLiveData = viewModel.getChangedState();
                } else {
                    changedStateLiveData = null;
                }
                this.updateLiveDataRegistration(1, changedStateLiveData);
                // True when the changed-state LiveData holds no CoroutineState.Error, and also
                // when the LiveData itself is null.
                noChangedStateError = (changedStateLiveData != null ? (CoroutineState.Error) changedStateLiveData.getValue() : null) == null;
                if (changedStateFlags != 0L) {
                    if (noChangedStateError) {
                        // Bit 0x8000000 allows the recents LiveData to be read later in this pass.
                        // When changedState already holds an error, recents is neither read nor
                        // observed.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                noChangedStateError = false;
            }

            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData recentsStateLiveData;
                if (viewModel != null) {
                    recentsStateLiveData = viewModel.getRecentsState();
                } else {
                    recentsStateLiveData = null;
                }
                this.updateLiveDataRegistration(2, recentsStateLiveData);
                // safeUnbox turns a null Boolean into false, so confirmButton stays disabled until
                // recentsState emits true.
                recentsState = ViewDataBinding.safeUnbox(recentsStateLiveData != null ? (Boolean) recentsStateLiveData.getValue() : null);
            } else {
                recentsState = false;
            }

            // pageState and deleteState share one group because the sort button header needs both
            // the preference labels and the count.
            if ((dirtyFlags & 0xc4008L) != 0L) {
                LiveData pageStateLiveData;
                LiveData deleteStateLiveData;
                if (viewModel != null) {
                    pageStateLiveData = viewModel.getPageState();
                    deleteStateLiveData = viewModel.getDeleteState();
                } else {
                    deleteStateLiveData = null;
                    pageStateLiveData = null;
                }
                this.updateLiveDataRegistration(3, pageStateLiveData);
                this.updateLiveDataRegistration(14, deleteStateLiveData);
                preference = pageStateLiveData != null ? (RecentsPreference) pageStateLiveData.getValue() : null;
                if (deleteStateLiveData != null) {
                    // The delete-state value is the item count shown in the header; a null count
                    // becomes 0 when the header is built.
                    count = (Integer) deleteStateLiveData.getValue();
                } else {
                    count = null;
                }
            } else {
                preference = null;
                count = null;
            }

            long updateStateFlags = dirtyFlags & 0xc0010L;
            if (updateStateFlags != 0L) {
                LiveData updateStateLiveData;
                if (viewModel != null) {
                    updateStateLiveData = viewModel.getUpdateState();
                } else {
                    updateStateLiveData = null;
                }
                this.updateLiveDataRegistration(4, updateStateLiveData);
                // A null update state, or a missing LiveData, counts as false.
                boolean updateState = ViewDataBinding.safeUnbox(updateStateLiveData != null ? (Boolean) updateStateLiveData.getValue() : null);
                if (updateStateFlags != 0L) {
                    long flags;
                    long extraFlag;
                    if (updateState) {
                        flags = dirtyFlags | 0x200000L | 0x2000000L;
                        extraFlag = 2147483648L;
                    } else {
                        flags = dirtyFlags | 0x100000L | 0x1000000L;
                        extraFlag = 1073741824L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // Edit mode: when updateState is true, pull-to-refresh is disabled, editLayout is
                // VISIBLE (0) and cancelButton is GONE (8). When it is false, the reverse applies,
                // so exactly one of the two is shown.
                refreshEnabled = !updateState;
                cancelButtonVisibility = 8;
                editLayoutVisibility = updateState ? 0 : 8;
                if (!updateState) {
                    cancelButtonVisibility = 0;
                }
            } else {
                refreshEnabled = false;
                cancelButtonVisibility = 0;
                editLayoutVisibility = 0;
            }

            if ((dirtyFlags & 0xc0020L) != 0L) {
                if (viewModel != null) {
                    preferenceLiveData = viewModel.getPreferenceLiveData();
                } else {
                    preferenceLiveData = null;
                }
                this.updateLiveDataRegistration(5, preferenceLiveData);
                if (preferenceLiveData != null) {
                    preferenceError = (CoroutineState.Error) preferenceLiveData.getValue();
                } else {
                    preferenceError = null;
                }
                // The unauthorized include is checked whenever the preference LiveData holds any
                // error value.
                unauthorizedVisible = !(preferenceError == null);
            } else {
                preferenceLiveData = null;
                preferenceError = null;
                unauthorizedVisible = false;
            }

            // The loading group (emptyState bit 0 and loadingState bit 9) drives both the header
            // visibility and the refresh layout visibility.
            long loadingStateFlags = dirtyFlags & 0xc0201L;
            if (loadingStateFlags != 0L) {
                LiveData loadingStateLiveData;
                if (viewModel != null) {
                    loadingStateLiveData = viewModel.getLoadingState();
                } else {
                    loadingStateLiveData = null;
                }
                this.updateLiveDataRegistration(9, loadingStateLiveData);
                loadingState = ViewDataBinding.safeUnbox(loadingStateLiveData != null ? (Boolean) loadingStateLiveData.getValue() : null);
                if (loadingStateFlags != 0L) {
                    if (loadingState) {
                        // Bit 0x200000000 lets the empty-state LiveData be read below, so
                        // emptyState is observed only while loadingState is true.
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    dirtyFlags |= loadingState ? 34359738368L : 17179869184L;
                }
                // refreshLayout is INVISIBLE (4) when loadingState is false and VISIBLE (0) when
                // it is true. The value is applied only under mask 0xc0200, so a pass triggered by
                // emptyState alone does not touch the refresh layout.
                if ((dirtyFlags & 0xc0200L) != 0L && !loadingState) {
                    refreshVisibility = 4;
                } else {
                    refreshVisibility = 0;
                }
            } else {
                loadingState = false;
                refreshVisibility = 0;
            }

            if ((dirtyFlags & 0xc0c00L) != 0L) {
                LiveData searchStateLiveData;
                LiveData selectionModeLiveData;
                if (viewModel != null) {
                    searchStateLiveData = viewModel.getSearchState();
                    selectionModeLiveData = viewModel.getSelectionMode();
                } else {
                    selectionModeLiveData = null;
                    searchStateLiveData = null;
                }
                this.updateLiveDataRegistration(10, searchStateLiveData);
                this.updateLiveDataRegistration(11, selectionModeLiveData);
                if (searchStateLiveData != null) {
                    searchItems = (List) searchStateLiveData.getValue();
                } else {
                    searchItems = null;
                }
                List selectionItems;
                if (selectionModeLiveData != null) {
                    selectionItems = (List) selectionModeLiveData.getValue();
                } else {
                    selectionItems = null;
                }
                // Delete is enabled only when the search-state list has at least one item. The
                // value matters only under mask 0xc0400, the only mask under which deleteButton is
                // written.
                if ((dirtyFlags & 0xc0400L) != 0L && (searchItems != null ? searchItems.size() : 0) > 0) {
                    deleteEnabled = true;
                } else {
                    deleteEnabled = false;
                }
                int searchItemCount = searchItems != null ? searchItems.size() : 0;
                // A null list counts as size 0, so two null lists, or two empty ones, also count
                // as all selected. For example, 3 selected of 3 gives true and 2 of 3 gives false.
                allSelected = (selectionItems != null ? selectionItems.size() : 0) == searchItemCount;
            } else {
                searchItems = null;
                allSelected = false;
                deleteEnabled = false;
            }

            // The next three groups each read one nullable Boolean and pass it unchanged to an
            // included layout below.
            if ((dirtyFlags & 0xc8000L) != 0L) {
                LiveData recentsOrderLiveData;
                if (viewModel != null) {
                    recentsOrderLiveData = viewModel.getRecentsOrder();
                } else {
                    recentsOrderLiveData = null;
                }
                this.updateLiveDataRegistration(15, recentsOrderLiveData);
                if (recentsOrderLiveData != null) {
                    recentsOrder = (Boolean) recentsOrderLiveData.getValue();
                } else {
                    recentsOrder = null;
                }
            } else {
                recentsOrder = null;
            }

            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData recentsFilterLiveData;
                if (viewModel != null) {
                    recentsFilterLiveData = viewModel.getRecentsFilter();
                } else {
                    recentsFilterLiveData = null;
                }
                this.updateLiveDataRegistration(16, recentsFilterLiveData);
                if (recentsFilterLiveData != null) {
                    recentsFilter = (Boolean) recentsFilterLiveData.getValue();
                } else {
                    recentsFilter = null;
                }
            } else {
                recentsFilter = null;
            }

            if ((dirtyFlags & 0xe0000L) != 0L) {
                LiveData errorStateLiveData;
                if (viewModel != null) {
                    errorStateLiveData = viewModel.getErrorState();
                } else {
                    errorStateLiveData = null;
                }
                this.updateLiveDataRegistration(17, errorStateLiveData);
                if (errorStateLiveData != null) {
                    errorState = (Boolean) errorStateLiveData.getValue();
                } else {
                    errorState = null;
                }
            } else {
                errorState = null;
            }
        } else {
            // No group is dirty. Every value takes its default, and none of them is written,
            // because every view mask below is also clear.
            errorState = null;
            recentsFilter = null;
            recentsOrder = null;
            allSelected = false;
            recentsState = false;
            count = null;
            preference = null;
            cancelButtonVisibility = 0;
            editLayoutVisibility = 0;
            refreshEnabled = false;
            deleteEnabled = false;
            noChangedStateError = false;
            loadingState = false;
            preferenceLiveData = null;
            refreshVisibility = 0;
            unauthorizedVisible = false;
            searchItems = null;
            preferenceError = null;
        }

        boolean emptyState;
        // Reached only when loadingState was true earlier in this pass.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            LiveData emptyStateLiveData;
            if (viewModel != null) {
                emptyStateLiveData = viewModel.getEmptyState();
            } else {
                emptyStateLiveData = null;
            }
            this.updateLiveDataRegistration(0, emptyStateLiveData);
            emptyState = ViewDataBinding.safeUnbox(emptyStateLiveData != null ? (Boolean) emptyStateLiveData.getValue() : null);
        } else {
            emptyState = false;
        }

        boolean noRecentsError;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            LiveData recentsLiveData;
            if (viewModel != null) {
                recentsLiveData = viewModel.getRecents();
            } else {
                recentsLiveData = null;
            }
            this.updateLiveDataRegistration(12, recentsLiveData);
            // True when the recents LiveData holds no error. Without bit 0x8000000 it stays false.
            noRecentsError = (recentsLiveData != null ? (CoroutineState.Error) recentsLiveData.getValue() : null) == null;
        } else {
            noRecentsError = false;
        }

        long noErrorFlags = dirtyFlags & 0xc1022L;
        if (noErrorFlags != 0L) {
            // An error in changedState overrides recents: noRecentsError ends true only when both
            // LiveData hold null.
            if (!noChangedStateError) {
                noRecentsError = false;
            }
            if (noErrorFlags != 0L) {
                if (noRecentsError) {
                    // Bit 0x400000 marks an error in changedState or in recents, and only then is
                    // the preference error checked next.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            noRecentsError = false;
        }

        long headerFlags = dirtyFlags & 0xc0201L;
        int headerLayoutVisibility;
        if (headerFlags != 0L) {
            // The header shows (0) only when loadingState and emptyState are both true. Loading
            // true with empty false, or loading false, gives INVISIBLE (4).
            if (!loadingState) {
                emptyState = false;
            }
            if (headerFlags != 0L) {
                dirtyFlags |= emptyState ? 536870912L : 268435456L;
            }
            headerLayoutVisibility = emptyState ? 0 : 4;
        } else {
            headerLayoutVisibility = 0;
        }

        boolean hasPreferenceError;
        // When the preference LiveData is null, the preferenceError value captured earlier in this
        // pass is used instead.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                preferenceLiveData = viewModel.getPreferenceLiveData();
            }
            this.updateLiveDataRegistration(5, preferenceLiveData);
            if ((preferenceLiveData != null ? (CoroutineState.Error) preferenceLiveData.getValue() : preferenceError) != null) {
                hasPreferenceError = true;
            } else {
                hasPreferenceError = false;
            }
        } else {
            hasPreferenceError = false;
        }

        // Example: changedState holds an error and preference holds none, so noRecentsError is
        // false, hasPreferenceError is false and retryVisible is true. If preference also holds an
        // error, retryVisible becomes false.
        long retryFlags = dirtyFlags & 0xc1022L;
        // The retry view shows for a load error, unless the unauthorized view is shown instead.
        boolean retryVisible = retryFlags != 0L ? !(noRecentsError ? true : hasPreferenceError) : false;

        // Only invalidateAll sets bit 0x80000. These fixed subtitles, titles and false flags are
        // therefore applied on the first pass and after each full invalidation, but not after
        // setState.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.errorRetryLayout.setEnabled(Boolean.TRUE);
            this.errorRetryLayout.setSubtitle(getRoot().getResources().getString(R.string.library_fragment_empty_description));
            ButtonTextBinding errorRetryLayout = this.errorRetryLayout;
            Boolean falseValue = Boolean.FALSE;
            errorRetryLayout.setSelected(falseValue);
            this.loadingLayout.setEnabled(falseValue);
            this.loadingLayout.setSubtitle(getRoot().getResources().getString(R.string.search_result_empty_description));
            this.loadingLayout.setTitle(getRoot().getResources().getString(R.string.search_result_empty_title));
            this.loadingLayout.setSelected(falseValue);
            this.footerLayout.setSelected(falseValue);
            this.loadingIndicator.setShowFooter(falseValue);
        }

        // errorRetryLayout's visibility follows recentsFilter, and a null value is passed on as
        // null.
        if ((0xd0000L & dirtyFlags) != 0L) {
            this.errorRetryLayout.setVisible(recentsFilter);
        }

        if ((0xc8000L & dirtyFlags) != 0L) {
            this.loadingLayout.setVisible(recentsOrder);
        }

        // footerLayout's enabled flag carries the retry decision computed above.
        if (retryFlags != 0L) {
            this.footerLayout.setEnabled(retryVisible);
        }

        if ((dirtyFlags & 0xc0020L) != 0L) {
            this.unauthorizedLayout.setChecked(unauthorizedVisible);
        }

        if ((0xe0000L & dirtyFlags) != 0L) {
            this.loadingIndicator.setShowTitle(errorState);
        }

        if ((dirtyFlags & 0xc0201L) != 0L) {
            this.headerLayout.setVisibility(headerLayoutVisibility);
        }

        // Rebuilds the sort button header from the preference's filter and order labels and the
        // delete-state count. If either label is null, because the preference or one of its fields
        // is null, the text is left unchanged.
        if ((dirtyFlags & 0xc4008L) != 0L) {
            MaterialButton sortButton = this.sortButton;
            Resources resources = sortButton.getResources();
            if (resources != null) {
                RecentsPreference.Filter filter;
                String filterLabel;
                if (preference != null && (filter = preference.getFilter()) != null) {
                    int filterLabelId;
                    switch (filter) {
                        case All:
                            filterLabelId = R.string.common_filter_all;
                            break;
                        case Free:
                            filterLabelId = R.string.library_fragment_filter_free;
                            break;
                        default:
                            // Any Filter constant without a case here throws NoWhenBranchMatchedException
                            // during binding, so a new constant needs its own label.
                            throw new NoWhenBranchMatchedException();
                    }
                    filterLabel = resources.getString(filterLabelId);
                } else {
                    filterLabel = null;
                }

                RecentsPreference.Order order;
                String orderLabel;
                if (preference != null && (order = preference.getOrder()) != null) {
                    int orderLabelId;
                    switch (order) {
                        case History:
                            orderLabelId = R.string.library_fragment_sort_by_history;
                            break;
                        case Updates:
                            orderLabelId = R.string.library_fragment_sort_by_updates;
                            break;
                        case Title:
                            orderLabelId = R.string.library_fragment_sort_by_title;
                            break;
                        default:
                            // Any Order constant without a case here throws NoWhenBranchMatchedException
                            // during binding, so a new constant needs its own label.
                            throw new NoWhenBranchMatchedException();
                    }
                    orderLabel = resources.getString(orderLabelId);
                } else {
                    orderLabel = null;
                }

                // A null count is shown as 0.
                int itemCount = count != null ? count.intValue() : 0;
                if (filterLabel != null && orderLabel != null) {
                    // The header string receives the filter label, the count and the order label,
                    // in that order.
                    String header = resources.getString(R.string.library_fragment_header, filterLabel, Integer.valueOf(itemCount), orderLabel);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(header);
                    int slashIndex = header.indexOf("/");
                    int parenthesisIndex = header.indexOf("(");
                    // Colour the separator part and the count part of the header differently.
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(sortButton.getContext(), R.color.divider_400)), slashIndex, header.length() - orderLabel.length() - 1, 33);
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(sortButton.getContext(), R.color.text_grey_400)), parenthesisIndex, slashIndex - 1, 33);
                    sortButton.setText(builder);
                }
            }
        }

        // All three values applied here come from the update state, so they are written together.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
            this.editLayout.setVisibility(editLayoutVisibility);
            SwipeRefreshLayout refreshLayout = this.refreshLayout;
            Boolean enabled = refreshEnabled;
            if (enabled != null) {
                refreshLayout.setEnabled(enabled);
            }
        }

        if ((dirtyFlags & 0xc0004L) != 0L) {
            this.confirmButton.setEnabled(recentsState);
        }

        if ((0xc0c00L & dirtyFlags) != 0L) {
            // The checked state uses allSelected, which depends on both the search and selection
            // lists, so it is refreshed when either one changes (mask 0xc0c00).
            this.selectAllButton.setChecked(allSelected);
        }

        if ((0xc0400L & dirtyFlags) != 0L) {
            MaterialButton selectAllButton = this.selectAllButton;
            Resources resources = selectAllButton.getResources();
            if (resources != null) {
                // A null search list counts as empty, so the quantity string gets 0 both as its
                // plural selector and as its format argument. With 3 items, it picks the plural
                // form for 3 and uses 3 as the argument.
                List items = searchItems == null ? Collections.emptyList() : searchItems;
                Object[] formatArgs = new Object[1];
                int size = items.size();
                formatArgs[0] = size;
                selectAllButton.setText(resources.getQuantityString(R.plurals.library_fragment_checked, size, formatArgs));
            }
            this.deleteButton.setEnabled(deleteEnabled);
        }

        if ((dirtyFlags & 0xc0200L) != 0L) {
            this.refreshLayout.setVisibility(refreshVisibility);
        }

        // Included bindings run last, after this pass has set their inputs, so they render the
        // values just assigned.
        executeBindingsOn(this.errorRetryLayout);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.loadingIndicator);
        executeBindingsOn(this.footerLayout);
        executeBindingsOn(this.unauthorizedLayout);
    }

    /**
     * Pending when any own dirty bit is set, including bits 6, 7, 8 and 13, which no group mask
     * tests, or when any of the five includes is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.errorRetryLayout.hasPendingBindings()) return true;
        if (this.loadingLayout.hasPendingBindings()) return true;
        if (this.loadingIndicator.hasPendingBindings()) return true;
        if (this.footerLayout.hasPendingBindings()) return true;
        if (this.unauthorizedLayout.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets only bit 0x80000, which every group mask includes. The next pass therefore recomputes
     * all values and reapplies the fixed include setup. Each include is invalidated too before a
     * rebind is requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288L;
        }
        this.errorRetryLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.loadingIndicator.invalidateAll();
        this.footerLayout.invalidateAll();
        this.unauthorizedLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from an observed source to the handler for its slot. Slots 0 to 5, 9 to 12
     * and 14 to 17 are the LiveData registered in executeBindings, and slots 6, 7, 8 and 13 are
     * the included bindings, grouped by type. Unknown slots return false, so nothing is marked.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return emptyState((LiveData) object, fieldId);
            case 1:
                return changedState((LiveData) object, fieldId);
            case 2:
                return recentsState((LiveData) object, fieldId);
            case 3:
                return pageState((LiveData) object, fieldId);
            case 4:
                return updateState((LiveData) object, fieldId);
            case 5:
                return preferenceLiveData((LiveData) object, fieldId);
            case 6:
                return buttonTextBinding((ButtonTextBinding) object, fieldId);
            case 7:
                return toggleButtonBinding((ToggleButtonBinding) object, fieldId);
            case 8:
                return toggleButtonBinding2((ToggleButtonBinding2) object, fieldId);
            case 9:
                return loadingState((LiveData) object, fieldId);
            case 10:
                return searchState((LiveData) object, fieldId);
            case 11:
                return selectionMode((LiveData) object, fieldId);
            case 12:
                return recents((LiveData) object, fieldId);
            case 13:
                return secondButtonTextBinding((ButtonTextBinding) object, fieldId);
            case 14:
                return deleteState((LiveData) object, fieldId);
            case 15:
                return recentsOrder((LiveData) object, fieldId);
            case 16:
                return recentsFilter((LiveData) object, fieldId);
            case 17:
                return errorState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler below reacts only to fieldId 0 by ORing its slot's bit into mDirtyFlags under
     * the lock and returning true. Any other fieldId is ignored and returns false. Slot 0 gives
     * bit 1.
     */
    private boolean emptyState(LiveData emptyStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean changedState(LiveData changedStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean recentsState(LiveData recentsStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean pageState(LiveData pageStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean updateState(LiveData updateStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean preferenceLiveData(LiveData preferenceLiveDataLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64, for the ButtonTextBinding in slot 6, falls outside every mask that executeBindings
     * tests. Setting it only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean buttonTextBinding(ButtonTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 is likewise tested by no group mask in executeBindings.
     */
    private boolean toggleButtonBinding(ToggleButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean toggleButtonBinding2(ToggleButtonBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 reaches both the header group (0xc0201) and the refresh group (0xc0200).
     */
    private boolean loadingState(LiveData loadingStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 belongs to masks 0xc0c00 and 0xc0400. A search-state change therefore refreshes the
     * select-all check, its label and the delete button.
     */
    private boolean searchState(LiveData searchStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 is only in mask 0xc0c00, so it updates the select-all check but not its label.
     */
    private boolean selectionMode(LiveData selectionModeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4096 is in the change-state mask 0xc1022, so a recents change recomputes the retry
     * visibility.
     */
    private boolean recents(LiveData recentsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * As with slot 6, bit 8192 is tested by no group mask.
     */
    private boolean secondButtonTextBinding(ButtonTextBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16384 joins pageState in mask 0xc4008, so a new count rebuilds the sort button header.
     */
    private boolean deleteState(LiveData deleteStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean recentsOrder(LiveData recentsOrderLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    private boolean recentsFilter(LiveData recentsFilterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    private boolean errorState(LiveData errorStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to each include so their LiveData observers follow the same lifecycle as
     * this binding's observers.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorRetryLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingIndicator.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.unauthorizedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 74, the view model, is accepted; any other id returns false and changes
     * nothing. The cast fails if the variable is not a RecentsListViewModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isSet = false;
        if (74 == variableId) {
            this.setState((RecentsListViewModel) variable);
            isSet = true;
        }
        return isSet;
    }
}
