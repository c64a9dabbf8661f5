package app.library;

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksPreference;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.push.a_2;

// Posts the "All" preference when loading the recent books preference fails
public final class PostAllRecentBooksAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final RecentBooksViewModel viewModel;

    /**
     * collector and error are ignored. A fresh action is built with continuation and run at once.
     */
    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        PostAllRecentBooksAction action = new PostAllRecentBooksAction(this.viewModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    public PostAllRecentBooksAction(RecentBooksViewModel viewModel, Continuation continuation) {
        // Arity 3 matches the three arguments that invoke receives.
        super(3, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2.throwOnFailure(result);
        // Falls back to the All authority so observers still receive a preference.
        this.viewModel.getAuthorityLive().postValue(new RecentBooksPreference(RecentBooksPreference.Authority.All));
        return Unit.INSTANCE;
    }
}
