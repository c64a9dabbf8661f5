/*
 * Click listener for an event row. It records a content click for the event's contentAlias through
 * the adapter, then passes the event to the row holder's onEventClick function. The mode field
 * selects a switch branch, but every branch, default included, runs the same three checks and the
 * same two calls, so any mode value gives the same result.
 */
package app.obnerex;

import android.view.View;

import soltabex.EventItem;

import app.util.CommonKt;

public final class SoltaBexClickListener implements View.OnClickListener {
    public final int mode;
    public final SoltaBexAdapter adapter;
    public final EventItem eventItem;
    public final ObneRexEventViewHolder viewHolder;

    public SoltaBexClickListener(SoltaBexAdapter adapter, EventItem eventItem,
            ObneRexEventViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.eventItem = eventItem;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ObneRexEventViewHolder viewHolder = this.viewHolder;
        EventItem eventItem = this.eventItem;
        SoltaBexAdapter adapter = this.adapter;
        switch (mode) {
            case 0:
                {
                    // A null adapter, event or holder throws here, before any tracking is done.
                    CommonKt.checkNotNullParameter(adapter, "this$0");
                    CommonKt.checkNotNullParameter(eventItem, "$eventItem");
                    CommonKt.checkNotNullParameter(viewHolder, "this$1");
                    // Tracking runs before the callback, so the analytics event is sent even if
                    // onEventClick then throws.
                    adapter.trackComicClick(eventItem.contentAlias);
                    viewHolder.onEventClick.invoke(eventItem);
                    return;
                }
            case 1:
                {
                    CommonKt.checkNotNullParameter(adapter, "this$0");
                    CommonKt.checkNotNullParameter(eventItem, "$eventItem");
                    CommonKt.checkNotNullParameter(viewHolder, "this$1");
                    adapter.trackComicClick(eventItem.contentAlias);
                    viewHolder.onEventClick.invoke(eventItem);
                    return;
                }
            default:
                {
                    CommonKt.checkNotNullParameter(adapter, "this$0");
                    CommonKt.checkNotNullParameter(eventItem, "$eventItem");
                    CommonKt.checkNotNullParameter(viewHolder, "this$1");
                    adapter.trackComicClick(eventItem.contentAlias);
                    viewHolder.onEventClick.invoke(eventItem);
                    return;
                }
        }
    }
}
