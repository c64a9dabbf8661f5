/*
 * Continuation used to resume a suspended emit on the home flow collector: on resume it saves the
 * result, sets the label's sign bit and re-enters emit with itself.
 */
package app.bookmark;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TimeFlowEmitContinuation extends ContinuationImpl {
	public int label;

	/**
	 * Resume value saved for emit to read.
	 */
	public Object result;

	public final HomeFlowCollector collector;

	public TimeFlowEmitContinuation(final HomeFlowCollector collector, final Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Sign bit marks that emit is resumed from this continuation
		this.label |= 0x80000000;
		return this.collector.emit(null, this);
	}
}
