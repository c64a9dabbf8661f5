/*
 * Leaves edit mode on the collections screen when run as a suspend lambda. It records the close on
 * the fragment's spacingDecoration tracker and then turns reading mode off on the view model. Both
 * steps are skipped when the fragment has no Context, as when it is not attached.
 */
package app.collections3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DisableEditModeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public DisableEditModeAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisableEditModeAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance holding the same fragment before running, so separate
        // runs share no coroutine state.
        return ((DisableEditModeAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        if (fragment.getContext() != null) {
            fragment.spacingDecoration.trackClose();
            fragment.getViewModel().setReadingMode(false);
        }

        return Unit.INSTANCE;
    }
}
