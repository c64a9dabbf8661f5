/*
 * Binds a banner item that shows one thumbnail image. setViewModel, or setVariable with id 65,
 * stores a ThumbnailModel, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * the model's thumbnail and loads it into the image view with the banner placeholder radius. The
 * constructor maps three views, passes the action view and the image to the superclass and
 * schedules a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;
import app.banner5.ThumbnailModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;

public final class ZaldaRoBannerItemBinding extends ViewModelBindingBase  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: viewModel, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds.put(R.id.recent_series_banner_item_action, 2);
    }

    public ZaldaRoBannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array length: slot 0 is the root, 1 the image and 2 the action view located by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ZaldaRoBannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (AppCompatImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit, replacing the all-ones initial value so the first pass loads
                // the thumbnail.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setViewModel((ThumbnailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ThumbnailModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailModel viewModel = this.viewModel;
        ThumbnailUri viewModelThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the thumbnail null, which is still passed to
                // loadThumbnail below.
                if (viewModel != null) {
                    viewModelThumbnail = viewModel.thumbnail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Both checks use 0x3, so a new view model or a full rebind reloads the image; the
                // radius is read from resources on each pass.
                ViewUtils.loadThumbnail(this.imageView, viewModelThumbnail, this.imageView.getResources().getDimension(R.dimen.banner_placeholder_radius));
        }
    }
}
