/*
 * Binds one comic card in a home feed from a ThumbnailCardModel: a title text, a badge image, a
 * thumbnail loaded at fixed dimensions, and an icon shown only for adult items. setItem, or
 * setVariable with id 65, stores the model and marks bit 0x1; invalidateAll marks 0x2.
 * executeBindings takes both bits and rewrites all four views if either one is set. A null item
 * clears the title and badge and hides the adult icon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.CommonUtils;
import app.comic.display.ComicThumbnail;
import home.feed.ThumbnailCardModel;
import app.analytics2.AppHelpers;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class HomeComicItemBinding extends ProductInfoBinding {

    /**
     * Lists views that are located by id instead of by binding tag; the action view is placed in
     * slot 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_comic_new_item_action, 5);
    }

    public long mDirtyFlags = -1L;

    public HomeComicItemBinding(DataBindingComponent bindingComponent, View _root) {
        // Maps six slots: slot 0 is the root ConstraintLayout, slots 1 to 4 are the tagged views,
        // and slot 5 is the action view from sViewsWithIds.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private HomeComicItemBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, (View) bindings[5], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4]);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int visibility = 0;
        ComicThumbnail itemThumbnail = null;
        java.lang.String itemTitle = null;
        ThumbnailCardModel item = this.item;
        boolean itemAdult = false;
        java.lang.String itemBadges = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults, so title and badges become null
                // and the adult icon becomes INVISIBLE.
                if (item != null) {
                    itemBadges = item.badges;
                    itemTitle = item.title;
                    itemAdult = item.adult;
                    itemThumbnail = item.thumbnail;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemAdult) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read itemAdult ? View.VISIBLE : View.INVISIBLE
                visibility = itemAdult ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstIcon.setVisibility(visibility);
            AppHelpers.setBadgeImage(this.secondIcon, itemBadges);
            // Width, height and corner radius are read from dimension resources on every bind, in
            // pixels as getDimension returns them.
            CommonUtils.loadComicImage(this.thirdIcon, itemThumbnail, this.thirdIcon.getResources().getDimension(R.dimen.home_comic_thumbnail_width), this.thirdIcon.getResources().getDimension(R.dimen.home_comic_thumbnail_height), this.thirdIcon.getResources().getDimension(R.dimen.comic_placeholder_radius));
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; setting it alone still matches the 0x3 mask and
                // forces a full pass.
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
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (65 == variableId) {
            setItem((ThumbnailCardModel) variable);
        }
        else {
            // Any other id is refused, and the item is left as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ThumbnailCardModel item) {

        this.item = item;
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
}
