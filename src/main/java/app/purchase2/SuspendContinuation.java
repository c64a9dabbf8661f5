package app.purchase2;

import jn.e_2;
import ln.c_2;
import qn.b;

public final class SuspendContinuation extends c_2 {
    public EpisodeListPurchaseDialog owner;
    public b flow;
    public long timestamp;
    public Object result;
    public int state;
    public final EpisodeListPurchaseDialog outer;

    /**
     * Holds state for awaitCountdown across a suspension, keeping the dialog as outer.
     */
    public SuspendContinuation(EpisodeListPurchaseDialog episodeListPurchaseDialog, e_2 continuation) {
        super(continuation);
        this.outer = episodeListPurchaseDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the next awaitCountdown call as a resumption. The 0L and null
        // arguments are not its real inputs.
        this.state |= Integer.MIN_VALUE;
        return EpisodeListPurchaseDialog.awaitCountdown(this.outer, 0L, null, this);
    }
}
