/*
 * Binds the free-info dialog layout. Four setters store a click listener, subtitle, title and flag
 * in CommentActionBinding fields, mark one dirty bit each and request a rebind. executeBindings
 * later reads and clears the bits under the object lock and pushes only the changed values onto
 * the views. invalidateAll sets a separate bit, 0x10, which forces every branch, including the
 * count text that is read from a string resource. setVariable dispatches on the numeric variable
 * id to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.binding2.BindingAdapters;

public final class FreeInfoDialogBindingImpl extends CommentActionBinding {

    /**
     * Maps the ids of views that have no binding expressions to slots 6 to 9 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.free_info_descriptions, 6);
        sViewsWithIds.put(R.id.free_info_first_description_bullet, 7);
        sViewsWithIds.put(R.id.free_info_first_descriptions_barrier, 8);
        sViewsWithIds.put(R.id.free_info_second_description_barrier, 9);
    }

    /**
     * Bit 0x1 is the listener, 0x2 the subtitle, 0x4 the title, 0x8 the flag and 0x10 a full
     * rebind. The value has every bit set until the constructor's invalidateAll narrows it to
     * 0x10.
     */
    public long mDirtyFlags = -1L;

    public FreeInfoDialogBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Uses ten slots: indexes 0 to 5 hold the root and the bound views, and 6 to 9 hold the
        // views named in sViewsWithIds.
        this(component, root, mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FreeInfoDialogBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root,
                (MaterialTextView) objs[2],
                (MaterialButton) objs[5],
                (MaterialTextView) objs[4],
                (AppCompatImageView) objs[3],
                (MaterialTextView) objs[1]);
        // Clearing the tags removes the binding markers left on views during inflation. setRootTag
        // then ties this binding to the root, and invalidateAll schedules the first full bind.
        titleView.setTag(null);
        actionButton.setTag(null);
        subtitleView.setTag(null);
        iconView.setTag(null);
        countView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet;
        // An unknown id returns false so the caller can tell that this layout lacks the variable.
        // A value of the wrong type for a known id throws ClassCastException.
        if (69 == variableId) {
            setClickListener((View.OnClickListener) value);
            variableSet = true;
        } else if (84 == variableId) {
            setSubtitle((String) value);
            variableSet = true;
        } else if (19 == variableId) {
            setTitle((String) value);
            variableSet = true;
        } else if (39 == variableId) {
            setFlag((Boolean) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(@Nullable View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is written before the lock and the bit is set inside it. executeBindings
        // snapshots the bits under the same lock, so it sees the new value once it sees the bit.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable String value) {
        this.subtitle = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setFlag(@Nullable Boolean value) {
        this.flag = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter call made during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        String subtitle = this.subtitle;
        String title = this.title;
        Boolean flag = this.flag;

        int subtitleViewVisibility = 0;

        // Mask 0x18 is the flag bit or the full-rebind bit. A null flag unboxes to false.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean safeFlag = ViewDataBinding.safeUnbox(flag);

            if ((dirtyFlags & 0x18L) != 0) {
                if (safeFlag) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // 0 is View.VISIBLE and 8 is View.GONE. After setFlag(true) the subtitle and icon are
            // shown; after setFlag(false) or setFlag(null) they are removed from layout.
            subtitleViewVisibility = (safeFlag ? 0 : 8);
        }

        // Each later mask pairs one variable's bit with 0x10. For example, 0x14 is the title or a
        // full rebind, so setTitle alone skips the listener, visibility and subtitle updates.
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setLinkText(titleView, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            subtitleView.setVisibility(subtitleViewVisibility);
            iconView.setVisibility(subtitleViewVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setLinkText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the full-rebind bit reaches this branch, so the string is looked up on the
            // first bind and after invalidateAll, never because of a setter.
            TextViewBindingAdapter.setText(countView, countView.getResources().getString(R.string.episode_list_free_info_dialog_title));
        }
    }
}
