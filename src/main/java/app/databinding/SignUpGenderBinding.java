/*
 * Concrete binding with no variables for a layout whose root ConstraintLayout holds seven views
 * found by id. The constructor maps them into an eight-slot array, passes the typed slots 5, 3, 4,
 * 6 and 7 to the superclass, clears the root's tag and registers the binding. After that,
 * executeBindings only clears the dirty flag, so it never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class SignUpGenderBinding extends ProgressBinding6 {
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slot indexes; one map is built when the class loads and
        // is shared by all instances.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sign_up_gender_title, 1);
        viewIdMap.put(R.id.sign_up_gender_layout, 2);
        viewIdMap.put(R.id.sign_up_gender_female, 3);
        viewIdMap.put(R.id.sign_up_gender_male, 4);
        viewIdMap.put(R.id.sign_up_gender_alert, 5);
        viewIdMap.put(R.id.sign_up_gender_next, 6);
        viewIdMap.put(R.id.sign_up_gender_progress, 7);
    }

    public long dirtyFlags;

    public SignUpGenderBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private SignUpGenderBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, (MaterialTextView) objs[5], (MaterialTextView) objs[3], (MaterialTextView) objs[4], (MaterialButton) objs[6], (CircularProgressIndicator) objs[7]);
        // Replaced by 0x1 when invalidateAll runs below.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        // Posts the rebind; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int bindingId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
