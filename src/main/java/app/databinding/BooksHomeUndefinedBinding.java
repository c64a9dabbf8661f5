/*
 * Binds a header's title text to a String LiveData taken from an ObservableViewModel. Setting the
 * view model sets bit 2, a change in the observed LiveData sets bit 1 through onFieldChange, and
 * invalidateAll sets bit 4. Any of them makes executeBindings fetch the LiveData again, register
 * it as observable slot 0 and write its current value to the title view.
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

import ui.viewmodel.ObservableViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class BooksHomeUndefinedBinding extends ListHeaderBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.books_home_undefined_comic_contents, 2);
    }

    public BooksHomeUndefinedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BooksHomeUndefinedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (MaterialTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Slot 0, the title LiveData, is the only observable registered here, so changes from any
        // other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelTitle((LiveData) observable, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((ObservableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ObservableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LiveData title;
        ObservableViewModel viewModel;
        String value;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        value = null;
        // Mask 7 covers all three bits, so any change rereads the view model. With a null view
        // model the title is null, slot 0 is registered with null and the text view receives null.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                title = viewModel.getLiveData();
            } else {
                title = null;
            }
            // Registering on every pass keeps slot 0 pointed at the current view model's LiveData.
            // Updates from a replaced view model therefore no longer mark this binding dirty.
            updateLiveDataRegistration(0, title);
            if (title != null) {
                value = (String) title.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value);
        }
    }

    private boolean onChangeViewModelTitle(LiveData<String> viewModelTitle, int fieldId) {
        // Field ID 0 is the whole-value change that LiveData reports. Setting bit 1 and returning
        // true makes the library schedule a rebind that reads the new value.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
