/*
 * A three-argument suspend lambda that carries a TagDetailPreference and an int mode. Invoking it
 * creates a new instance on the supplied continuation and runs its body at once, which posts the
 * captured preference to the view model's mutablePreference. The flow collector and throwable
 * arguments are cast but unused, so the posted value depends only on the preference given to the
 * constructor.
 */
package app.tag.detail;

import app.push.Preconditions;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Posts the captured preference to the view model; both modes behave alike.
public final class PreferenceRetryContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * This picks the switch branch in every method. Any value other than 0 takes the default
     * branch.
     */
    public final int mode;
    public final TagDetailViewModel viewModel;
    public final TagDetailPreference preference;

    public PreferenceRetryContinuation(TagDetailViewModel viewModel, TagDetailPreference tagDetailPreference, Continuation continuation, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.viewModel = viewModel;
        this.preference = tagDetailPreference;
    }

    /**
     * This builds a fresh instance bound to the given continuation and runs invokeSuspend on it
     * immediately, discarding its result and returning Unit. Mode 0 is kept, and every other mode
     * is replaced by 1. For example, an instance with mode 5 creates one with mode 1.
     */
    public final Object runBranch(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        TagDetailViewModel viewModel = this.viewModel;
        TagDetailPreference preference = this.preference;
        switch (mode) {
            case 0:
                new PreferenceRetryContinuation(viewModel, preference, continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new PreferenceRetryContinuation(viewModel, preference, continuation, 1).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public Object invoke(Object collector, Object error, Object cont) {
        switch (this.mode) {
            case 0:
                return this.runBranch((FlowCollector) collector, (Throwable) error, (Continuation) cont);
            default:
                return this.runBranch((FlowCollector) collector, (Throwable) error, (Continuation) cont);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        TagDetailPreference filter = this.preference;
        TagDetailViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                Preconditions.checkResult(result);
                // postValue hands the value to the main thread, so this body can run off it. The
                // preference posted is the one captured at construction.
                viewModel.mutablePreference.postValue(filter);
                return unit;
            default:
                Preconditions.checkResult(result);
                viewModel.mutablePreference.postValue(filter);
                return unit;
        }
    }
}
