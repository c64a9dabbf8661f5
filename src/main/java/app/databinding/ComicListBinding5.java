/*
 * Binds a page view model to a layout holding a container, a title text, a list and two included
 * child bindings. setPage and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock. It then reads only the
 * LiveData whose bits are set, re-registers them as observed at fixed local ids and pushes the
 * values into views and child bindings. The children share this binding's lifecycle owner,
 * invalidation and pending-binding checks, and they are bound at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.coroutines.CoroutineState;

import app.viewmodel.StorefarmsViewModel;

public final class ComicListBinding5 extends RankingListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for six binding slots: slot 0 is the root, slots 1 and 2 are tagged views, slots 3
        // and 4 hold the two included layouts, and slot 5 is the list found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"component_error_retry_section", "component_loading_indicator"},
            new int[] {3, 4},
            new int[] {R.layout.component_error_retry_section,
                R.layout.component_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_order_storefarm_contents, 5);
    }

    public ComicListBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a six-element array filled per the
        // tables above. The private constructor then casts each slot to its view or child binding
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComicListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (AgreementButtonsBinding) bindings[3]
            , (ComicViewerSettingsBinding) bindings[4]
            , (MaterialTextView) bindings[2]
            );
        // Tags are cleared after mapBindings has used them to locate the views.
        this.container.setTag(null);
        // The included bindings are registered as contained so that they are treated as part of
        // this binding.
        setContainedBinding(this.emptyView);
        setContainedBinding(this.loadingIndicator);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so every view is written once before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Only bit 0x80 stays set, and it is part of
                // every mask tested in executeBindings, so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        emptyView.invalidateAll();
        loadingIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (loadingIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        emptyView.setLifecycleOwner(owner);
        loadingIndicator.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 74 is the id this binding uses for the page variable. Any other id returns false so the
        // caller knows it was not handled.
        if (74 == variableId) {
            setPage((StorefarmsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPage(StorefarmsViewModel Page) {
        this.selectedPage = Page;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new page makes the next pass
            // re-read all four of its LiveData and re-register them.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1, 2, 4 and 5 match the ids passed to updateLiveDataRegistration in
        // executeBindings. Ids 0 and 3 belong to the two included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((AgreementButtonsBinding) object, fieldId);
            case 1 :
                return onChangePageLoading((LiveData) object, fieldId);
            case 2 :
                return onChangePageStorefarms((LiveData) object, fieldId);
            case 3 :
                return onChangeLoadingIndicator((ComicViewerSettingsBinding) object, fieldId);
            case 4 :
                return onChangePageError((LiveData) object, fieldId);
            case 5 :
                return onChangePageTitle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(AgreementButtonsBinding EmptyView, int fieldId) {
        // Only field id 0, a change of the whole object, marks this binding dirty. Any other field
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageLoading(LiveData PageLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageStorefarms(LiveData PageStorefarms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingIndicator(ComicViewerSettingsBinding LoadingIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageError(LiveData PageError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageTitle(LiveData PageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during this pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxPageErrorGetValue = false;
        boolean pageStorefarmsGetValueNotNull = false;
        String pageLoadingGetValue = null;
        int viewVISIBLEViewINVISIBLE = 0;
        Boolean pageTitleGetValue = null;
        StorefarmsViewModel page = this.selectedPage;
        LiveData pageStorefarms = null;
        Boolean pageErrorGetValue = null;
        LiveData pageTitle = null;
        LiveData pageLoading = null;
        LiveData pageError = null;

        // 0xf6 is the union of the four masks below. Changes reported only by the included
        // bindings (0x1, 0x8) skip every read here and only reach the child bindings at the end.
        if ((dirtyFlags & 0xf6L) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                if (page != null) {
                    // read page.loading
                    pageLoading = page.getLoading();
                }
                // Re-registering at local id 1 makes later changes of page.loading come back
                // through onFieldChange. A null page registers null.
                updateLiveDataRegistration(1, pageLoading);
                if (pageLoading != null) {
                    // read page.loading.getValue()
                    pageLoadingGetValue = (String) pageLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (page != null) {
                    // read page.storefarms
                    pageStorefarms = page.getStorefarms();
                }
                updateLiveDataRegistration(2, pageStorefarms);

                // read (page.storefarms.getValue()) as (CoroutineState.Error) != null
                pageStorefarmsGetValueNotNull = (pageStorefarms != null ? (CoroutineState.Error) pageStorefarms.getValue() : null) != null;
            }
            // Example: page.error changes, so bit 0x10 is set and the dirty value is 0x10. Only
            // this mask (0xd0) and the container update below match, so loading, storefarms and
            // title are neither read nor rewritten.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (page != null) {
                    // read page.error
                    pageError = page.getError();
                }
                updateLiveDataRegistration(4, pageError);

                    if (pageError != null) {
                        // read page.error.getValue()
                        pageErrorGetValue = (Boolean) pageError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(page.error.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxPageErrorGetValue = ViewDataBinding.safeUnbox(pageErrorGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxPageErrorGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(page.error.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPageErrorGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (page != null) {
                    // read page.title
                    pageTitle = page.getTitle();
                }
                updateLiveDataRegistration(5, pageTitle);

                    if (pageTitle != null) {
                        // read page.title.getValue()
                        pageTitleGetValue = (Boolean) pageTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.container.setVisibility(viewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.emptyView.setAgreeState(pageStorefarmsGetValueNotNull);
        }
        // These two constant values are written only on a full refresh, since no other change can
        // alter them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyView.setDisagreeState(Boolean.TRUE);

            this.loadingIndicator.setShowFooter(Boolean.TRUE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.loadingIndicator.setShowTitle(pageTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no page or no value, the title text is set to null.
            TextViewBindingAdapter.setText(this.titleView, pageLoadingGetValue);
        }
        // The child bindings run last, so the values just set on them are applied in this same
        // pass.
        executeBindingsOn(emptyView);
        executeBindingsOn(loadingIndicator);
    }
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x80 before any
     * pass runs. The bit meanings are listed below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): page.loading
        flag 2 (0x4L): page.storefarms
        flag 3 (0x8L): loadingIndicator
        flag 4 (0x10L): page.error
        flag 5 (0x20L): page.title
        flag 6 (0x40L): page
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(page.error.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(page.error.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
