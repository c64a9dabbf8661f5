/*
 * Binds a dialog's title, a description set through BindingAdapters.setLinkText, and a button
 * click listener to three inherited views. Each setter stores its value in an inherited field,
 * sets its own dirty bit and requests a rebind. executeBindings later clears the bits under a lock
 * and writes only the changed values to the views. Bit 1 is the title, 2 the description, 4 the
 * click listener and 8 means everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.BindingAdapters;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class BillingInfoDialogBinding extends SubscribeButtonBinding {

    /**
     * Maps the ScrollView's ID to binding slot 4, so mapBindings finds that view by ID rather than
     * by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_dialog_billing_info_description, 4);
    }

    public BillingInfoDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BillingInfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);
        final ScrollView scrollView = (ScrollView) bindings[4];
        // The -1 is replaced by 8 in invalidateAll just below, so the first pass writes all three
        // values.
        this.mDirtyFlags = -1L;
        // Binding tags are only needed while mapBindings locates the views, so they are cleared
        // once the fields hold the views.
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // These IDs match the ones the setters pass to notifyPropertyChanged. Any other ID returns
        // false, which tells the caller the variable does not belong to this layout.
        if (87 == variableId) {
            setTitle((String) variable);
        } else if (16 == variableId) {
            setDescription((String) variable);
        } else if (71 == variableId) {
            setOnClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.titleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setDescription(@Nullable String description) {
        this.descriptionText = description;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void setOnClick(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        View.OnClickListener clickListener;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and schedules another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        title = this.titleText;
        description = this.descriptionText;
        clickListener = this.clickListener;
        // Each mask pairs one setter's bit with bit 8: 12 is 4|8, 10 is 2|8 and 9 is 1|8. For
        // example, after only setDescription the flags are 2, so only the description view is
        // rewritten.
        if ((dirtyFlags & 12) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setLinkText(this.descriptionView, description);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
