/*
 * A three-argument suspend lambda whose parameters match a flow catch block: a collector, a
 * throwable and a continuation. Invoking it builds a fresh instance on that continuation and runs
 * it at once. The collector and throwable are cast but not otherwise read, so every error leads to
 * the same default being posted.
 */
package app.tag.detail;

import app.push.Preconditions;

import com.lorvarix.library.data.core.tag.TagDetailPreference;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

// Falls back to the default preference when loading fails.
public final class PreferenceErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final TagDetailViewModel viewModel;

    public PreferenceErrorContinuation(TagDetailViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collector, Object error, Object cont) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) error;
        Continuation continuation = (Continuation) cont;
        PreferenceErrorContinuation handler = new PreferenceErrorContinuation(this.viewModel, continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, so the handler finishes
        // without suspending.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        Preconditions.checkResult(resultObj);
        // This default, Filter.All with Order.Popular, is also the starting preference in
        // TagDetailViewModelImpl.
        this.viewModel.mutablePreference.postValue(new TagDetailPreference(TagDetailPreference.Filter.All, TagDetailPreference.Order.Popular));
        return Unit.INSTANCE;
    }
}
