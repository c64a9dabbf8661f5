/*
 * Coroutine body run when the tag detail screen's preference control is clicked: it records a
 * detail click event and shows a TagDetailPreferenceFragment dialog on the fragment's child
 * fragment manager, tagged with that class's simple name. invoke makes a fresh copy for each run
 * via create, then calls invokeSuspend.
 */
package app.ranking.detail2;

import analytics.AnalyticsEvents;
import app.listitem.SortFilterButtonItem;
import app.push.Preconditions;
import app.tracking.events.ClickPoint;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowTagInfoDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    
    public final TagDetailFragment fragment;

    public ShowTagInfoDialogAction(TagDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ShowTagInfoDialogAction(fragment, continuation);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((ShowTagInfoDialogAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        if (fragment.getContext() != null) {
            // Any throwable from tracking or showing is swallowed, so a failed show leaves the
            // screen unchanged and the body still returns Unit.
            try {
                AnalyticsEvents.trackDetailEvent(ClickPoint.Click, SortFilterButtonItem.instance);
                final TagDetailPreferenceFragment dialog = new TagDetailPreferenceFragment();
                dialog.show(fragment.getChildFragmentManager(), TagDetailPreferenceFragment.class.getSimpleName());
            } catch (Throwable ignored) {
            }
        }

        return Unit.INSTANCE;
    }
}
