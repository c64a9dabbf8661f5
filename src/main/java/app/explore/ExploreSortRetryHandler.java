/*
 * Error callback bound to ExploreSortViewModelImpl and a fixed ExploreDetailPreference. When
 * invoked with a collector, a throwable and a continuation, it creates a fresh handler with the
 * same owner and preference and runs it at once. That run posts the stored preference paired with
 * false to preferenceInput. The throwable is never inspected, so every error leads to the same
 * post.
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

public final class ExploreSortRetryHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Both values lead to the same post; handle keeps 0 as 0 and turns any other value into 1.
     */
    public final int $id;
    public final ExploreDetailPreference preference;
    public final ExploreSortViewModelImpl owner;

    /**
     * Creating a new instance binds the continuation supplied by the caller rather than the one
     * this object was built with.
     */
    public final Object handle(FlowCollector flowCollector, Throwable th, Continuation continuation) {
        switch (this.$id) {
            case 0: {
                return new ExploreSortRetryHandler(this.owner, this.preference, continuation, 0)
                        .invokeSuspend(Unit.INSTANCE);
            }
            default: {
                return new ExploreSortRetryHandler(this.owner, this.preference, continuation, 1)
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0:
                return handle((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return handle((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.$id) {
            case 0: {
                // From handle the result is Unit.INSTANCE, so throwOnFailure does not throw and
                // the post follows.
                ResultKt.throwOnFailure(result);
                this.owner.preferenceInput.postValue(new Pair(this.preference,
                        Boolean.FALSE));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.owner.preferenceInput.postValue(new Pair(this.preference,
                        Boolean.FALSE));

                return Unit.INSTANCE;
            }
        }
    }

    public ExploreSortRetryHandler(ExploreSortViewModelImpl exploreSortViewModelImpl,
                                   ExploreDetailPreference exploreDetailPreference,
                                   Continuation continuation, int $id) {
        super(3, continuation);
        this.$id = $id;
        this.owner = exploreSortViewModelImpl;
        this.preference = exploreDetailPreference;
    }
}
