/*
 * Coroutine body behind a banner's subscribe toggle. It takes the opposite of the banner's current
 * subscription state and reports that change to analytics, along with the banner's position in the
 * adapter list and its metadata. It then passes the banner to the dialog fragment's view model
 * through applyBanner. The holder supplies the listener and the adapter supplies the banner list.
 * As in the sibling actions, invoke creates a fresh instance and runs invokeSuspend immediately
 * with Unit.
 */
package comic.banner;

import analytics.AnalyticsEvents;

import app.push.Preconditions;

import collections.CollectionUtils;

import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.PickBanner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Locale;

import app.listitem.EmptyModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.binding2.LocalePreferences;

import app.di7.Intrinsics;

import app.screen.ViewerPickBannerKey;

import text.StringExtensions;

import app.tracking.events.SubscriptionChange;

public final class BannerSubscribeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BannerViewHolder holder;
    public final PickBannerAdapter adapter;
    public final PickBanner banner;

    public BannerSubscribeAction(BannerViewHolder bannerViewHolder, PickBannerAdapter pickBannerAdapter, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.holder = bannerViewHolder;
        this.adapter = pickBannerAdapter;
        this.banner = pickBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickBannerAdapter pickBannerAdapter = this.adapter;
        PickBanner pickBanner = this.banner;
        return new BannerSubscribeAction(this.holder, pickBannerAdapter, pickBanner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        BannerSubscribeAction action = (BannerSubscribeAction) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        BannerHolderActions bannerHolderActions = this.holder.listener;
        List list = this.adapter.getBanners();
        PickBannerDialogFragment pickBannerDialogFragment = (PickBannerDialogFragment) bannerHolderActions;
        pickBannerDialogFragment.getClass();
        Intrinsics.checkNotNullParameter(list, "banners");
        PickBanner pickBanner = this.banner;
        Intrinsics.checkNotNullParameter(pickBanner, "banner");
        pickBannerDialogFragment.getContext();
        // indexOf matches by equals, so a banner that is no longer in the adapter's list gives -1,
        // and that value still goes into ViewerPickBannerKey.
        int indexOf = list.indexOf(pickBanner);
        LocalePreferences appLocale = pickBannerDialogFragment.localePreferences;
        // An unset localePreferences ends the action here with an exception, before any tracking
        // or view-model call.
        if (appLocale == null) {
            Intrinsics.throwUninitializedProperty("locale");
            throw null;
        }
        // The event describes the state after the tap: a subscribed banner reports Unsubscribe,
        // and an unsubscribed one reports Subscribe.
        boolean subscribe = !pickBanner.isSubscribed();
        Locale locale = appLocale.locale;
        Intrinsics.checkNotNullParameter(locale, "locale");
        ViewerPickBannerKey viewerPickBannerKey = new ViewerPickBannerKey(indexOf);
        SubscriptionChange subscriptionAction = subscribe ? SubscriptionChange.Subscribe : SubscriptionChange.Unsubscribe;
        String title = pickBanner.getTitle();
        EmptyModel comicTitle = new EmptyModel(title);
        String contentId = String.valueOf(pickBanner.getContentId());
        String alias = pickBanner.getAlias();
        String comicName = pickBanner.getTitle();
        List artists = pickBanner.getArtists();
        List writers = pickBanner.getArtistsExcludedPublishers();
        List publishers = pickBanner.getPublishers();
        // Genres arrive as one comma-separated string, so " Drama, Action" splits into " Drama"
        // and " Action", and the first is trimmed to "Drama". An empty split result gives null and
        // falls back to the default label.
        String firstGenre = (String) CollectionUtils.firstOrNull(StringExtensions.split(pickBanner.getGenres(), new String[]{","}, 0, 6));
        String genre;
        // Only the first listed genre is reported
        if (firstGenre == null || (genre = StringExtensions.trim(firstGenre).toString()) == null) {
            genre = "(not set)";
        }
        // Adult banners carry the ADULT badge value; all others send an empty string.
        String badge = pickBanner.isAdult() ? Badge.ADULT.getValue() : "";
        // Only the first eight Comic fields come from the banner; the ninth argument is 0L and the
        // remaining ten are null.
        AnalyticsEvents.trackSubscribeEvent(viewerPickBannerKey, subscriptionAction, comicTitle,
                new Comic(contentId, alias, comicName, artists, writers, publishers, genre, badge, 0L, null, null, null, null, null, null, null, null,
                null, null), locale);
        // Tracking runs first, while isSubscribed still holds its pre-tap value, and only then is
        // the banner handed to applyBanner.
        pickBannerDialogFragment.getViewModel().applyBanner(pickBanner);
        return Unit.INSTANCE;
    }
}
