/*
 * Binds a collection-list section layout and keeps its footer text in step with a view model's
 * schedule. The public constructor collects five views into an array by binding index and hands
 * them to SectionBinding, then marks everything dirty. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock, then
 * writes the schedule string into footerText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvarix.comics.R;

public final class CollectionListBindingImpl extends SectionBinding {
    // binding index of each view that has an id but no bound expression
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 2–4 fill the array slots for the headers, sort control and list. Slots 0 and 1
        // (container and footer text) are not taken from this table.
        sViewsWithIds.put(R.id.collection_list_headers, 2);
        sViewsWithIds.put(R.id.change_sort, 3);
        sViewsWithIds.put(R.id.collection_list, 4);
    }

    public CollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots hold one view per binding index, 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CollectionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on each slot holding the stated view type, and the argument order must
        // match SectionBinding's constructor.
        super(bindingComponent, root
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clearing these tags once the views are mapped leaves them free for other use.
        this.container.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so later lookups from the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit. executeBindings treats 0x1 and
                // 0x2 alike, so the result is the same full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (12 == variableId) {
            setViewModel((app.episode.CollectionListComicUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.episode.CollectionListComicUIModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The model is stored before the bit is set, so the next executeBindings reads the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running during this pass sets fresh bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSchedule = null;
        app.episode.CollectionListComicUIModel viewModel = mViewModel;

        // The 0x3 mask covers both bits; after invalidateAll, 0x2 & 0x3 = 2, so the schedule is
        // read.
        if (((dirtyFlags & 0x3L) != 0)) {



                // With a null model the schedule stays null, and footerText is given null text.
                if (viewModel != null) {
                    // read viewModel.schedule
                    viewModelSchedule = viewModel.getSchedule();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelSchedule);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
