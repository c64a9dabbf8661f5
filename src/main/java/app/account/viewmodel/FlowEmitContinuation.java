/*
 * Continuation frame for a suspended call to HomeFlowCollector.emit. It keeps the resumed result
 * and a state label, and on resume it calls emit again with a null value and itself.
 */
package app.account.viewmodel;

import app.comic2.HomeFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final HomeFlowCollector collector;

	public FlowEmitContinuation(HomeFlowCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of label, Integer.MIN_VALUE, and leaves the state bits below it
		// unchanged.
		this.label |= -2147483648;
		return this.collector.emit((Object) null, this);
	}
}
