/*
 * Switches the ranking screen to the Event ranking for whichever genre is selected: it loads the
 * ranking for that genre id and type, then tells the ranking view model that Event is the selected
 * type. With no genre selected, neither step runs.
 */
package app.home.order;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.ranking.RankingType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventRankingSelector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RankingFragment fragment;

    public EventRankingSelector(RankingFragment rankingFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = rankingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start, tied to the same fragment.
        return new EventRankingSelector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Unit; the body always runs with Unit.INSTANCE.
        return ((EventRankingSelector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RankingType rankingType = RankingType.Event;
        RankingFragment rankingFragment = this.fragment;
        // The genre is read at run time rather than captured, so the load follows the latest
        // selection.
        Genre genre = (Genre) rankingFragment.getViewModel().getSelectedGenreLive().getValue();
        // A null genre leaves both the loaded ranking and the selected type as they were.
        if (genre != null) {
            rankingFragment.getContext();
            rankingFragment.loadRanking(genre.getId(), rankingType);
            rankingFragment.getRankingViewModel().selectType(rankingType);
        }
        return Unit.INSTANCE;
    }
}
