/*
 * Handles a tap on an explore menu item. It logs the menu selection with the source explore, then
 * starts the screen for that category: Book opens the books home, and any other category opens the
 * explore detail screen filtered by the category's menu value. When the holder's view has no
 * context no screen opens, but the event has already been sent.
 */
package app.home.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity;
import analytics.AnalyticsEvents;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import explore.detail.FilterKey;
import app.explore4.ExploreCategory;

public final class MenuNavigationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExploreCategory menuType;
    public final OrderExploreViewHolder viewHolder;

    public MenuNavigationAction(OrderExploreViewHolder orderExploreViewHolder, ExploreCategory exploreCategory, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = orderExploreViewHolder;
        this.menuType = exploreCategory;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MenuNavigationAction(this.viewHolder, this.menuType, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object completion) {
        return ((MenuNavigationAction) create((Unit) unit, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ExploreCategory exploreCategory = this.menuType;
        // The menu value is read here for the analytics event and read again in the default branch
        // for the filter.
        String value = exploreCategory.getMenu().getValue();
        OrderExploreViewHolder orderExploreViewHolder = this.viewHolder;
        orderExploreViewHolder.getClass();
        Intrinsics.checkNotNullParameter(value, "menu");
        // Calling getClass on the holder and on its key throws if either is null, serving as null
        // checks.
        orderExploreViewHolder.action.getClass();
        // Sent before the context check, so the selection is counted even when no screen opens.
        AnalyticsEvents.trackMenuSelect(value, "explore");
        Context context = orderExploreViewHolder.actionView.getContext();
        // A view detached from any context cannot start an activity, so the navigation is skipped.
        if (context != null) {
            Intent intent;
            // Book opens the books home (the sale case, which opened SaleBannersActivity, stays out
            // with that screen). Every other category opens the explore detail screen filtered by
            // its menu value.
            switch (exploreCategory) {
                case Book: {
                    intent = new Intent(context, (Class<?>) BooksHomeActivity.class);
                    break;
                }
                default: {
                    Intent detailIntent = new Intent(context, (Class<?>) ExploreDetailActivity.class);
                    FilterKey filterKey = FilterKey.Filter;
                    String value2 = exploreCategory.getMenu().getValue();
                    Intrinsics.checkNotNullParameter(filterKey, "key");
                    Intrinsics.checkNotNullParameter(value2, "value");
                    // With no data URI on the intent, the value goes in as an extra named by the
                    // filter key; when a URI is present, the value replaces its authority instead.
                    Uri data = detailIntent.getData();
                    if (data == null) {
                        detailIntent.putExtra(filterKey.getValue(), value2);
                    } else {
                        detailIntent.setData(data.buildUpon().authority(value2).build());
                    }
                    intent = detailIntent;
                    break;
                }
            }
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
