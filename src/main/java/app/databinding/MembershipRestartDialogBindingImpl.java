/*
 * Binds a restart-confirmation dialog whose only data-driven part is the message text. setText
 * (variable id 16) stores the string and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * copies the current string into messageText whenever either bit is set. The confirm and cancel
 * buttons are handed to the parent binding as plain view references with no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvarix.comics.R;

@SuppressWarnings({"deprecation"})
public final class MembershipRestartDialogBindingImpl extends DialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Title, confirm and cancel are found by id at slots 2 to 4, while the message text is
        // found by its tag at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.membership_settings_restart_title, 2);
        sViewsWithIds.put(R.id.membership_settings_restart_confirm, 3);
        sViewsWithIds.put(R.id.membership_settings_restart_cancel, 4);
    }

    public MembershipRestartDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MembershipRestartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is cancel, confirm, message, so the slots are passed as 4, 3, 1.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tag used to locate the message view once it has been captured.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 16 is routed to setText; any other id returns false.
        if (16 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change event schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // Either bit re-applies mText, so a full invalidation re-sends the current text even when
        // it did not change; a null string is passed to the adapter as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
      flag mapping end*/
}
