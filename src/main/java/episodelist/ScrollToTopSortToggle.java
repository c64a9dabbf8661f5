/*
 * Scrolls the episode list back to its first row and flips its sort order, then logs a click event
 * for the episode list screen. The RecyclerView comes from the owning fragment's binding. The
 * adapter is toggled only when it is an EpisodeListEpisodesAdapter. The logging runs even when the
 * binding or view is missing, so the click is recorded whether or not the list changed.
 */
package episodelist;

import androidx.recyclerview.widget.RecyclerView;

import analytics2.AnalyticsLogger;
import app.databinding.ComicListAppBarBinding;
import app.tracking.events.ClickBeacon;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.listitem.DefaultButton;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.screen.EpisodeListScreen;

public final class ScrollToTopSortToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpisodeListEpisodesFragment owner;

    public ScrollToTopSortToggle(EpisodeListEpisodesFragment episodeListEpisodesFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = episodeListEpisodesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollToTopSortToggle(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A fresh instance is created and run immediately, and Unit is always returned.
        ScrollToTopSortToggle scrollToTopSortToggle = (ScrollToTopSortToggle) create((Unit) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        scrollToTopSortToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListEpisodesAdapter episodeListAdapter = null;
        ComicListAppBarBinding binding = this.owner.binding;
        // binding is null while the fragment has no view; the list steps are then skipped and only
        // the event is logged.
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                // The scroll happens before the reorder, so the user lands at position 0 of the
                // newly ordered list.
                recyclerView.scrollToPosition(0);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Any other adapter type, or no adapter, leaves episodeListAdapter null, and the
                // sort order is left alone.
                if (adapter instanceof EpisodeListEpisodesAdapter) {
                    episodeListAdapter = (EpisodeListEpisodesAdapter) adapter;
                }
                if (episodeListAdapter != null) {
                    episodeListAdapter.toggleSortOrder();
                    // After the order changes, a full refresh makes the RecyclerView rebind every
                    // row rather than working out which positions moved.
                    episodeListAdapter.notifyDataSetChanged();
                }
            }
        }
        this.owner.getContext();
        EpisodeListScreen episodeListScreen = EpisodeListScreen.Default;
        ClickBeacon clickBeacon = ClickBeacon.Click;
        DefaultButton defaultButton = new DefaultButton();
        // The event carries the screen value, the click beacon value and the default button's
        // prefixed title.
        AnalyticsLogger.logActionEvent(episodeListScreen.getValue(), clickBeacon.getValue(), defaultButton.prefixedTitle);
        return Unit.INSTANCE;
    }
}
