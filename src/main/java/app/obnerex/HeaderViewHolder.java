/*
 * Binds the media header row of the event list. When the bound item is a MediaHeaderItem, the
 * header's media URL is loaded into the row's image view. Other items leave the row as it was.
 */
package app.obnerex;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Lazy;

import app.error.BindableViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import soltabex.MediaHeaderItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

import app.views.ViewLookup;

public final class HeaderViewHolder extends BindableViewHolder {
    /**
     * The image view is found on first use, not at construction.
     */
    public final Lazy imageView = CommonKt.lazy(new ViewLookup(this, 27));

    public HeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(int position, Object value) {
        // The cast throws ClassCastException if the adapter passes anything other than a
        // SoltaBexItem.
        SoltaBexItem item = (SoltaBexItem) value;
        CommonKt.checkNotNullParameter(item, "item");
        MediaHeaderItem header;
        if (item instanceof MediaHeaderItem) {
            header = (MediaHeaderItem) item;
        } else {
            header = null;
        }

        // Non-header items are skipped, so the image keeps whatever an earlier binding loaded into
        // it.
        if (header != null) {
            AppCompatImageView image = (AppCompatImageView) this.imageView.getValue();
            CommonKt.checkNotNullExpressionValue(image, "image");
            String url = header.media.getUrl();
            DiskCacheStrategy transform = DiskCacheStrategy.NONE;
            CommonKt.checkNotNullExpressionValue(transform, "NONE");
            // The image is loaded without the disk cache.
            CommonKt.loadImage(image, url, 0, 0, 0, null, null, transform, null, 446);
        }

    }
}
