/*
 * Suspend lambda that switches the genre list to the New sort order. It sends a tab-click
 * analytics event tagged with the order's string value, then asks the fragment's
 * FreeGenreViewModel to sort by that same value. create makes a fresh instance for the fragment,
 * and invoke runs it synchronously with Unit.
 */
package app.free.ui;

import com.lorvarix.library.data.core.free.FreePreference;

import app.listitem.TabItem;
import analytics.AnalyticsEvents;
import core.Checks;
import app.tracking.events.TabClickItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.free.comics.FreeGenreViewModel;

public final class SelectNewOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeGenresFragment fragment;

    public SelectNewOrderAction(FreeGenresFragment freeGenresFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = freeGenresFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectNewOrderAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        SelectNewOrderAction action = (SelectNewOrderAction) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Checks.throwOnFailure($result);
        FreeGenresFragment fragment = this.fragment;
        fragment.getContext();
        FreePreference.Order sortNew = FreePreference.Order.New;
        String order = sortNew.getValue();
        // The event and selectSort both take sortNew.getValue(), so the reported tab always names
        // the order that is applied.
        AnalyticsEvents.send(TabClickItem.ClickTab, new TabItem(order));
        ((FreeGenreViewModel) fragment.homeViewModel.getValue()).selectSort(sortNew.getValue());
        return Unit.INSTANCE;
    }
}
