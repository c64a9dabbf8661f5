/*
 * Binds a GenreFilter to a search-preview tag row: the genre string becomes the title text, the
 * title is GONE when that string is null or empty, and the thumbnail is visible only when the
 * filter's adult flag is true. setInfo, or setVariable with id 65, stores the filter, sets dirty
 * bit 1 and requests a rebind; invalidateAll sets bit 2, and executeBindings writes the row when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

import search.tag2.GenreFilter;

public final class SearchPreviewTagsItemBinding extends ItemInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Views with ids but no binding tag go to slots 3 and 4 of the 5-slot array built by
        // mapBindings.
        sViewsWithIds.put(R.id.search_preview_tags_item_tag, 3);
        sViewsWithIds.put(R.id.search_preview_tags_item_action, 4);
    }

    public SearchPreviewTagsItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private SearchPreviewTagsItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 are the tagged bound views, whose tags are cleared below along with the
        // root's; slots 3 and 4 were found by id and carry no binding tag.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[4], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnail.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (65 != variableId) {
            return false;
        }
        setInfo((GenreFilter) variable);
        return true;
    }

    @Override // app.databinding.ItemInfoBinding
    public final void setInfo(GenreFilter genreFilter) {
        this.mInfo = genreFilter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String genre = null;
        // These defaults stay unused when neither bit 1 nor bit 2 is set, because the views are
        // written only under that same mask.
        int thumbnailVisibility = 0;
        int titleVisibility;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GenreFilter genreFilter = this.mInfo;
        if ((dirtyFlags & 3) != 0) {
            boolean adult;
            if (genreFilter != null) {
                genre = genreFilter.genre;
                adult = genreFilter.adult;
            } else {
                adult = false;
            }
            if ((dirtyFlags & 3) != 0) {
                // Bits 4 to 32 are set only on the local copy and do not change which views are
                // written.
                dirtyFlags |= adult ? 8 : 4;
            }
            // Example: a null or "" genre gives length 0, so isEmpty is true and the title is GONE
            // (8); "abc" gives 3 and VISIBLE (0). adult false yields thumbnail 4, INVISIBLE, which
            // keeps its space, unlike the GONE title.
            int length = genre != null ? genre.length() : 0;
            boolean isEmpty = length < 1;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= isEmpty ? 32 : 16;
            }
            thumbnailVisibility = adult ? 0 : 4;
            titleVisibility = isEmpty ? 8 : 0;
        } else {
            titleVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.thumbnail.setVisibility(thumbnailVisibility);
            TextViewBindingAdapter.setText(this.titleText, genre);
            this.titleText.setVisibility(titleVisibility);
        }
    }
}
