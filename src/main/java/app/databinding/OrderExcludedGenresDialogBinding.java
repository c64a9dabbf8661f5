/*
 * Binds an ExcludedGenresEditorViewModel to a dialog layout with a link-styled description text
 * and a footer whose visibility follows the model's empty LiveData. setDetailModel and
 * invalidateAll OR bits into mDirtyFlags and request a rebind. The LiveData is registered under
 * local id 0 during executeBindings and reports changes through onFieldChange, which sets its own
 * bit. executeBindings copies and clears the flags under the lock, then applies the current empty
 * value; the description text is set only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.viewmodel.ExcludedGenresEditorViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class OrderExcludedGenresDialogBinding extends DetailButtonBinding {
    public static final android.util.SparseIntArray viewIds;

    /**
     * 0x1 is set when the empty LiveData changes, 0x2 by setDetailModel and 0x4 by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        // Views without binding expressions are found by id at slots 3 to 6; slots 1 and 2 are
        // filled from binding tags, and slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.home_order_excluded_genres_dialog_title, 3);
        viewIds.put(R.id.home_order_excluded_genres_dialog_contents, 4);
        viewIds.put(R.id.home_order_excluded_genres_dialog_action, 5);
        viewIds.put(R.id.home_order_excluded_genres_dialog_cancel, 6);
    }

    public OrderExcludedGenresDialogBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    /**
     * The slots go to super in the order 5, 6, 4, 1, 2, and each cast must match the view at that
     * slot.
     */
    private OrderExcludedGenresDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (MaterialButton) bindings[5],
            (MaterialButton) bindings[6],
            (RecyclerView) bindings[4],
            (MaterialTextView) bindings[1],
            (ConstraintLayout) bindings[2]
);
        MaterialTextView homeOrderExcludedGenresDialogTitle = (MaterialTextView) bindings[3];
        this.messageText.setTag(null);
        this.footer.setTag(null);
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
        if (74 == variableId) {
            setDetailModel((ExcludedGenresEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetailModel(@Nullable ExcludedGenresEditorViewModel DetailModel) {
        this.detailModel = DetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> DetailModelEmpty, int fieldId) {
        // Only a whole-object change (field id 0) marks 0x1 and asks for a rebind.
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
        int detailModelEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean detailModelEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> detailModelEmpty = null;
        boolean detailModelEmptyBoolean = false;
        ExcludedGenresEditorViewModel detailModel = this.detailModel;

        // 0x7 means any of the three bits is set. With no model, a null LiveData is passed to
        // updateLiveDataRegistration, which drops the earlier observation.
        if ((dirtyFlags & 0x7L) != 0) {


                if (detailModel != null) {
                    // read detailModel.empty
                    detailModelEmpty = detailModel.getEmpty();
                }
            updateLiveDataRegistration(0, detailModelEmpty);


                if (detailModelEmpty != null) {
                    // read detailModel.empty.getValue()
                    detailModelEmptyGetValue = detailModelEmpty.getValue();
                }


                // read safeUnbox(detailModel.empty.getValue())
                detailModelEmptyBoolean = androidx.databinding.ViewDataBinding.safeUnbox(detailModelEmptyGetValue);
            // A null value or a missing model unboxes to false and makes the footer GONE; true
            // makes it VISIBLE.
            if ((dirtyFlags & 0x7L) != 0) {
                if(detailModelEmptyBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(detailModel.empty.getValue()) ? View.VISIBLE : View.GONE
                detailModelEmptyViewVISIBLEViewGONE = (detailModelEmptyBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The description never changes, so it is set through BindingAdapters.setLinkText only
        // when invalidateAll has set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setLinkText(this.messageText, this.messageText.getResources().getString(com.lorvarix.comics.R.string.home_order_excluded_genres_dialog_description));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.footer.setVisibility(detailModelEmptyViewVISIBLEViewGONE);
        }
    }
}
