/*
 * Resumes a suspended HomeFlowCollector emit: the resumed value is stored in result and emit is
 * re-entered with a null value and this continuation.
 */
package app.membership2;

import app.comic2.HomeFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseEmitContinuation extends ContinuationImpl {
   
   public PurchaseEmitContinuation(HomeFlowCollector collector, Continuation completion) {
      super((Continuation)completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so a label of 2 becomes -2147483646 and its low bits survive.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
   
   public Object result;
   public int label;
   public final HomeFlowCollector collector;
}
