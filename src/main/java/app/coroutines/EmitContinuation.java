/*
 * Resumption frame for a suspending emit on LogoutCollector: when resumed, it stores the result
 * and calls emit again with itself, so emit continues from the saved label.
 */
package app.coroutines;

import app.flow.LogoutCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final LogoutCollector flow;

  public EmitContinuation(LogoutCollector collector, Continuation continuation) {
    super(continuation);
    this.flow = collector;
  }

  @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit flags that this frame is resuming, and the lower bits of label stay
    // intact for emit to read.
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(false, this);
  }
}
