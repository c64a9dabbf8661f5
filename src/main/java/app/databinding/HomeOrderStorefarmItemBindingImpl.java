/*
 * Binds one DiscountedComicModel to a storefarm item row. setModel stores the model and marks bit
 * 0x1, and invalidateAll marks 0x2. executeBindings copies the model's discount, price and title
 * into text views, shows or hides thumbnailView from the adult flag, and loads the thumbnail URL
 * into badgeView with a placeholder drawable. Bits are snapshotted and cleared under the object
 * lock before any view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import app.home.order.DiscountedComicModel;
import images.ImageViews;
import resources.ResourceUtils;

public final class HomeOrderStorefarmItemBindingImpl extends ComicItemBinding6 {

    /**
     * Slot 6 of the mapped array is the action view, which has no binding expression and is found
     * by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_order_storefarm_item_action, 6);
    }

    /**
     * Bit 0x1 means the model changed and 0x2 means a full rebind. The value stays -1 until the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public HomeOrderStorefarmItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // Uses seven slots: 0 to 5 come from the bound views and 6 from sViewsWithIds.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private HomeOrderStorefarmItemBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root,
                (View) objs[6],
                (AppCompatImageView) objs[2],
                (MaterialTextView) objs[5],
                (AppCompatImageView) objs[1],
                (MaterialTextView) objs[4],
                (MaterialTextView) objs[3]);
        thumbnailView.setTag(null);
        titleView.setTag(null);
        badgeView.setTag(null);
        subtitleView.setTag(null);
        countView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (65 == variableId) {
            setModel((DiscountedComicModel) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable DiscountedComicModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountedComicModel model = this.model;

        int thumbnailViewVisibility = 0;

        // Mask 0x3 covers both bits, so any pending change rebinds every view from the model at
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean adult = false;
            String thumbnailUrl = null;
            String price = null;
            String title = null;
            String discount = null;

            // With no model the locals keep null and false. The texts are then cleared and
            // thumbnailView is hidden.
            if (model != null) {
                thumbnailUrl = model.thumbnailUrl;
                price = model.price;
                title = model.title;
                discount = model.discount;
                adult = model.adult;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (adult) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // 4 is View.INVISIBLE. An adult model shows thumbnailView; any other model hides it
            // but keeps its space.
            thumbnailViewVisibility = (adult ? 0 : 4);

            if ((dirtyFlags & 0x3L) != 0) {
                thumbnailView.setVisibility(thumbnailViewVisibility);
                TextViewBindingAdapter.setText(titleView, discount);
                // Load the image URL with the storefarm placeholder drawable
                Integer placeholder = R.drawable.home_order_storefarm_placeholder;
                ImageViews.checkParameter(badgeView, "view");
                // A null URL makes no load call, so badgeView keeps whatever drawable it already
                // shows.
                if (thumbnailUrl != null && placeholder != null) {
                    // The placeholder drawable is resolved through the badge view's context each
                    // time this branch runs.
                    ImageViews.loadImage(badgeView, thumbnailUrl, 0, 0, 0, null, ResourceUtils.getDrawable(placeholder, badgeView.getContext()), null, null, 478);
                }
                TextViewBindingAdapter.setText(subtitleView, price);
                TextViewBindingAdapter.setText(countView, title);
            }
        }
    }
}
