/*
 * Shows an integer count both as text formatted from a string resource and as the progress of a
 * linear indicator. setCount stores the value and sets bit 1, and invalidateAll sets bit 2. On
 * either bit, executeBindings formats the string from the count and unboxes the count for the
 * indicator. The divider is found by ID and is only handed to the superclass.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class CollectionProgressBinding extends BadgeBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    @NonNull
    public final LinearProgressIndicator progressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public CollectionProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Slots 1 and 3 go to the superclass as the count text view and the divider. Slot 0 is the
     * root layout, whose tag is only cleared.
     */
    private CollectionProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialTextView) bindings[1],
                (View) bindings[3]);

        this.mDirtyFlags = -1L;
        this.countView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (LinearProgressIndicator) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 11 is accepted, matching the ID that setCount notifies.
        if (11 == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String percent;
        long dirtyFlags;
        int i = 0;
        Integer count;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        count = this.count;
        percent = null;
        if ((dirtyFlags & 3) != 0) {
            // The count is passed to the format string as it is, boxed and possibly null. The same
            // count drives the indicator below, so 45 gives both this text and a progress of 45.
            percent = this.countView.getResources().getString(R.string.collection_list_collected_n_percent_of_episodes,
                    count);

            // safeUnbox turns a null count into 0, so a missing count sets progress 0 instead of
            // throwing on unboxing.
            i = ViewDataBinding.safeUnbox(count);
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.countView, percent);
            this.progressBar.setProgress(i);
        }
    }
}
