/*
 * Binds a coin product row. Seven setters each store a value, mark one dirty bit and request a
 * rebind. executeBindings later turns those bits into text, link text, text color and visibility
 * changes on the row's views. The constructor maps the views once, hands them to the parent and
 * marks everything dirty with bit 0x80, so the first pass writes every view. Bit 0x80 is part of
 * every mask in executeBindings, so a full invalidation refreshes all views, while a single setter
 * only touches the views that depend on its own value. setVariable routes generic variable ids to
 * the same setters.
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

import app.binding2.LocalePreferences;
import app.binding2.BindingAdapters;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.LorvarixLocaleType;

public final class BillingCoinProductBinding extends ComicDetailBinding2
{
    /**
     * Layout ids of views that carry no binding tag, each with the slot it takes in the mapped
     * array (8, 9 and 10).
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and cleared under this object's lock: 0x1 visible, 0x2 subtitle,
     * 0x4 count, 0x8 label, 0x10 text, 0x20 enabled, 0x40 comicInfo and 0x80 for a full refresh.
     * The constructor replaces the initial -1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final MaterialTextView timeText;
    
    public BillingCoinProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the tagged views plus the three ids from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, BillingCoinProductBinding.sViewsWithIds));
    }

    // Maps the views only once and hands the result to the parent constructor
    private BillingCoinProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 5, 4, 7, 9, 1 and 10 go to the parent in its parameter order. Slot 6 is kept
        // here as timeText, and slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, (MaterialTextView) bindings[2], (View) bindings[3], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[4], (ConstraintLayout) bindings[7], (MaterialTextView) bindings[9], (MaterialTextView) bindings[1], (ConstraintLayout) bindings[10]);
        // The binding tags only served to locate the views during mapping, so they are cleared
        // afterwards.
        this.titleView.setTag((Object)null);
        this.dividerView.setTag((Object)null);
        this.containerView.setTag((Object)null);
        this.actionView.setTag((Object)null);
        this.actionContainer.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.timeText = (MaterialTextView) bindings[6];
        this.timeText.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass writes
        // all views.
        this.invalidateAll();
    }
    
    @Override
    public final void setTitle(@Nullable final String subtitle) {
        this.subtitle = subtitle;
        // The flag update is locked because executeBindings reads and clears the flags under the
        // same lock.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }
    
    @Override
    public final void setDescription(@Nullable final String text) {
        // Stored in text. executeBindings uses it both as link text for timeText and to hide
        // containerView when it is empty.
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and zeroing the flags in one locked step means that a setter
            // running during this pass marks its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final boolean visible = this.visible;
        final String subtitle = this.subtitle;
        final int count = this.mCount;
        final String label = this.label;
        final String text = this.text;
        final boolean enabled = this.enabled;
        final LocalePreferences comicInfo = this.comicInfo;
        // visible maps to VISIBLE (0) or GONE (8), which is applied to both titleView and
        // dividerView.
        final long visibleFlags = dirtyFlags & 0x81L;
        int n;
        if (visibleFlags != 0x0L) {
            if (visibleFlags != 0x0L) {
                dirtyFlags |= visible ? 0x200L : 0x100L;
            }
            if (!visible) {
                n = 8;
            }
            else {
                n = 0;
            }
        }
        else {
            n = 0;
        }
        // Only an empty string hides containerView: text "" gives 8 (GONE), while null and any
        // non-empty text give 0.
        final long textFlags = dirtyFlags & 0x90L;
        int n2;
        if (textFlags != 0x0L) {
            boolean empty;
            if (text != null) {
                empty = text.isEmpty();
            }
            else {
                empty = false;
            }
            if (textFlags != 0x0L) {
                dirtyFlags |= empty ? 0x2000L : 0x1000L;
            }
            if (empty) {
                n2 = 8;
            }
            else {
                n2 = 0;
            }
        }
        else {
            n2 = 0;
        }
        // enabled false gives GONE (8) for actionContainer, and true gives VISIBLE (0).
        final long enabledFlags = dirtyFlags & 0xA0L;
        int n4;
        if (enabledFlags != 0x0L) {
            if (enabledFlags != 0x0L) {
                dirtyFlags |= enabled ? 0x800L : 0x400L;
            }
            if (!enabled) {
                n4 = 8;
            }
            else {
                n4 = 0;
            }
        }
        else {
            n4 = 0;
        }
        final long localeFlags = dirtyFlags & 0xC0L;
        int n3;
        if (localeFlags != 0x0L) {
            LorvarixLocaleType localeType;
            if (comicInfo != null) {
                localeType = comicInfo.getLocaleType();
            }
            else {
                localeType = null;
            }
            // actionView shows only when the locale type of comicInfo is JAPAN. A null comicInfo
            // yields a null type and so GONE.
            final boolean b = localeType == LorvarixLocaleType.JAPAN;
            if (localeFlags != 0x0L) {
                dirtyFlags |= b ? 0x8000L : 0x4000L;
            }
            if (!b) {
                n3 = 8;
            }
            else {
                n3 = 0;
            }
        }
        else {
            n3 = 0;
        }
        // Each block below writes a view only when one of its input bits or the full-refresh bit
        // 0x80 is set.
        if ((dirtyFlags & 0x82L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x81L) != 0x0L) {
            this.titleView.setVisibility(n);
            this.dividerView.setVisibility(n);
        }
        if ((dirtyFlags & 0x90L) != 0x0L) {
            this.containerView.setVisibility(n2);
            BindingAdapters.setLinkText(this.timeText, text);
        }
        if ((dirtyFlags & 0xC0L) != 0x0L) {
            this.actionView.setVisibility(n3);
        }
        if ((dirtyFlags & 0xA0L) != 0x0L) {
            this.actionContainer.setVisibility(n4);
        }
        if ((dirtyFlags & 0x88L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, label);
        }
        if ((dirtyFlags & 0x84L) != 0x0L) {
            // count is passed to setTextColor(int), so it is used as a color value, not as a
            // number of items.
            this.subtitleView.setTextColor(count);
        }
    }
    
    @Override
    public final void setButtonText(@Nullable final String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }
    
    @Override
    public final void setCount(final int count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void setVisible(final boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        this.requestRebind();
    }
    
    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public final void setComicInfo(@Nullable final LocalePreferences comicInfo) {
        this.comicInfo = comicInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int o, @Nullable final Object o2) {
        boolean b = true;
        if (55 == o) {
            this.setVisible((Boolean)o2);
        }
        else if (23 == o) {
            this.setTitle((String)o2);
        }
        else if (26 == o) {
            this.setCount((Integer)o2);
        }
        else if (25 == o) {
            this.setButtonText((String)o2);
        }
        else if (24 == o) {
            this.setDescription((String)o2);
        }
        else if (56 == o) {
            this.setEnabled((Boolean)o2);
        }
        else {
            if (62 != o) {
                return false;
            }
            this.setComicInfo((LocalePreferences)o2);
        }
        return b;
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        BillingCoinProductBinding.sViewsWithIds.put(R.id.billing_coin_product_group, 8);
        BillingCoinProductBinding.sViewsWithIds.put(R.id.billing_coin_product_group_timer_time, 9);
        BillingCoinProductBinding.sViewsWithIds.put(R.id.billing_coin_products, 10);
    }
}
