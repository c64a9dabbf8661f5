/*
 * Suspend block that switches the recent-books list to recent order by calling setOrder on the
 * fragment's view model. It finishes in one step with Unit and never suspends; create makes a copy
 * bound to the same fragment for each run.
 */
package app.recentbooks;

import androidx.annotation.NonNull;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder;

import kotlin.Unit;

public final class SelectRecentOrderCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    @NonNull
    public final RecentBooksComicFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        // The view model is looked up when the block runs, not when the block is created.
        this.fragment.getViewModel().setOrder(RecentBooksComicOrder.Recent);
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // value is not used; only the fragment and the new continuation go into the copy.
        return new SelectRecentOrderCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // value is cast to Unit. The body runs synchronously, so invoke returns only after setOrder
        // does.
        SelectRecentOrderCoroutine coroutine = (SelectRecentOrderCoroutine) create((Unit) value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Arity 2 matches Function2: the incoming value plus the continuation.
     */
    public SelectRecentOrderCoroutine(RecentBooksComicFragment fragment, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }
}
