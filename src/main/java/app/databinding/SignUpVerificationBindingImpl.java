/*
 * Concrete binding for a sign-up verification screen with a code input, an error text, a next
 * button and a progress indicator inside a scroll view. Views are mapped into eight slots from the
 * root tag and seven ids, but only four are handed to the base class. No views are bound to
 * variables, so a binding pass just clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SignUpVerificationBindingImpl extends ProgressButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 (scroll view, guideline and title) are located but not kept in any field;
        // slots 4 to 7 feed the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_up_verification_scroll_view, 1);
        sViewsWithIds.put(R.id.sign_up_verification_bottom_guideline, 2);
        sViewsWithIds.put(R.id.sign_up_verification_title, 3);
        sViewsWithIds.put(R.id.sign_up_verification_input_edit_text, 4);
        sViewsWithIds.put(R.id.sign_up_verification_error, 5);
        sViewsWithIds.put(R.id.sign_up_verification_next, 6);
        sViewsWithIds.put(R.id.sign_up_verification_code_progress, 7);
    }

    public SignUpVerificationBindingImpl(
        DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Eight slots hold the root at 0 plus ids 1 to 7, so the count must stay one above the
        // highest id index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SignUpVerificationBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The base class takes the progress indicator (slot 7), the error text (5), the code input
        // (4) and the next button (6).
        super(
        bindingComponent,
        root,
            (CircularProgressIndicator) bindings[7]
        ,
            (MaterialTextView) bindings[5]
        ,
            (TextInputEditText) bindings[4]
        ,
            (MaterialButton) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The all-ones initializer takes effect only after super returns, so this call overwrites
        // it with 0x1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the instance lock, so it sees a value written by invalidateAll on
        // another thread.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock keeps this pass consistent with hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

// dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
