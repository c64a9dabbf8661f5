/*
 * Binds a home sub-banner: a BannerModel set through setVariable or bindViewState supplies a
 * thumbnail that executeBindings loads into the image view. Two dirty bits track the work, bit 1
 * for a new model and bit 2 for a full invalidation. The next rebind acts when either bit is set.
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

import com.lorvarix.comics.R;
import app.home.banner.BannerModel;
import app.comic.display.ThumbnailUri;
import app.binding3.ViewUtils;

public final class HomeSubBannerBinding extends ImageHeaderBinding {

    public static final SparseIntArray viewIdMap;

    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The action view fills slot 2, while slots 0 and 1 hold the layout and the image.
        viewIdMap.put(R.id.home_sub_banner_action, 2);
    }

    public HomeSubBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private HomeSubBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[2], (AppCompatImageView) bindings[1]);

        // All bits start set, then invalidateAll leaves only bit 2.
        this.mDirtyFlags = -1L;
        this.layout.setTag(null);
        this.image.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full invalidation and falls inside the mask 3 that
            // executeBindings checks.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 65 is the id bindViewState notifies; any other id returns false so the caller knows
        // it was not consumed.
        if (65 == variableId) {
            bindViewState((BannerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void bindViewState(@Nullable BannerModel viewState) {
        this.model = viewState;
        synchronized (this) {
            // OR-ing keeps a pending invalidation bit; after invalidateAll and this call the flags
            // are 2 | 1 = 3.
            this.mDirtyFlags = this.mDirtyFlags | 1L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a setter that runs meanwhile leaves a
            // fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BannerModel viewState = this.model;
        // A null model still reaches the loader, with a null thumbnail, so the old image is
        // replaced rather than kept.
        ThumbnailUri thumbnail = ((dirtyFlags & 3L) == 0 || viewState == null) ? null : viewState.thumbnail;
        // Example: flags 1 after a new model gives 1 & 3 = 1 and the image reloads, while flags 0
        // skips the load.
        if ((dirtyFlags & 3L) != 0) {
            // The third argument is read from the zero dimension resource on each rebind.
            ViewUtils.loadEncodedPathImage(this.image, thumbnail, this.image.getResources().getDimension(R.dimen.zero));
        }
    }
}
