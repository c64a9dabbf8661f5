/*
 * Suspend lambda that logs a subscribe or unsubscribe event for the comic in the episode state,
 * then marks the activity result as OK. It acts only when a state exists and the comic view model
 * reports that comic id as subscribed. The action is chosen from the selected subscriptions value.
 * The state is turned into a Comic by the content mapper and logged with the locale from
 * LocalePreferences, under an EpisodeInfoScreen referer.
 */
package episodelist;

import android.app.Activity;

import analytics2.AnalyticsLogger;
import analytics2.ItemListReferer;
import app.binding2.LocalePreferences;
import app.comic.ComicHelper;
import app.episodelist.EpisodeListComicUIModel;
import app.listitem.ComicModel;
import app.screen.EpisodeInfoScreen;
import app.tracking.events.SubscribeAction;
import com.lorvarix.library.data.core.comic.Comic;

import java.util.Locale;

public final class SubscribeComicAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EpisodeListComicFragment fragment;

    public SubscribeComicAction(EpisodeListComicFragment comicDetailFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = comicDetailFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SubscribeComicAction(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SubscribeComicAction) create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        mi.a_2.throwOnFailure(result);
        EpisodeListComicFragment comicDetailFragment = this.fragment;
        EpisodeListComicUIModel episodeListComicUIModel = (EpisodeListComicUIModel) comicDetailFragment.getEpisodeViewModel().getEpisodeState().getValue();
        if (episodeListComicUIModel != null && comicDetailFragment.getComicViewModel().isSubscribed(episodeListComicUIModel.getId())) {
            comicDetailFragment.getContext();
            LocalePreferences localePreferences = comicDetailFragment.locale;
            // locale must be set before this runs; while it is still null, an uninitialized
            // property exception is thrown and nothing is logged.
            if (localePreferences == null) {
                li.d_2.throwUninitializedPropertyAccessException("locale");
                throw null;
            }
            // True only when the selection value equals false; both true and null give false here.
            boolean m = li.d_2.areEqual(comicDetailFragment.getComicViewModel().getSelectedSubscriptions().getValue(), false);
            Locale locale = localePreferences.locale;
            li.d_2.checkNotNullParameter(locale, "locale");
            ComicHelper contentMapper = comicDetailFragment.contentMapper;
            contentMapper.getClass();
            EpisodeInfoScreen category = EpisodeInfoScreen.Default;
            SubscribeAction action;
            // Example: a selection value of false picks Subscribe, while true or null picks
            // Unsubscribe.
            if (m) {
                action = SubscribeAction.Subscribe;
            } else {
                action = SubscribeAction.Unsubscribe;
            }
            new ComicModel(episodeListComicUIModel.getTitle());
            Comic comic = contentMapper.fromComicState(episodeListComicUIModel);
            li.d_2.checkNotNullParameter(category, "category");
            li.d_2.checkNotNullParameter(action, "action");
            // The referer is built from the default episode info screen with the values 0 and 0.
            ItemListReferer referer = ItemListReferer.of(category, 0, 0);
            // Both actions reach the same logger call with the same arguments, so the chosen
            // action does not change what gets logged.
            switch (action) {
                case Subscribe:
                    AnalyticsLogger.logComicAction(referer, comic, locale);
                    break;
                case Unsubscribe:
                    AnalyticsLogger.logComicAction(referer, comic, locale);
                    break;
                default:
                    break;
            }
            // The caller learns of the change only while the fragment is still
            // attached to an activity.
            Activity activity = comicDetailFragment.getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
