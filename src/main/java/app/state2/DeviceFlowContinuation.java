/*
 * Saves the state of a suspended emit call on a TransformingCollector. On resume it stores the
 * result, raises the top bit of stateLabel and calls emit again with itself as the continuation.
 */
package app.state2;

import kotlin.coroutines.Continuation;
import app.error2.TransformingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceFlowContinuation extends ContinuationImpl {
  public Object result;
  public int stateLabel;
  public final TransformingCollector collector;

  public DeviceFlowContinuation(
      TransformingCollector collector, Continuation completion)
  {
    super(completion);
    this.collector = collector;
  }


  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    this.stateLabel |= 0x80000000;
    return this.collector.emit(null, this);
  }
}
