/*
 * Binds a text-and-list layout to a view model and shows that model's LiveData string in bodyView.
 * Setting the view model, a change in that LiveData, or invalidateAll each sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, moves the
 * observer to the current LiveData and copies its value into the text. The other views are only
 * handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeComicScheduledLatestBindingImpl extends RecyclerTextBinding  {

    /**
     * Maps the layout's id-only views to their slots in the array that mapBindings fills: the more
     * view to 2 and the contents list to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_comic_scheduled_latest_more, 2);
        sViewsWithIds.put(R.id.home_comic_scheduled_latest_contents, 3);
    }

    /**
     * Bit 0x1 means the LiveData value changed, 0x2 a new view model and 0x4 a full invalidation;
     * starting at -1 marks every bit until the constructor's invalidateAll sets the field to 0x4.
     */
    public long dirtyFlags = -1L;

    public HomeComicScheduledLatestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 4: the root layout at index 0,
        // the sViewsWithIds views at 2 and 3, and the remaining bound view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomeComicScheduledLatestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
        (RecyclerView) bindings[3],
        (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[1]
        );
        this.bodyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelLiveData = null;
        app.statelive.BaseViewModelB viewModel = mViewModel;
        java.lang.String viewModelLiveDataValueString = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liveData
                    viewModelLiveData = viewModel.getLiveData();
                }
                // Slot 0 is moved to the current LiveData, or cleared when the view model is null,
                // so updates from a replaced LiveData stop reaching this binding.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.liveData.getValue()
                    viewModelLiveDataValueString = viewModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, viewModelLiveDataValueString);
        }
    }
    /**
     * Sets the variable value
     * @param variableId variable id
     * @param variable variable value
     * @return true if the variable is set, false if there is no variable in the binding with the given id
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setViewModel((app.statelive.BaseViewModelB) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.statelive.BaseViewModelB ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLiveData, int fieldId) {
        // A fieldId of 0 means the whole value changed; marking 0x1 and returning true makes the
        // runtime schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
