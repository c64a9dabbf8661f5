/*
 * Concrete binding for an email sign-up layout with no bindable variables and no observed fields.
 * It maps the layout's views, passes five of them to its parent type and then tracks a single
 * dirty bit. executeBindings clears that bit without touching any view, so the views keep whatever
 * state callers set on them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SignUpEmailBinding extends DialogFormBinding  {

    /**
     * Slots 1 to 8 hold the views found by ID and slot 0 is the root, which makes nine slots in
     * all.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    static {
        viewIndices.put(R.id.sign_up_email_scroll_view, 1);
        viewIndices.put(R.id.sign_up_email_bottom_guideline, 2);
        viewIndices.put(R.id.sign_up_email_title, 3);
        viewIndices.put(R.id.sign_up_email_input_edit_text, 4);
        viewIndices.put(R.id.sign_up_email_error, 5);
        viewIndices.put(R.id.sign_up_email_verify_button, 6);
        viewIndices.put(R.id.sign_up_email_next, 7);
        viewIndices.put(R.id.sign_up_email_progress, 8);
    }

    public SignUpEmailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIndices));
    }

    private SignUpEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot: error text, input field, next button, progress indicator,
        // then the verify button.
        super(bindingComponent, root,
                (MaterialTextView) bindings[5],
                (TextInputEditText) bindings[4],
                (MaterialButton) bindings[7],
                (CircularProgressIndicator) bindings[8],
                (MaterialButton) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because invalidateAll is the only thing here that marks
                // this binding dirty.
                mDirtyFlags = 0x1L;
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
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so false is returned and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
