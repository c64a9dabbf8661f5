package app.coroutines;

import app.flow.LogoutCollector;
import jn.e_2;
import ln.c_2;

public final class EmitContinuation extends c_2 {
  public Object result;
  public int label;
  public final LogoutCollector flow;

  public EmitContinuation(LogoutCollector collector, e_2 continuation) {
    super(continuation);
    this.flow = collector;
  }

  @Override // ln.c_2
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.flow.emit(null, this);
  }
}
