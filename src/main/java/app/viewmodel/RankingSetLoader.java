/*
 * A suspend lambda that takes a list of genres and asks GetExcludedGenresRankingSet for the
 * ranking set of one ranking key. The request uses the session's auth token, an adult kind chosen
 * from the session and the view model's store, and the lambda returns that call's result. create
 * makes a new instance for each call that carries the genres, and invoke chains create into
 * invokeSuspend.
 */
package app.viewmodel;

import app.auth.UserSessionRepository;
import com.lorvarix.api.common.model.AdultKind;
import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.domain.ranking.GetExcludedGenresRankingSet;

import java.util.List;

public final class RankingSetLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object genres;

    public final RankingViewModelImpl viewModel;

    public final String rankingKey;

    public RankingSetLoader(RankingViewModelImpl viewModel, String rankingKey, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.rankingKey = rankingKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object genres, kotlin.coroutines.Continuation continuation) {
        // The genres are stored on the new instance, not on this one, so each call works with its
        // own state.
        RankingSetLoader loader = new RankingSetLoader(this.viewModel, this.rankingKey, continuation);
        loader.genres = genres;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // value must be a List, or the cast throws ClassCastException; Unit is passed in as the
        // result to invokeSuspend.
        return ((RankingSetLoader) create((List) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AdultKind adultKind;
        mi.a_2.throwOnFailure(result);
        List list = (List) this.genres;
        RankingViewModelImpl viewModel = this.viewModel;
        GetExcludedGenresRankingSet getRankingSet = viewModel.getExcludedGenresRankingSetUseCase();
        UserSessionRepository session = viewModel.getSettings();
        AuthToken token = session.getAuthToken();
        boolean isAdult = session.isAdult();
        // Adult sessions ask for AdultKind.ALL, and all other sessions ask for AdultKind.KID.
        if (isAdult) {
            adultKind = AdultKind.ALL;
        } else if (!isAdult) {
            adultKind = AdultKind.KID;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return getRankingSet.getExcludedGenresRankingSet(token, adultKind, viewModel.getStore(), this.rankingKey, list);
    }
}
