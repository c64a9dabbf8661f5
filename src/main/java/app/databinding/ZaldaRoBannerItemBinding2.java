/*
 * Binds a thumbnail model to a banner image. setViewModel sets bit 0x1 and invalidateAll sets 0x2.
 * Either bit makes executeBindings read the model's thumbnail field. It then passes that thumbnail
 * and a placeholder corner radius from resources to ViewUtils.setThumbnail.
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

import app.banner5.ThumbnailModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;
import com.lorvarix.comics.R;

public final class ZaldaRoBannerItemBinding2 extends app.databinding.ViewModelBindingBase {

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The action view has no expression and is found by id into slot 2; slot 1 is the image
        // view and slot 0 the root.
        sViewsWithIds.put(R.id.recent_series_banner_item_action, 2);
    }

    public ZaldaRoBannerItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ZaldaRoBannerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[2]
                , (AppCompatImageView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and both 0x3 masks below pair it with the model bit
                // 0x1.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public final void setViewModel(@Nullable ThumbnailModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The model is not observed, and onFieldChange returns false, so a later change to its
            // thumbnail field only shows after another setViewModel or invalidateAll.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailModel viewModel = this.viewModel;
        ThumbnailUri viewModelThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the thumbnail stays null and is passed on as null.
                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.thumbnail;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns the radius already converted to pixels for the current display
            // metrics.
            ViewUtils.setThumbnail(this.imageView, viewModelThumbnail, imageView.getResources().getDimension(R.dimen.banner_placeholder_radius));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
