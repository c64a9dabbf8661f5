package app.state2;

import coroutines.Continuation2;
import app.error2.TransformingCollector;
import suspend.ContinuationImpl;

/**
 * Resume step for the device flow collector, which re-enters its emit with this continuation.
 */
public final class DeviceFlowContinuation extends ContinuationImpl {
  public Object result;
  public int stateLabel;
  public final TransformingCollector collector;

  public DeviceFlowContinuation(
      TransformingCollector collector, Continuation2 completion)
  {
    super(completion);
    this.collector = collector;
  }


  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // The top bit is set after the result is stored and before emit runs.
    this.stateLabel |= 0x80000000;
    return this.collector.emit(null, this);
  }
}
