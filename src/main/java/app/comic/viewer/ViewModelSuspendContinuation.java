/*
 * Holds the paused state of an EpisodePurchaseViewModel.waitUntilExpired call, with slots for a
 * target, a callback and a comic id. On resume it records the result, sets label's top bit, and
 * re-enters waitUntilExpired with 0L, null and itself.
 */
package app.comic.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ViewModelSuspendContinuation
extends ContinuationImpl {
    public EpisodePurchaseViewModel target;
    public Function1 callback;
    public long comicId;
    public Object result;
    public int label;
    public final EpisodePurchaseViewModel owner;

    public ViewModelSuspendContinuation(EpisodePurchaseViewModel episodePurchaseViewModel, Continuation continuation) {
        super(continuation);
        this.owner = episodePurchaseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return EpisodePurchaseViewModel.waitUntilExpired(this.owner, 0L, null, this);
    }
}
