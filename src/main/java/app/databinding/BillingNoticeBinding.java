/*
 * Binds a title string to one text view inside a constraint layout. setTitle stores the string,
 * marks bit 0x1 in mDirtyFlags and schedules a rebind. executeBindings later takes and clears the
 * flags and passes the title to BindingAdapters.setLinkText. Bit 0x2 is set by invalidateAll,
 * which the constructor calls, so the first pass applies the title even when it is still null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import app.binding2.BindingAdapters;

public final class BillingNoticeBinding extends TitleTextBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Dirty bits are 0x1 for a changed title and 0x2 for a full invalidation. The field starts as
     * all ones, and the constructor's invalidateAll then replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.billing_notice_title, 2)
        ;
    }

    public BillingNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the title view,
        // and slot 2 the view with id billing_notice_title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BillingNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[1]);

        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 63 is the title. Any other id is refused with false, so the caller can tell
        // that it was not handled.
        if (63 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setTitle call during this pass sets
            // 0x1 again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setLinkText(this.titleView, title);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
}
