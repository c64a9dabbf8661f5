/*
 * Error callback for ExploreSortViewModelImpl that resets the sort state. invoke ignores its
 * collector and throwable, builds a fresh handler on the given continuation and runs it at once.
 * That run posts a pair of the All/Popular preference and false straight into preferenceInput.
 */
package app.explore;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class ExploreSortErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ExploreSortViewModelImpl owner;

    public ExploreSortErrorHandler(ExploreSortViewModelImpl exploreSortViewModelImpl, Continuation continuation) {
        super(3, continuation);
        this.owner = exploreSortViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        return new ExploreSortErrorHandler(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The false second element matches what ExploreSortPreferenceSink posts for $id 0, and the
        // write goes to the field directly rather than through a setter.
        this.owner.preferenceInput.postValue(new Pair(new ExploreDetailPreference(ExploreDetailPreference.Filter.All, ExploreDetailPreference.Order.Popular), Boolean.FALSE));
        return Unit.INSTANCE;
    }
}
