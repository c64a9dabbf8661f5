/*
 * Continuation that lets a suspended emit on the transforming collector resume: on resume it
 * stores the result, flags the label and calls emit again with itself.
 */
package app.bookmark;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.error2.TransformingCollector;

public final class BookmarkFlowEmitContinuation extends ContinuationImpl {
	public int label;

	/**
	 * Resume value, saved before emit is re-entered.
	 */
	public Object result;

	public final TransformingCollector collector;

	public BookmarkFlowEmitContinuation(final TransformingCollector collector, final Continuation continuation) {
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
