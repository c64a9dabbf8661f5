/*
 * Concrete binding that sets an action button's checked state from a Boolean and writes a
 * pluralized, digit-grouped result count into a title view. setVisible and setCount each set a
 * dirty bit and schedule a rebind. executeBindings unboxes the current values and updates only the
 * view whose input changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public final class SearchResultCountBinding extends CountBadgeBinding {
    /**
     * Bit 0x1 is setVisible, 0x2 is setCount and 0x4 is invalidateAll; the constructor replaces
     * the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    
    public SearchResultCountBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the title text and 2 the action button.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }
    
    private SearchResultCountBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (MaterialButton)array[2], (MaterialTextView)array[1]);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean visible = this.visible;
        final Integer count = this.count;
        boolean checked = false;
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            // A null visible unboxes to false, which leaves the button unchecked.
            checked = ViewDataBinding.safeUnbox(visible);
        }
        int countValue = 0;
        if ((mDirtyFlags & 0x6L) != 0x0L) {
            // A null count unboxes to 0 and is shown as a count of zero.
            countValue = ViewDataBinding.safeUnbox(count);
        }
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.actionButton.setChecked(checked);
        }
        if ((6L & mDirtyFlags) != 0x0L) {
            final MaterialTextView titleText = this.titleText;
            li.d_2.checkNotNullParameter(titleText, "view");
            final Resources resources = titleText.getResources();
            if (resources != null) {
                // The plural form is chosen from countValue before the text is built; when
                // getResources returns null, the title text is left unchanged.
                final String quantityString = resources.getQuantityString(R.plurals.search_result_count, countValue);
                li.d_2.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr\u2026arch_result_count, value)");
                final Object[] args = new Object[1];
                // US grouping is used whatever the device locale, so a count of 1234 becomes
                // "1,234". String.format then substitutes that string as the single argument of
                // the plural string chosen for 1234.
                final String format = NumberFormat.getInstance(Locale.US).format(Integer.valueOf(countValue));
                li.d_2.checkNotNullExpressionValue(format, "getInstance(Locale.US).format(this)");
                args[0] = format;
                final String text = String.format(quantityString, Arrays.copyOf(args, 1));
                li.d_2.checkNotNullExpressionValue(text, "format(format, *args)");
                titleText.setText((CharSequence)text);
            }
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both the 0x5 and 0x6 masks, so the next pass refreshes both the button and
            // the title.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Id 13 maps to setVisible and id 15 to setCount. Other ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (13 == variableId) {
            this.setVisible((Boolean)o);
            return true;
        }
        if (15 == variableId) {
            this.setCount((Integer)o);
            return true;
        }
        return false;
    }
}
