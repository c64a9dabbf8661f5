/*
 * Error callback for ExploreDetailViewModelImpl that falls back to a default preference. Whatever
 * collector and throwable it receives, it builds a fresh handler bound to the given continuation
 * and runs it at once. That run posts an All filter with Popular order through setPreference.
 */
package app.explore;

import com.lorvarix.library.data.core.explore.ExploreDetailPreference;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class ExploreDetailErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final ExploreDetailViewModelImpl owner;

    public ExploreDetailErrorHandler(ExploreDetailViewModelImpl exploreDetailViewModelImpl,
                                     Continuation continuation) {
        super(3, continuation);
        this.owner = exploreDetailViewModelImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // The collector and throwable are cast but never used. Passing Unit as the result means
        // throwOnFailure does not throw on this path.
        return new ExploreDetailErrorHandler(this.owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.setPreference(new ExploreDetailPreference(ExploreDetailPreference.Filter.All, ExploreDetailPreference.Order.Popular));
        return Unit.INSTANCE;
    }
}
