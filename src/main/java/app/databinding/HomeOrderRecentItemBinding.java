/*
 * Binds a recent-order card from a ComicCardModel. setViewModel, or setVariable with id 65, stores
 * the model, marks bit 0x1 and requests a rebind. executeBindings then shows or hides the adult
 * icon, sets the badge image, loads the thumbnail at the home card size and sets the title. Bit
 * 0x2 is the full-rebind bit set by invalidateAll. A pass with either bit refreshes all four views
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvarix.comics.R;

import app.analytics2.AppHelpers;
import app.common.CommonUtils;
import app.comic.display.ComicThumbnail;
import app.home.order.ComicCardModel;

public final class HomeOrderRecentItemBinding extends ItemMenuBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // The action view has an id but no expression, so it is mapped to slot 5 by id.
        sViewsWithIds.put(R.id.home_order_recent_item_action, 5);
    }

    public HomeOrderRecentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 to 4 hold the bound views and 5 holds the
        // action view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private HomeOrderRecentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only id 65 is accepted; any other id returns false without changing state.
        if (65 == variableId) {
            setViewModel((ComicCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ComicCardModel ViewModel) {
        this.mViewModel = ViewModel;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a model set during this pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComicCardModel viewModel = mViewModel;
        java.lang.String viewModelBadge = null;
        java.lang.String viewModelTitle = null;
        ComicThumbnail viewModelThumbnail = null;
        boolean viewModelAdult = false;
        int viewModelAdultVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the badge, title and thumbnail null and adult false, so the
                // adult icon is hidden and the other views receive null values.
                if (viewModel != null) {
                    viewModelBadge = viewModel.badges;
                    viewModelTitle = viewModel.title;
                    viewModelAdult = viewModel.adult;
                    viewModelThumbnail = viewModel.thumbnail;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelAdult) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // INVISIBLE rather than GONE keeps the icon's space in the layout, so the other
                // views keep their positions whether the comic is adult or not.
                viewModelAdultVisibility = viewModelAdult ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.iconFirst.setVisibility(viewModelAdultVisibility);
            AppHelpers.setBadgeImage(this.iconSecond, viewModelBadge);
            // Width, height and corner radius are pixel floats read from dimension resources
            // through the view's Resources on every pass.
            CommonUtils.loadComicThumbnail(this.iconThird, viewModelThumbnail,
                    this.iconThird.getResources().getDimension(R.dimen.home_comic_thumbnail_width),
                    this.iconThird.getResources().getDimension(R.dimen.home_comic_thumbnail_height),
                    this.iconThird.getResources().getDimension(R.dimen.comic_placeholder_radius));
            TextViewBindingAdapter.setText(this.label, viewModelTitle);
        }
    }
}
