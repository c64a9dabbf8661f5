/*
 * Binds a titled thumbnail model to a banner row: the model's thumbnail is loaded into the icon
 * with a rounded placeholder, and its title goes into the label. setTextModel, or setVariable with
 * id 65, stores the model, marks it dirty and asks for a rebind. The data binding framework later
 * calls executeBindings, which takes a snapshot of the dirty flags, clears them, and updates both
 * views when the model bit or the full-invalidate bit is set. dirtyFlags is the state shared
 * between setters and the binding pass, so outside the constructor it is only read and written
 * under the instance lock.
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
import app.banner4.TitledThumbnailModel;
import app.binding3.ViewUtils;
import app.comic.display.ThumbnailUri;

public final class BooksHomePublisherBannerItemBinding extends TextItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Puts the action view, found by id rather than by tag, into slot 3 of the four-slot
        // bindings array that mapBindings fills; the constructor casts it from that slot.
        VIEW_IDS.put(R.id.books_home_publisher_banner_item_action, 3);
    }

    public long dirtyFlags;

    public BooksHomePublisherBannerItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private BooksHomePublisherBannerItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(view, (View) bindings[3], (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], component);
        this.dirtyFlags = -1L;
        icon.setTag(null);
        label.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // dirtyFlags starts at all bits set, then invalidateAll replaces it with the
        // full-invalidate bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void setTextModel(TitledThumbnailModel titledThumbnailModel) {
        this.textModel = titledThumbnailModel;
        synchronized (this) {
            // Bit 1 means the text model changed; it is ORed in, so a pending full-invalidate bit
            // is kept.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String textModelTitle;
        ThumbnailUri textModelThumbnail;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TitledThumbnailModel textModel = this.textModel;
        // Mask 3 covers both the model bit 1 and the invalidate bit 2. For example, after
        // setTextModel the flags are 1, and 1 & 3 is nonzero, so both views refresh. A null model
        // still enters this block and passes nulls to the image loader and the text adapter.
        if ((j & 3) != 0) {
            if (textModel != null) {
                textModelThumbnail = textModel.thumbnail;
                textModelTitle = textModel.title;
            } else {
                textModelThumbnail = null;
                textModelTitle = null;
            }
            AppCompatImageView imageView = this.icon;
            // getDimension returns the placeholder corner radius in pixels, and it is read from
            // resources on every bind.
            ViewUtils.loadEncodedPathImage(imageView, textModelThumbnail, imageView.getResources().getDimension(R.dimen.banner_placeholder_radius));
            MaterialTextView textView = this.label;
            TextViewBindingAdapter.setText(textView, textModelTitle);
        }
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 65 is accepted, the same id that setTextModel announces; any other id
        // returns false and leaves the binding unchanged.
        if (65 != variableId) {
            return false;
        }
        setTextModel((TitledThumbnailModel) value);
        return true;
    }
}
