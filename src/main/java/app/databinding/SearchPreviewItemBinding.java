/*
 * Binds a search preview card from an AdultThumbnail. setItem, or setVariable with id 65, stores
 * the item, marks bit 0x1 and requests a rebind. executeBindings shows the adult marker icon only
 * for adult items and loads the thumbnail into the second image at the search preview size. Bit
 * 0x2 is the full-rebind bit from invalidateAll. The title, artist and publisher texts, the guide
 * and the action view go to the base by id only and are not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvarix.comics.R;

import app.common.CommonUtils;
import app.comic.display.ComicThumbnail;
import app.search.preview.AdultThumbnail;

public final class SearchPreviewItemBinding extends ComicItemCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // These five views have ids but no expressions, so they map to slots 3 to 7 by id.
        sViewsWithIds.put(R.id.search_preview_comics_item_title, 3);
        sViewsWithIds.put(R.id.search_preview_comics_item_guide, 4);
        sViewsWithIds.put(R.id.search_preview_comics_item_artists, 5);
        sViewsWithIds.put(R.id.search_preview_comics_item_publishers, 6);
        sViewsWithIds.put(R.id.search_preview_comics_item_action, 7);
    }

    public SearchPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SearchPreviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Besides the root, only the two images have binding tags to clear, because only they are
        // written in executeBindings.
        this.icon.setTag(null);
        this.secondIcon.setTag(null);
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
        if (65 == variableId) {
            // Any other id returns false and leaves the item unchanged.
            setItem((AdultThumbnail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AdultThumbnail Item) {
        this.mItem = Item;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means an item set during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }
        AdultThumbnail item = mItem;
        int itemIsAdultRVisibleRInvisible = 0;
        boolean itemIsAdult = false;
        ComicThumbnail itemThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item counts as non-adult with a null thumbnail, so the marker is hidden.
                if (item != null) {
                    itemIsAdult = item.adult;
                    itemThumbnail = item.thumbnail;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsAdult) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: an adult item gives VISIBLE, while a non-adult or missing item gives
                // INVISIBLE, which keeps the marker's space in the layout.
                itemIsAdultRVisibleRInvisible = itemIsAdult ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setVisibility(itemIsAdultRVisibleRInvisible);
            // Width, height and placeholder corner radius are read from dimension resources on
            // every pass and passed as pixel floats.
            CommonUtils.loadComicThumbnail(this.secondIcon, itemThumbnail,
                    this.secondIcon.getResources().getDimension(R.dimen.search_preview_comic_thumbnail_width),
                    this.secondIcon.getResources().getDimension(R.dimen.search_preview_comic_thumbnail_height),
                    this.secondIcon.getResources().getDimension(R.dimen.comic_placeholder_radius));
        }
    }
}
