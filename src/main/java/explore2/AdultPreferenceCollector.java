/*
 * Coroutine body that takes a boolean flag and passes it to the view model's adult-preference sync
 * use case. create unboxes the flag into a fresh instance. invoke builds that instance and runs it
 * straight away. invokeSuspend first rethrows a failed resumption result, then returns whatever
 * the sync call returns.
 */
package explore2;

import app.push.Preconditions;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class AdultPreferenceCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create from the unboxed argument and read once in invokeSuspend.
     */
    public boolean enabled;
    public final ExploreViewModel viewModel;

    public AdultPreferenceCollector(ExploreViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AdultPreferenceCollector collector = new AdultPreferenceCollector(this.viewModel, continuation);
        // A non-Boolean value fails here with ClassCastException, and a null one with
        // NullPointerException on unboxing.
        collector.enabled = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((AdultPreferenceCollector) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        return this.viewModel.syncUserAdultPreference.syncUserAdultPreference(this.enabled);
    }
}
