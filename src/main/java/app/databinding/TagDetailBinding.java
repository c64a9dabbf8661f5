/*
 * Turns a TagDetailPreference's filter and order into the visibility of four image views inherited
 * from TagDetailPreferenceBinding. setPreference stores the preference, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings maps each enum through its
 * switch-map table to a case number. It shows thumbnail for filter case 1, icon for filter case 2,
 * arrow for order case 1 and badge for order case 2. Every other view is set INVISIBLE.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.tag.TagDetailPreference;

import app.tag.detail.TagDetailPreferenceSwitchMaps;

public final class TagDetailBinding extends TagDetailPreferenceBinding {

    /**
     * Binding slots 5–10 are given to the filter and order containers. Slots 1–4 (image views) and
     * 0 (root) are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.filter, 5);
        viewIdMap.put(R.id.filter_all_container, 6);
        viewIdMap.put(R.id.filter_completed_container, 7);
        viewIdMap.put(R.id.order, 8);
        viewIdMap.put(R.id.order_popular_container, 9);
        viewIdMap.put(R.id.order_new_container, 10);
    }

    public TagDetailBinding(DataBindingComponent component, View root) {
        // Eleven slots are mapped, numbered 0 through 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
    }

    private TagDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The image views in slots 1, 2, 4 and 3 are paired with containers 6, 7, 10 and 9. Slots
        // 5 and 8 are mapped but not passed on.
        super(component, root,
            (AppCompatImageView) bindings[1],
            (ConstraintLayout) bindings[6] /* filter_all_container */,
            (AppCompatImageView) bindings[2],
            (ConstraintLayout) bindings[7] /* filter_completed_container */,
            (AppCompatImageView) bindings[4],
            (ConstraintLayout) bindings[10] /* order_new_container */,
            (AppCompatImageView) bindings[3],
            (ConstraintLayout) bindings[9] /* order_popular_container */
        );
        // Setting -1 marks everything dirty, and invalidateAll then replaces it with 0x2.
        dirtyFlags = -1;

        thumbnail.setTag(null);
        icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null); // ConstraintLayout root
        badge.setTag(null);
        arrow.setTag(null);

        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 65 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (65 == variableId) {
            setPreference((com.lorvarix.library.data.core.tag.TagDetailPreference) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPreference(com.lorvarix.library.data.core.tag.TagDetailPreference preference) {
        this.mPreference = preference;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.lorvarix.library.data.core.tag.TagDetailPreference preference = this.mPreference;
        boolean thumbnailVisibility = false;
        boolean iconVisibility = false;
        boolean badgeVisibility = false;
        boolean arrowVisibility = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is shown only for its matching filter or order case
            TagDetailPreference.Filter filter = preference != null ? preference.getFilter() : null;
            // A null preference or null filter gives -1, which matches no case, so both filter
            // views are hidden.
            int filterCase = filter == null ? -1
                : TagDetailPreferenceSwitchMaps.$SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Filter[filter.ordinal()];
            TagDetailPreference.Order order = preference != null ? preference.getOrder() : null;
            int orderCase = order == null ? -1
                : TagDetailPreferenceSwitchMaps.$SwitchMap$com$lorvarix$library$data$core$tag$TagDetailPreference$Order[order.ordinal()];
            // For example, a filter whose table entry is 2 gives filterCase 2: icon becomes
            // VISIBLE and thumbnail INVISIBLE.
            thumbnailVisibility = filterCase == 1;
            iconVisibility = filterCase == 2;
            // The order pair is the other way round from the filter pair: case 2 drives badge and
            // case 1 drives arrow.
            badgeVisibility = orderCase == 2;
            arrowVisibility = orderCase == 1;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE, so hidden indicators keep their layout space.
            thumbnail.setVisibility(thumbnailVisibility ? View.VISIBLE : View.INVISIBLE);
            icon.setVisibility(iconVisibility ? View.VISIBLE : View.INVISIBLE);
            badge.setVisibility(badgeVisibility ? View.VISIBLE : View.INVISIBLE);
            arrow.setVisibility(arrowVisibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping a pending 0x1. Bit 0x2 still passes the 0x3
            // mask, so all four visibilities are recomputed.
            dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setPreference or invalidateAll can trigger
        // a rebind.
        return false;
    }
}
