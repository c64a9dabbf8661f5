/*
 * RecyclerView adapter for the pre-subscriptions event list. getItemViewType maps each item's
 * class to a SoltaBexViewType value. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder passes the item to holders that are BindableViewHolder instances. items
 * starts empty and is replaced from outside; the adapter makes no notify calls itself, so callers
 * must signal changes. Event rows receive the presenter and the click function, and report clicks
 * through trackComicClick.
 */
package app.obnerex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import com.lorvarix.ui.event.PreSubscriptionsActivity;

import analytics.AnalyticsEvents;

import kotlin.collections.EmptyList;

import app.comic4.ServerEnvironment;

import app.error.BindableViewHolder;

import kotlin.jvm.functions.Function1;

import app.collections3.NavigationTracker;

import app.pages.PageViewHolder;

import soltabex.LoadingItem;
import soltabex.MediaHeaderItem;
import soltabex.NoticeHeaderItem;
import soltabex.NoticeItem;
import soltabex.SoltaBexItem;

import app.util.CommonKt;

import java.util.List;

public final class SoltaBexAdapter extends RecyclerView.Adapter {
    /**
     * Null when the adapter is built through the one-argument constructor.
     */
    public final PageViewHolder presenter;
    public final Function1 scope;
    public final NavigationTracker analytics;
    /**
     * SoltaBexSpacingDecoration reads this list to find the first and last rows of each kind.
     * Every element must be a SoltaBexItem, or the casts here and there throw.
     */
    public List items;

    public SoltaBexAdapter(PreSubscriptionsActivity context, PageViewHolder presenter, ServerEnvironment environment, ConfettiView scope) {
        super();
        CommonKt.checkNotNullParameter(context, "context");
        this.presenter = presenter;
        this.scope = scope;
        this.analytics = new NavigationTracker(1);
        // Starts empty, so getItemCount returns 0 before the first list is assigned.
        this.items = EmptyList.INSTANCE;
    }

    /**
     * The pre-subscriptions screen's adapter: no presenter, and a click on an event row opens that
     * content from the screen (ConfettiView).
     */
    public SoltaBexAdapter(PreSubscriptionsActivity context) {
        this(context, null, null, new ConfettiView(context));
    }

    /**
     * Sends a content-click event tagged "prelaunch"; a null comic throws first.
     */
    public final void trackComicClick(String comic) {
        CommonKt.checkNotNullParameter(comic, "comic");
        AnalyticsEvents.sendContentClick(comic, "prelaunch");
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Items must be SoltaBexItem or the cast throws. Any item not of the four listed
        // types is shown as an event row.
        SoltaBexItem item = (SoltaBexItem) this.items.get(position);
        // For example, the list [MediaHeaderItem, EventItem, LoadingItem] yields view types 1, 0
        // and 3.
        return item instanceof MediaHeaderItem ? SoltaBexViewType.Header.getValue()
                : item instanceof LoadingItem ? SoltaBexViewType.ComingSoon.getValue()
                : item instanceof NoticeHeaderItem ? SoltaBexViewType.NoticeHeader.getValue()
                : item instanceof NoticeItem ? SoltaBexViewType.NoticeItem.getValue()
                : SoltaBexViewType.Item.getValue();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommonKt.checkNotNullParameter(holder, "holder");
        BindableViewHolder bindable;
        // PlaceholderViewHolder is not bindable, so coming-soon rows are created but never bound.
        if (holder instanceof BindableViewHolder) {
            bindable = (BindableViewHolder) holder;
        } else {
            bindable = null;
        }

        if (bindable != null) {
            bindable.bind(position, this.items.get(position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonKt.checkNotNullParameter(parent, "parent");
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the view
        // itself; the layout params still come from parent.
        if (viewType == SoltaBexViewType.Header.getValue()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pre_subscribe_event_header, parent, false);
            CommonKt.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026nt_header, parent, false)");
            return new HeaderViewHolder(view);
        } else if (viewType == SoltaBexViewType.ComingSoon.getValue()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pre_subscribe_event_coming_soon, parent, false);
            CommonKt.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026ming_soon, parent, false)");
            return new PlaceholderViewHolder(view);
        } else if (viewType == SoltaBexViewType.NoticeHeader.getValue()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pre_subscribe_event_notice_header, parent, false);
            CommonKt.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026ce_header, parent, false)");
            return new NoticeHeaderViewHolder(view);
        } else if (viewType == SoltaBexViewType.NoticeItem.getValue()) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pre_subscribe_event_notice, parent, false);
            CommonKt.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026nt_notice, parent, false)");
            return new NoticeItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pre_subscribe_event_item, parent, false);
            CommonKt.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026vent_item, parent, false)");
            return new ObneRexEventViewHolder(this, view, this.presenter, this.scope);
        }
    }
}
