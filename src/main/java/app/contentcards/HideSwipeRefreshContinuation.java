/*
 * Coroutine body that stops the fragment's swipe-to-refresh indicator. For each continuation,
 * create builds a fresh instance bound to the same fragment. Invoke then runs that instance at
 * once with Unit, and invokeSuspend does the work.
 */
package app.contentcards;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.braze.ui.contentcards.ContentCardsFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultUtils;

public final class HideSwipeRefreshContinuation
extends SuspendLambda
implements Function1<Object, Object> {
    public final ContentCardsFragment fragment;

    public HideSwipeRefreshContinuation(ContentCardsFragment contentCardsFragment, Continuation continuation) {
        super(1, continuation);
        this.fragment = contentCardsFragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HideSwipeRefreshContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // A new instance per call keeps each run's continuation state separate from this one.
        return ((HideSwipeRefreshContinuation)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resume result is rethrown here, before the view is touched.
        ResultUtils.throwOnFailure(object);
        SwipeRefreshLayout swipeRefreshLayout = this.fragment.getContentCardsSwipeLayout();
        // When the fragment has no swipe layout, nothing happens.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
