/*
 * Continuation for EpisodeListPurchaseDialog.awaitCountdown: it carries owner, flow, timestamp,
 * the last result and state between suspensions, and when resumed it re-enters awaitCountdown with
 * itself as the continuation.
 */
package app.purchase2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public EpisodeListPurchaseDialog owner;
    public Function1 flow;
    public long timestamp;
    public Object result;
    public int state;
    public final EpisodeListPurchaseDialog outer;

    public SuspendContinuation(EpisodeListPurchaseDialog episodeListPurchaseDialog, Continuation continuation) {
        super(continuation);
        this.outer = episodeListPurchaseDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the lower bits, so 1 becomes 0x80000001, before the
        // call below.
        this.state |= Integer.MIN_VALUE;
        return EpisodeListPurchaseDialog.awaitCountdown(this.outer, 0L, null, this);
    }
}
