/*
 * Opens the collections settings sheet. It records the filter-button tap and then shows a new
 * CollectionsPreferenceFragment on the fragment's child fragment manager. There is no Context
 * check. Any throwable raised while showing is caught and dropped, so the action always returns
 * Unit.
 */
package app.collections3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShowInfoDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionsFragment fragment;

    public ShowInfoDialogAction(CollectionsFragment collectionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowInfoDialogAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShowInfoDialogAction) create((Unit) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionsFragment fragment = this.fragment;
        fragment.getContext();
        // The tap is tracked before the show attempt, so it counts even when showing fails.
        fragment.spacingDecoration.trackFilterButton();

        try {
            CollectionsPreferenceFragment settings = new CollectionsPreferenceFragment();
            // The tag is the class's simple name, so the child fragment manager can find this
            // sheet by that tag.
            settings.show(fragment.getChildFragmentManager(), CollectionsPreferenceFragment.class.getSimpleName());
        } catch (Throwable ignored) {
        }

        return Unit.INSTANCE;
    }
}
