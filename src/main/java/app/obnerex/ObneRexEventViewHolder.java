/*
 * ObneRexEventViewHolder is bound by SoltaBexAdapter for each row. bind returns early for items
 * that are not EventItem, so a reused holder keeps the texts of its previous event. Each bind
 * installs a fresh SoltaBexClickListener built from the adapter, the bound event and this holder.
 */
package app.obnerex;

import android.view.View;
import android.widget.TextView;

import com.lorvarix.comics.R;

import app.error.BindableViewHolder;
import app.pages.PageViewHolder;
import kotlin.jvm.functions.Function1;
import soltabex.EventItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

/**
 * Event row of the pre-subscription list: the content's title, its genre names, the event's
 * description and coins. A click is tracked and handed to onEventClick with the event.
 */
public final class ObneRexEventViewHolder extends BindableViewHolder {
    public final SoltaBexAdapter adapter;
    public final PageViewHolder presenter;
    public final Function1 onEventClick;

    public ObneRexEventViewHolder(SoltaBexAdapter adapter, View view, PageViewHolder presenter, Function1 onEventClick) {
        super(view);
        this.adapter = adapter;
        this.presenter = presenter;
        this.onEventClick = onEventClick;
    }

    @Override
    public final void bind(int position, Object value) {
        SoltaBexItem item = (SoltaBexItem) value;
        CommonKt.checkNotNullParameter(item, "item");
        if (!(item instanceof EventItem)) {
            return;
        }
        // The genre labels are joined with single spaces; for example, ["Action", "Drama"] shows
        // as "Action Drama".
        EventItem eventItem = (EventItem) item;
        ((TextView) itemView.findViewById(R.id.tv_pre_subscribe_event_title)).setText(eventItem.contentTitle);
        ((TextView) itemView.findViewById(R.id.tv_pre_subscribe_event_genres)).setText(String.join(" ", eventItem.contentGenreLabels));
        ((TextView) itemView.findViewById(R.id.tv_pre_subscribe_event_description)).setText(CommonKt.toText(eventItem.description));
        ((TextView) itemView.findViewById(R.id.tv_pre_subscribe_event_coin)).setText(String.valueOf(eventItem.coin));
        // The listener is replaced on every bind, so a click always refers to the event currently
        // shown in this recycled row. The trailing 0 is passed as SoltaBexClickListener's kind.
        itemView.setOnClickListener(new SoltaBexClickListener(adapter, eventItem, this, 0));
    }
}
