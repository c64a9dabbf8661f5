package app.collections3;

import coroutines.Continuation2;
import coroutinesinternal.SuspendLambda;
import functions.Function2;
import stdlib.Unit;

/**
 * Coroutine body that turns on edit mode for the collections screen.
 */
public final class EnableEditModeAction extends SuspendLambda implements Function2 {
    public final CollectionsFragment fragment;

    public EnableEditModeAction(CollectionsFragment collectionsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EnableEditModeAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnableEditModeAction) create((Unit) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsFragment fragment = this.fragment;
        // The decoration and the view model change only while the fragment has a context, so they
        // stay in step. Passing true to setReadingMode is what enables editing here.
        if (fragment.getContext() != null) {
            fragment.spacingDecoration.enableEditMode();
            fragment.getViewModel().setReadingMode(true);
        }

        return Unit.INSTANCE;
    }
}
