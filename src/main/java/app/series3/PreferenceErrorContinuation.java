/*
 * Recovery handler for a failed preference flow. Its invoke takes a collector, a throwable and a
 * continuation. It ignores the collector and the throwable, builds a new instance for the same
 * view model and preference, and runs it at once. The result is the captured preference re-posted
 * as Pair(preference, false).
 */
package app.series3;

import androidx.annotation.NonNull;

import app.push.Preconditions;

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PreferenceErrorContinuation
        extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public final int kind;

    public final DefaultSubscriptionsPreferenceViewModel viewModel;

    /**
     * The value restored after a failure. It is fixed when the handler is built, so a later change
     * to the stored preference is not reflected here.
     */
    public final SubscriptionsPreference preference;

    /**
     * The kind comes last, after the continuation. Callers passing arguments by position must keep
     * that order.
     */
    public PreferenceErrorContinuation(DefaultSubscriptionsPreferenceViewModel viewModel, SubscriptionsPreference subscriptionsPreference, Continuation completion, int i) {
        super(3, completion);
        this.kind = i;
        this.viewModel = viewModel;
        this.preference = subscriptionsPreference;
    }

    public final Object invoke(FlowCollector flowCollector, Throwable th,
            Continuation continuation) {
        // Any kind other than 0 is narrowed to 1 in the copy. For example, a handler built with
        // kind 5 creates a copy with kind 1.
        switch (kind) {
            case 0 -> {
                return new PreferenceErrorContinuation(this.viewModel, this.preference, continuation, 0).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return new PreferenceErrorContinuation(this.viewModel, this.preference, continuation, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        // Bridges the untyped Function3 call to the typed overload. Arguments of other types throw
        // ClassCastException.
        return invoke((FlowCollector) flowCollector, (Throwable) th, (Continuation) continuation);
    }

    @Override
    public Object invokeSuspend(@NonNull Object $result) {
        // Both branches post the same Pair(preference, false), so kind does not change the value
        // observers receive.
        switch (kind) {
            case 0 -> {
                Preconditions.throwOnFailure($result);
                viewModel.mutablePreferenceLiveData.postValue(new Pair(preference, false));
                return Unit.INSTANCE;
            }

            default -> {
                Preconditions.throwOnFailure($result);
                viewModel.mutablePreferenceLiveData.postValue(new Pair(preference, false));
                return Unit.INSTANCE;
            }
        }
    }
}
