/*
 * Coroutine block for a sort toggle on a collection list episodes screen. It scrolls the episode
 * list back to the top, flips the adapter's order between ascending and descending, redraws all
 * rows, and then logs a click event. The list steps are skipped when the section binding, its
 * RecyclerView or a CollectionListEpisodesAdapter is missing, but the event is logged in every
 * case. invoke creates a fresh instance for the given completion and runs it immediately.
 */
package app.callanor;

import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsLogger;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.databinding.SectionBinding;
import kotlin.NoWhenBranchMatchedException;
import app.tracking.events.ClickIndicator;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.Unit;
import app.listitem.DefaultButton;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;
import app.screen.CollectionListDefaultKey;

public final class EpisodeListSortContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollectionListEpisodesFragment viewModel;

    public EpisodeListSortContinuation(CollectionListEpisodesFragment collectionListEpisodesFragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = collectionListEpisodesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EpisodeListSortContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EpisodeListSortContinuation episodeListSortContinuation = (EpisodeListSortContinuation) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        episodeListSortContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        CollectionListEpisodesFragment collectionListEpisodesFragment = viewModel;
        SectionBinding sectionBinding = collectionListEpisodesFragment.episodesBinding;
        if (sectionBinding != null) {
            RecyclerView recyclerView = sectionBinding.recyclerView;
            if (recyclerView != null) {
                // Scrolling to the top first keeps the view at the head of the reordered list
                // instead of at an offset that no longer matches the same rows.
                recyclerView.scrollToPosition(0);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Any other adapter type yields null, and the sort is then left alone.
                CollectionListEpisodesAdapter collectionListEpisodesAdapter = adapter instanceof CollectionListEpisodesAdapter ? (CollectionListEpisodesAdapter) adapter : null;
                if (collectionListEpisodesAdapter != null) {
                    OrderBy value = collectionListEpisodesAdapter.getSortType();
                    OrderBy orderBy;
                    // DESCEND becomes ASCEND and ASCEND becomes DESCEND; the default branch throws
                    // only for a constant outside these two.
                    switch (value) {
                        case DESCEND:
                            orderBy = OrderBy.ASCEND;
                            break;
                        case ASCEND:
                            orderBy = OrderBy.DESCEND;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    collectionListEpisodesAdapter.setSortType(orderBy);
                    // Rebinds every row under the new order, without per-item change animations.
                    collectionListEpisodesAdapter.notifyDataSetChanged();
                }
            }
        }
        collectionListEpisodesFragment.getContext();
        CollectionListDefaultKey category = CollectionListDefaultKey.Default;
        ClickIndicator action = ClickIndicator.Click;
        DefaultButton event = new DefaultButton();
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        // Logged once per tap, whether or not the list order was flipped.
        AnalyticsLogger.logActionEvent(category.getValue(), action.getAction(), event.prefixedTitle);
        return Unit.INSTANCE;
    }
}
