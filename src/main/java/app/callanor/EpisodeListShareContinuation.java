/*
 * Coroutine block run with a toolbar menu item id on a collection list container screen. For the
 * share item it logs a click event and, if the collection model is loaded, builds a Comic and
 * starts a share intent. That intent carries a locale-specific web URL, the language, a formatted
 * share text and a tracking route title. For the episode list item it launches the episode list
 * activity through the fragment's result launcher, and any other id does nothing.
 */
package app.callanor;

import android.content.Context;
import android.content.Intent;

import analytics2.AnalyticsLogger;
import app.push.Preconditions;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.episode.CollectionListComicUIModel;
import app.tracking.events.ClickMarker;
import kotlin.jvm.functions.Function2;
import app.di7.Intrinsics;
import kotlin.Unit;
import app.listitem.ShareButtonValue;
import app.navigation.CollectionListRoute;
import app.navigation.Route;
import app.screen.CollectionListKey;
import app.comic4.ServerEnvironment;
import app.ranking5.RankingBindings;

import com.lorvarix.comics.R;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;

public final class EpisodeListShareContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Menu item id this run handles; create sets it, not the constructor.
     */
    public int menuId;
    public final CollectionListContainerFragment fragment;

    public EpisodeListShareContinuation(CollectionListContainerFragment collectionListContainerFragment, Continuation<Object> continuation) {
        super(2, continuation);
        this.fragment = collectionListContainerFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EpisodeListShareContinuation episodeListShareContinuation = new EpisodeListShareContinuation(fragment, continuation);
        // The value must be a Number, or the cast throws ClassCastException.
        episodeListShareContinuation.menuId = ((Number) value).intValue();
        return episodeListShareContinuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) completion;
        EpisodeListShareContinuation episodeListShareContinuation = (EpisodeListShareContinuation) create(Integer.valueOf(intValue), continuation);
        Unit unit = Unit.INSTANCE;
        episodeListShareContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        int i = this.menuId;
        CollectionListContainerFragment fragment = this.fragment;
        if (i == R.id.share) {
            fragment.getContext();
            fragment.tracker.getClass();
            CollectionListKey category = CollectionListKey.Default;
            ClickMarker action = ClickMarker.Click;
            ShareButtonValue event = new ShareButtonValue();
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(action, "action");
            // The click is logged before the model check, so it is recorded even when nothing ends
            // up being shared.
            AnalyticsLogger.logActionEvent(category.getValue(), action.getAction(), event.prefixedTitle);
            CollectionListComicUIModel collectionListComicUIModel = (CollectionListComicUIModel) fragment.getCollectionListViewModel().getLoadState().getValue();
            if (collectionListComicUIModel != null) {
                // Only the listed model fields carry over; the ten trailing constructor arguments
                // are passed as null.
                Comic comic = new Comic(collectionListComicUIModel.getId(), collectionListComicUIModel.getAlias(), collectionListComicUIModel.getTitle(), collectionListComicUIModel.getArtists(), collectionListComicUIModel.getArtistsExcludedPublishers(), collectionListComicUIModel.getPublishers(), collectionListComicUIModel.getGenre(), collectionListComicUIModel.getBadges(), collectionListComicUIModel.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
                Context context = fragment.getContext();
                ServerEnvironment mainService = fragment.tracker;
                // tracker (the server environment) is a late-initialized field. Reading it before it is set throws
                // UninitializedPropertyAccessException.
                if (mainService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tracker");
                    throw null;
                }
                // The web URL is chosen by the fragment's locale type.
                String webUrl = mainService.getWebUrl(fragment.getLocale().getLocaleType());
                String language = fragment.getLocale().getLanguage();
                // Share text built from a format resource filled with the comic title.
                String string = fragment.getString(R.string.episode_list_share_comic_format, comic.getTitle());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.episo…omic_format, comic.title)");
                Route route2;
                // If building the tracking key throws IllegalArgumentException, a route without a
                // key is used instead, so sharing still goes ahead.
                try {
                    route2 = new CollectionListRoute(fragment.savedTrackingKey("shareComicContent"));
                } catch (IllegalArgumentException unused) {
                    route2 = new CollectionListRoute();
                }
                fragment.startActivity(RankingBindings.createShareIntent(context, webUrl, language, string, route2.title, comic));
            }
        } else if (i == R.id.episode_list) {
            Context context = fragment.getContext();
            // A detached fragment has no context, and the tap is then ignored.
            if (context != null) {
                Intent createIntent = EpisodeListActivity.Companion.createIntent(context, fragment.savedTrackingKey("onViewCreated.requestForReloadComicEpisode"));
                // Launching through the result launcher lets this fragment receive the episode
                // list activity's result.
                fragment.getResultLauncher().launch(createIntent);
            }
        }
        return Unit.INSTANCE;
    }
}
