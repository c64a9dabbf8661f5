/*
 * Shows a HomeModel as a banner item by loading its thumbnail into an image view and setting its
 * title on a text view. setViewState stores the model, sets bit 1 and requests a rebind.
 * executeBindings then reads both values when bit 1 or the invalidation bit 2 is set. Nothing is
 * observed, so onFieldChange never marks anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import app.home.banner.HomeModel;

public final class HomePublisherBannerItemBinding extends ImageTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The action view gets slot 3 only so that it can be found. No expression writes to it.
        sparseIntArray.put(R.id.home_publisher_banner_item_action, 3);
    }

    public long dirtyFlags = -1L;

    public HomePublisherBannerItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 root, 1 image, 2 text, 3 action.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private HomePublisherBannerItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        super(view, (View) objArrMapBindings[3], (AppCompatImageView) objArrMapBindings[1], (MaterialTextView) objArrMapBindings[2], dataBindingComponent);
        this.image.setTag(null);
        this.textView.setTag(null);
        ((ConstraintLayout) objArrMapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewState(HomeModel homeModel) {
        this.viewState = homeModel;
        synchronized (this) {
            // Bit 1 marks a new model and falls inside mask 3 in executeBindings.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String title;
        ThumbnailUri thumbnailUri;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeModel homeModel = this.viewState;
        // 3 is 1|2, a new model or a full invalidation. A null model sends a null thumbnail and a
        // null title to the views.
        if ((j & 3) != 0) {
            if (homeModel != null) {
                thumbnailUri = homeModel.thumbnail;
                title = homeModel.title;
            } else {
                title = null;
                thumbnailUri = null;
            }
        } else {
            title = null;
            thumbnailUri = null;
        }
        if ((j & 3) != 0) {
            // The placeholder corner radius comes from the banner_placeholder_radius dimension,
            // resolved by getDimension to pixels for the current display.
            ViewUtils.loadEncodedPathImage(this.image, thumbnailUri, this.image.getResources().getDimension(R.dimen.banner_placeholder_radius));
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to make the next pass reapply both views.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 65 matches the id that setViewState notifies.
        if (65 != variableId) {
            return false;
        }
        setViewState((HomeModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
