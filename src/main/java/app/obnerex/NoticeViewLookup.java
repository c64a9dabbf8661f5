package app.obnerex;

import android.view.View;

import com.lorvarix.comics.R;

import kotlin.jvm.functions.Function0;

/**
 * Finds a view of a notice row on first use: kind 0 the bullet image, any other kind the
 * description text.
 */
public final class NoticeViewLookup implements Function0 {
    public final NoticeItemViewHolder holder;
    public final int kind;

    public NoticeViewLookup(NoticeItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View itemView = holder.itemView;
        switch (kind) {
            case 0:
                return itemView.findViewById(R.id.iv_pre_subscribe_event_notice_bullet);
            default:
                return itemView.findViewById(R.id.tv_pre_subscribe_event_notice);
        }
    }
}
