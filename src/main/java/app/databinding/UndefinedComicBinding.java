/*
 * Shows a title taken from a BaseViewModelC's LiveData<String> in a text view above a
 * RecyclerView. setItem sets a flag and schedules a rebind. executeBindings fetches the item's
 * LiveData, registers it in observable slot 0 and writes its current value, so later LiveData
 * changes return through onFieldChange and trigger the next pass. A null item, a null LiveData or
 * a null value each leave the text set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.statelive.BaseViewModelC;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class UndefinedComicBinding extends RecyclerTextBinding3 {

    /**
     * The RecyclerView is found by id rather than by tag and placed in slot 2 of the three-slot
     * array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.home_undefined_comic_contents, 2);
    }
    /**
     * Bits: 0x1 title LiveData, 0x2 item, 0x4 full rebind, guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public UndefinedComicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private UndefinedComicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the id-mapped list and slot 1 the tagged title view. Slot 0 is the root
        // ConstraintLayout, used only to clear its tag.
        super(bindingComponent, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setItem((BaseViewModelC) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@Nullable BaseViewModelC Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    /**
     * Slot 0 is the one filled by updateLiveDataRegistration in executeBindings; any other slot is
     * ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(LiveData<String> ItemTitle, int fieldId) {
        // Only fieldId 0 counts as a change. It sets 0x1, and the true result requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitleGet = null;
        BaseViewModelC item = mItem;
        LiveData<String> itemTitleGetValue = null;

        // Every flag leads here: a new item, a new title value or a full rebind all re-read the
        // LiveData and register it again, so swapping items moves slot 0 to the new item's
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitleGetValue = item.getLiveData();
                }
                updateLiveDataRegistration(0, itemTitleGetValue);


                if (itemTitleGetValue != null) {
                    // read item.title.getValue()
                    itemTitleGet = itemTitleGetValue.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an item whose LiveData holds null writes null into the title view.
            TextViewBindingAdapter.setText(this.title, itemTitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
