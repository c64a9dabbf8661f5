/*
 * Binds a home section's more text to a String LiveData taken from a BaseViewModelA. setViewModel
 * and LiveData updates each set a dirty bit and request a rebind. executeBindings re-registers the
 * current model's LiveData in local slot 0 and writes its value into moreText. With no model or no
 * LiveData, the text is set to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import app.statelive.BaseViewModelA;

public final class HomeComicNewBinding extends ListSectionBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    /**
     * Bits: 0x1 LiveData value changed, 0x2 view model replaced, 0x4 full refresh from
     * invalidateAll.
     */
    public long dirtyFlags;

    public HomeComicNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root layout, 1 a tagged text view, 2 and 3 the views found through
        // viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are mapped once and shared by all assignments below.
    private HomeComicNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.moreText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String liveDataValue = null;
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BaseViewModelA currentViewModel = viewModel;
        // Mask 7 covers every bit, so any change re-fetches the LiveData; a newly posted value
        // gives flags 0x1, and the text is rewritten.
        long viewModelMask = mDirtyFlags & 7L;

        if (viewModelMask != 0L) {
            LiveData<String> liveData = currentViewModel != null ? currentViewModel.getLiveData() : null;
            // Registration moves observation to this LiveData, or drops it when null, so a
            // replaced model stops driving the text; updates arrive only once a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                // Reads the current value directly, which is null until something has been set on
                // the LiveData.
                liveDataValue = liveData.getValue();
            }
        }
        if (viewModelMask != 0L) {
            TextViewBindingAdapter.setText(this.moreText, liveDataValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only slot this binding registers, so other ids report no change.
                return onLiveDataChanged(object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false and leaves the model as it was.
        if (74 == variableId) {
            setViewModel((BaseViewModelA) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onLiveDataChanged(Object liveData, int fieldId) {
        boolean varTrue = true;
        // fieldId 0 signals that the whole observable changed, which is how LiveData updates
        // arrive; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return varTrue;
        } else {
            return false;
        }
    }

    @Override
    public final void setViewModel(@Nullable final BaseViewModelA viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        // These ids place the more text in slot 2 and the list in slot 3.
        sparseintarray.put(R.id.home_comic_new_more, 2);
        sparseintarray.put(R.id.home_comic_new_contents, 3);
        viewIds = sparseintarray;
    }
}
