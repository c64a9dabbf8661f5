package app.views;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

import kotlin.jvm.functions.Function0;

/**
 * Finds a view of a list row on first use, chosen by kind: 27 the pre-subscription header image,
 * 28 the pre-subscription notice section title.
 */
public final class ViewLookup implements Function0 {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ViewLookup(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 27:
                return holder.itemView.findViewById(R.id.iv_pre_subscribe_event_header);
            default:
                return holder.itemView.findViewById(R.id.tv_pre_subscribe_event_bottom_title);
        }
    }
}
