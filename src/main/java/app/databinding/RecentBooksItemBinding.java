/*
 * Binds a Comic and a ServerEnvironment to a recent-books item: badge images, a genre text, the
 * title, and a thumbnail loaded with sizes read from dimension resources. The setters set a flag
 * bit and request a rebind. executeBindings redraws badges and texts only when the comic or a full
 * rebind is pending, while the thumbnail is reloaded for any pending flag because it needs both
 * values. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding3.ViewUtils;
import app.comic4.ServerEnvironment;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

public final class RecentBooksItemBinding extends ComicItemBinding8 {

    /**
     * Views found by resource id rather than by binding tag, placed in slots 9 to 11 of the
     * twelve-slot mapBindings array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recent_books_comic_badges, 9);
        VIEWS_WITH_IDS.put(R.id.overlay_item_collection, 10);
        VIEWS_WITH_IDS.put(R.id.touch_item_collection, 11);
    }
    /**
     * Bits: 0x1 comic, 0x2 item, 0x4 full rebind, guarded by synchronized(this). The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public RecentBooksItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private RecentBooksItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 10 and 11 are the id-mapped overlay and touch views. Slots 1 to 8 are the tagged
        // image and text views, passed in the order the superclass constructor expects.
        super(root
            , (View) bindings[10]
            , (View) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            , bindingComponent);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.arrow.setTag(null);
        this.badge.setTag(null);
        this.icon.setTag(null);
        this.lock.setTag(null);
        this.adult.setTag(null);
        this.author.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Ids 65 and 85 are the only variables accepted. Any other id returns false and changes
     * nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setComic((Comic) variable);
        }
        else if (85 == variableId) {
            setItem((ServerEnvironment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComic(@Nullable Comic Comic) {
        this.comic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setItem(@Nullable ServerEnvironment Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are taken and cleared under the lock, so updates that arrive during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commonCommicAuthor = null;
        Comic comic = this.comic;
        ServerEnvironment item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {


                // getTitle is called only when comic changed or on a full rebind, and never on a
                // null comic.
                if ((dirtyFlags & 0x5L) != 0 && comic != null) {
                    // read comic.getTitle()
                    commonCommicAuthor = comic.getTitle();
                }
        }
        // The comic is handed to the ViewUtils helpers as it is, null included. Only the getTitle
        // read above is guarded.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewUtils.setAdultBadgeVisibility(this.arrow, comic);
            ViewUtils.setNonNoneBadgeImage(this.badge, comic);
            ViewUtils.setPromoBadgeImage(this.icon, comic);
            ViewUtils.setSpecialBadgeImage(this.lock, comic);
            ViewUtils.setBadgeImageIfPresent(this.adult, comic);
            ViewUtils.setComicGenres(this.author, comic);
            // The title view receives comic.getTitle(), and the author view the artists.
            TextViewBindingAdapter.setText(this.title, commonCommicAuthor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: when only item changed (0x2), 0x5 is false and this call is the only one
            // that runs. Width, height and corner radius come from dimension resources as pixel
            // values.
            ViewUtils.loadComicThumbnailWithPlaceholder(this.thumbnail, comic, item, this.thumbnail.getResources().getDimension(R.dimen.recent_books_comic_item_thumbnail_width), this.thumbnail.getResources().getDimension(R.dimen.recent_books_comic_item_thumbnail_height), this.thumbnail.getResources().getDimension(R.dimen.comic_placeholder_radius));
        }
    }
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
