/*
 * Drives an empty-state panel from five nullable inputs: selected, visible, subtitle, enabled and
 * title. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock. It updates only the views
 * whose bit, or the full-refresh bit 0x20 from invalidateAll, is set. Null booleans act as false,
 * and null strings are replaced by resource text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class EmptyStateBinding2 extends TextPairBinding {

    /**
     * Maps layout ids to slots in the mapped-views array; only the icon is found this way, into
     * slot 3.
     */
    @Nullable
    public static final SparseIntArray viewIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit layout: 0x1 selected, 0x2 visible, 0x4 subtitle, 0x8 enabled, 0x10 title, 0x20 full
     * refresh; every read and write happens under synchronized(this).
     */
    public long dirtyFlags;

    public EmptyStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a four-slot array: slot 0 the root layout,
        // slots 1 and 2 the two tagged text views, slot 3 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // The views are mapped once and shared by all assignments below.
    private EmptyStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
        // this with just the full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags the layout placed on these views once they have been mapped.
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;
        // The snapshot and the clear happen under one lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyMask = dirtyFlags;
            dirtyFlags = 0L;
        }
        Boolean selectedValue = selected;
        Boolean visibleValue = visible;
        String subtitleValue = subtitle;
        Boolean enabledValue = enabled;
        String titleValue = title;
        // 0x21 means the selected input changed or a full refresh is pending; after setSelected
        // alone the mask is 0x1, so only the title visibility is recomputed.
        long selectedMask = dirtyMask & 0x21L;
        // 8 is View.GONE and 0 is View.VISIBLE; the root stays GONE only when the visible input
        // was read and was false or null.
        int rootVisibility = 8;
        boolean hasTitle = false;
        int titleTextVisibility;
        if (selectedMask != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset selected value hides the
            // title text.
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selectedValue);
            if (selectedMask != 0L) {
                dirtyMask |= selectedUnboxed ? 8192L : 4096L;
            }
            titleTextVisibility = selectedUnboxed ? 0 : 8;
        } else {
            // This value is never applied, because the visibility write below is guarded by the
            // same 0x21 mask.
            titleTextVisibility = 0;
        }
        long visibleMask = dirtyMask & 0x22L;
        if (visibleMask != 0L) {
            boolean visibleUnboxed = ViewDataBinding.safeUnbox(visibleValue);
            if (visibleMask != 0L) {
                dirtyMask |= visibleUnboxed ? 128L : 64L;
            }
            if (visibleUnboxed) {
                rootVisibility = 0;
            }
        } else {
            rootVisibility = 0;
        }
        long subtitleMask = dirtyMask & 0x24L;
        boolean hasSubtitle;
        if (subtitleMask != 0L) {
            // Only the null check matters, so an empty string still counts as a subtitle.
            hasSubtitle = subtitleValue != null;
            if (subtitleMask != 0L) {
                dirtyMask |= hasSubtitle ? 32768L : 16384L;
            }
        } else {
            hasSubtitle = false;
        }
        long enabledMask = dirtyMask & 0x28L;
        int backgroundColor;
        if (enabledMask != 0L) {
            boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabledValue);
            if (enabledMask != 0L) {
                dirtyMask |= enabledUnboxed ? 2048L : 1024L;
            }
            // Enabled picks the background_100 color, while false or null gives transparent; the
            // color is resolved through the root view's resources.
            backgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                    enabledUnboxed ? R.color.background_100 : android.R.color.transparent);
        } else {
            backgroundColor = 0;
        }
        long titleMask = dirtyMask & 0x30L;
        if (titleMask != 0L) {
            if (titleValue != null) {
                hasTitle = true;
            }
            if (titleMask != 0L) {
                dirtyMask |= hasTitle ? 512L : 256L;
            }
        }
        // 0x30 is the title bit or full refresh; with neither set, titleValue is nulled and the
        // title text is not written.
        long descriptionMask = dirtyMask & 0x30L;
        String captionValue = null;
        if (descriptionMask != 0L) {
            // Falls back to the default description when no text was given.
            if (!hasTitle) {
                // Example: setTitle(null) gives flags 0x10, hasTitle stays false, and titleText
                // receives the common_empty_description string.
                titleValue = titleText.getResources().getString(R.string.common_empty_description);
            }
        } else {
            titleValue = null;
        }
        long captionMask = dirtyMask & 0x24L;
        if (captionMask != 0L) {
            // A null subtitle puts the common_empty_title string into captionText; any non-null
            // subtitle is shown as given.
            captionValue = !hasSubtitle ? captionText.getResources().getString(R.string.common_empty_title) : subtitleValue;
        }
        // Views are written only after every value is computed, and each write is guarded by the
        // mask that produced its value.
        if (descriptionMask != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue);
        }
        if ((dirtyMask & 0x21L) != 0L) {
            titleText.setVisibility(titleTextVisibility);
        }
        if (captionMask != 0L) {
            TextViewBindingAdapter.setText(captionText, captionValue);
        }
        if ((dirtyMask & 0x28L) != 0L) {
            // Wraps the resolved color int in a drawable before setting it as the root background.
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyMask & 0x22L) != 0L) {
            rootLayout.setVisibility(rootVisibility);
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
            // Overwrites rather than ORs, because every mask in executeBindings includes 0x20.
            this.dirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings through the base class rather than running it
        // inline.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in any local slot, so no field change can need a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known variable id routes to its setter with a cast; an unknown id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (43 == variableId) {
            this.setSelected((Boolean) variable);
        } else if (40 == variableId) {
            this.setVisible((Boolean) variable);
        } else if (44 == variableId) {
            this.setSubtitle((String) variable);
        } else if (48 == variableId) {
            this.setEnabled((Boolean) variable);
        } else {
            if (42 != variableId) {
                return false;
            }
            this.setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs outside observers of this binding, while the dirty bit set
        // above drives this binding's own rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setSelected(@Nullable final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final void setVisible(@Nullable final Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    static {
        // Slot 3 of the mapped array comes from this id lookup rather than from a binding tag.
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(R.id.component_empty_icon, 3);
        viewIds = sparseintarray;
    }
}
