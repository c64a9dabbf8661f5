/*
 * Suspend lambda behind the Popular tab. It reports a tab click carrying the Popular order's
 * string, then tells the FreeGenreViewModel held by the fragment's homeViewModel to sort by that
 * string. Each invoke builds a new instance through create and runs its body immediately with Unit
 * as the result.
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

public final class SelectPopularOrderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreeGenresFragment fragment;

    public SelectPopularOrderAction(FreeGenresFragment freeGenresFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = freeGenresFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectPopularOrderAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        SelectPopularOrderAction action = (SelectPopularOrderAction) create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Checks.throwOnFailure($result);
        FreeGenresFragment fragment = this.fragment;
        fragment.getContext();
        FreePreference.Order sortPopular = FreePreference.Order.Popular;
        String order = sortPopular.getValue();
        // Analytics is sent first, then the sort is selected, and both use the same order string.
        AnalyticsEvents.send(TabClickItem.ClickTab, new TabItem(order));
        ((FreeGenreViewModel) fragment.homeViewModel.getValue()).selectSort(sortPopular.getValue());
        return Unit.INSTANCE;
    }
}
