/*
 * Binds a notice header row by setting its text view to the NoticeHeaderItem title, converted
 * through CommonKt.toText. Other items are ignored.
 */
package app.obnerex;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Lazy;

import app.error.BindableViewHolder;

import soltabex.NoticeHeaderItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

import app.views.ViewLookup;

public final class NoticeHeaderViewHolder extends BindableViewHolder {
    /**
     * The text view is looked up lazily on first bind.
     */
    public final Lazy textView = CommonKt.lazy(new ViewLookup(this, 28));

    public NoticeHeaderViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(int position, Object value) {
        SoltaBexItem item = (SoltaBexItem) value;
        CommonKt.checkNotNullParameter(item, "item");
        itemView.getContext();
        NoticeHeaderItem header;
        if (item instanceof NoticeHeaderItem) {
            header = (NoticeHeaderItem) item;
        } else {
            header = null;
        }

        // A non-header item leaves the earlier title in place.
        if (header != null) {
            ((AppCompatTextView) this.textView.getValue()).setText(CommonKt.toText(header.title));
        }
    }
}
