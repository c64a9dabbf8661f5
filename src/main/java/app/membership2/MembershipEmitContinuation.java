package app.membership2;

import app.comic2.HomeFlowCollector;
import app.coroutines.Continuation2;
import app.coroutines.ContinuationImpl;

public final class MembershipEmitContinuation extends ContinuationImpl {
   
   public MembershipEmitContinuation(HomeFlowCollector collector, Continuation2 completion) {
      super((Continuation2)completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Saves the result and sets the top bit of label before re-entering emit, which is given
      // null as its value.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
   
   public Object result;
   public int label;
   public final HomeFlowCollector collector;
}
