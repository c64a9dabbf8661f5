/*
 * Shares the comic shown on the episode list when the share menu item is chosen. create stores the
 * chosen menu item id, and invokeSuspend ignores every other id. For the share id, it copies the
 * loaded comic model into a Comic and logs a click event. It then builds a share intent from the
 * locale's web host, the language, a chooser title and a referer, and starts it from the owning
 * fragment.
 */
package episodelist;

import android.content.Context;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import app.tracking.events.ClickMark;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.listitem.ButtonLabelValue;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import analytics.AnalyticsEvents;
import kotlin.jvm.functions.Function2;
import app.ranking5.RankingBindings;
import app.screen.EpisodeInformationKey;
import app.comic4.ServerEnvironment;
import app.episodelist.EpisodeListComicUIModel;

public final class ShareComicAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public int I$0;
    public final EpisodeListFragment owner;

    public ShareComicAction(EpisodeListFragment episodeListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = episodeListFragment;
    }

    @Override
    public final Continuation create(Object itemId, Continuation continuation) {
        ShareComicAction shareComicAction = new ShareComicAction(this.owner, continuation);
        // The menu item id arrives boxed as a Number and is unboxed into I$0, so invokeSuspend can
        // compare it with the share menu id.
        shareComicAction.I$0 = ((Number) itemId).intValue();
        return shareComicAction;
    }

    @Override
    public final Object invoke(Object itemId, Object completion) {
        // The id is unboxed and then boxed again as an Integer before create, so any Number
        // subtype ends up as a plain int.
        int intValue = ((Number) itemId).intValue();
        ShareComicAction shareComicAction = (ShareComicAction) create(Integer.valueOf(intValue), (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        shareComicAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        if (this.I$0 == R.id.menu_activity_base_content_share) {
            EpisodeListFragment episodeListFragment = this.owner;
            EpisodeListComicUIModel comicModel = (EpisodeListComicUIModel) episodeListFragment.getComicViewModel().getEpisodeState().getValue();
            // If no comic model is loaded yet, the share is skipped without any message.
            if (comicModel != null) {
                // Only the fields the model carries are copied. The ten trailing Comic constructor
                // arguments are passed as null.
                Comic comic = new Comic(comicModel.getId(), comicModel.getAlias(), comicModel.getTitle(), comicModel.getArtists(), comicModel.getArtistsExcludedPublishers(),
                        comicModel.getPublishers(), comicModel.getGenre(), comicModel.getBadges(), comicModel.getUpdatedAt(),
                        null, null, null, null, null, null, null, null, null, null);
                episodeListFragment.getContext();
                AnalyticsEvents.logEvent(EpisodeInformationKey.Information, ClickMark.Click, new ButtonLabelValue("\uacf5\uc720\ud558\uae30"));
                Context context = episodeListFragment.getContext();
                ServerEnvironment serverEnvironment = episodeListFragment.server;
                // The web host is chosen by the locale type, so the shared link follows the app's
                // current locale setting.
                String webHost = serverEnvironment.getWebUrl(episodeListFragment.locale.getLocaleType());
                String language = episodeListFragment.locale.getLanguage();
                // The chooser title is the share format string with the comic's title filled in.
                String chooserTitle = episodeListFragment.getString(R.string.episode_list_share_comic_format, comic.getTitle());
                String referer;
                try {
                    // If the request name throws IllegalArgumentException for this key, an empty
                    // referer is used and sharing still goes ahead.
                    referer = episodeListFragment.traceName("shareComicContent");
                } catch (IllegalArgumentException e) {
                    referer = "";
                }
                // The intent is started through the fragment, which must still be attached to an
                // activity at this point.
                episodeListFragment.startActivity(RankingBindings.createShareIntent(context, webHost, language, chooserTitle, referer, comic));
            }
        }
        return Unit.INSTANCE;
    }
}
