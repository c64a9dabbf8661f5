/*
 * Binds a notice row. The description goes into the text view, and the bullet image takes the
 * item's bulletVisibility, which setVisibility reads as a View visibility constant.
 */
package app.obnerex;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;

import app.error.BindableViewHolder;

import soltabex.NoticeItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

public final class NoticeItemViewHolder extends BindableViewHolder {
    /**
     * Both views are resolved lazily through NoticeViewLookup, each with its own index.
     */
    public final Lazy imageView = CommonKt.lazy(new NoticeViewLookup(this, 0));
    public final Lazy textView = CommonKt.lazy(new NoticeViewLookup(this, 1));

    public NoticeItemViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(int position, Object value) {
        SoltaBexItem item = (SoltaBexItem) value;
        CommonKt.checkNotNullParameter(item, "item");
        itemView.getContext();
        NoticeItem notice;
        if (item instanceof NoticeItem) {
            notice = (NoticeItem) item;
        } else {
            notice = null;
        }

        // Other item types skip binding, so the text and bullet from the earlier row stay in
        // place.
        if (notice != null) {
            ((AppCompatTextView) this.textView.getValue()).setText(CommonKt.toText(notice.description));
            ((AppCompatImageView) this.imageView.getValue()).setVisibility(notice.bulletVisibility);
        }
    }
}
