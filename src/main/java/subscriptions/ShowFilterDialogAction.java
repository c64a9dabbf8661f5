/*
 * Suspend lambda that logs a filter-button event, then shows a new SubscriptionsPreferenceFragment
 * as a dialog in the fragment's child fragment manager, tagged with that class's simple name. Each
 * invoke runs a fresh copy made through create.
 */
package subscriptions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowFilterDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionsFragment fragment;

    public ShowFilterDialogAction(SubscriptionsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new ShowFilterDialogAction(fragment, continuation);
    }

    @Override
    public final Object invoke(final Object data, final Object continuation) {
        return ((ShowFilterDialogAction) create((Unit) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object objData) {
        ResultKt.throwOnFailure(objData);
        // The result is unused, so the filter-button event is logged even when the fragment is
        // detached.
        fragment.getContext();
        fragment.eventHandler.trackFilterButton();
        // Any Throwable from getChildFragmentManager or show is caught and dropped, including the
        // one thrown when the fragment is not attached, so a failed show does nothing.
        try {
            new SubscriptionsPreferenceFragment().show(
                    fragment.getChildFragmentManager(),
                    SubscriptionsPreferenceFragment.class.getSimpleName());
        } catch (Throwable throwable) {
        }
        return Unit.INSTANCE;
    }
}
