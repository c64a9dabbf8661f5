/*
 * A two-argument suspend lambda that takes a list and asks the view model's episodeInventoryGroup
 * for an inventory group. It passes the user's auth token, the locale's country, the store, the
 * session-active flag, the alias and source captured at construction, and the list, then returns
 * that call's result as its own.
 */
package app.viewer;

import java.util.List;

public final class ComicListSubscriptionAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object list;
    public final ComicViewerViewModel viewModel;
    public final String alias;
    public final String source;

    public ComicListSubscriptionAction(ComicViewerViewModel viewModel, String alias, String source, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.alias = alias;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object list, kotlin.coroutines.Continuation continuation) {
        ComicListSubscriptionAction action = new ComicListSubscriptionAction(
                this.viewModel,
                this.alias,
                this.source,
                continuation
        );
        // The list is parked in a field because invokeSuspend receives only Unit from invoke, not
        // the lambda's argument.
        action.list = list;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ComicListSubscriptionAction) create((List) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);

        List comicList = (List) this.list;
        // Token, country and session flag are read when the lambda runs, not when it is built, so
        // each run uses the current user state.
        return this.viewModel.episodeInventoryGroup.getEpisodeInventoryGroup(
                this.viewModel.userViewModel.getAuthToken(),
                this.viewModel.locale.getCountry(),
                this.viewModel.store,
                this.viewModel.userViewModel.isSessionActive(),
                this.alias,
                this.source,
                comicList
        );
    }
}
