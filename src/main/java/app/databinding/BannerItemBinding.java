/*
 * Binds a banner row whose only data-driven view is a thumbnail image. A ThumbnailModel arrives
 * through setVariable or setViewModel, which store it, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and loads the
 * model's thumbnail into the image view, using a corner radius read from resources. The action
 * view is located but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import app.banner4.ThumbnailModel;
import app.comic.display.ThumbnailUri;
import app.binding3.ViewUtils;

public final class BannerItemBinding extends ThumbnailItemBinding  {
    /**
     * Maps the action view's id to slot 2 of the array that mapBindings fills, so the constructor
     * can find it as views[2]; slots 0 and 1 hold the root layout and the image view.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts when either
     * is set (mask 3), and zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        SPARSE_IDS.put(R.id.books_home_undefined_banner_item_action, 2);
    }

    public BannerItemBinding(DataBindingComponent component, View view) {
        // Three slots are requested: the root, the image view and the action view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, SPARSE_IDS));
    }

    private BannerItemBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, (View) views[2], (AppCompatImageView) views[1]);
        // The -1 start value is overwritten by invalidateAll at the end of the constructor, which
        // sets only the invalidation bit and schedules the first bind.
        this.dirtyFlags = -1L;
        this.thumbnail.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 65 is accepted; any other id returns false without storing anything,
        // and a value of another type fails the cast.
        if (65 != variableId) {
            return false;
        }
        setViewModel((ThumbnailModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(ThumbnailModel thumbnailModel) {
        this.mViewModel = thumbnailModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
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
        long dirty;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter running during the
            // bind sets fresh bits that cause another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThumbnailModel thumbnailModel = this.mViewModel;
        long modelDirty = dirty & 3;
        // With a null model the URI is null and is still handed to the image loader, so the loader
        // decides what a missing thumbnail looks like.
        ThumbnailUri thumbnailUri = modelDirty != 0 && thumbnailModel != null ? thumbnailModel.thumbnail : null;
        if (modelDirty != 0) {
            AppCompatImageView thumbnailView = this.thumbnail;
            ViewUtils.loadEncodedPathImage(thumbnailView, thumbnailUri, thumbnailView.getResources().getDimension(R.dimen.banner_placeholder_radius));
        }
    }
}
