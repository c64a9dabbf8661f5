/*
 * Gathers helpers for a comic-reading app. Static builders pack argument Bundles or Intents for
 * the viewer, purchase, timer and search screens, and static readers pull required arguments back
 * out, throwing IllegalArgumentException when one is missing. Other helpers log search analytics
 * events, and two methods assemble dependency components from new module instances. Converters
 * turn remote, API and UI comic models into the shared Comic model, filling "(not set)" or empty
 * strings where the source has no value and leaving the trailing Comic fields null. Instance
 * methods branch on kind, and parseColorGradient also uses kind as its color-stop count,
 * overwriting a kind of -1 on the first call so the same instance keeps that count afterwards.
 */
package app.comic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorvarix.api.common.ComicDisplayInfoV2;
import com.lorvarix.api.common.enums.EpisodeType;
import com.lorvarix.api.common.model.GenreV2;
import com.lorvarix.api.common.model.Identity;
import com.lorvarix.api.common.model.episode.BaseEpisode;
import com.lorvarix.api.common.model.episode.DisplayInfo;
import com.lorvarix.api.common.model.episode.Properties;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.library.data.behavior.di.BehaviorRepositoryModule;
import com.lorvarix.library.data.bundle.di.BundleRepositoryModule;
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.cache.comic.subscriptions.di.SubscriptionsCacheDataSourceModule;
import com.lorvarix.library.data.cache.home.di.HomeCacheDataSourceModule;
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule;
import com.lorvarix.library.data.comic.comicAndEpisodes.di.ComicAndEpisodesRepositoryModule;
import com.lorvarix.library.data.comic.episode.di.EpisodeRepositoryModule;
import com.lorvarix.library.data.comic.free.di.FreeTimerRepositoryModule;
import com.lorvarix.library.data.comic.preference.di.ComicPreferenceRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.comic.subscriptions.di.SubscriptionsRepositoryModule;
import com.lorvarix.library.data.comic.viewer.pickbanner.di.PickBannerRepositoryModule;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.ComicArtistKtKt;
import com.lorvarix.library.data.home.di.HomeRepositoryModule;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteApiModule;
import com.lorvarix.library.data.remote.behavior.di.BehaviorRemoteDataSourceModule;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteApiModule;
import com.lorvarix.library.data.remote.bundle.di.BundleRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteApiModule;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.di.ComicAndEpisodesRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Artist;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Display;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeProperties;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteApiModule;
import com.lorvarix.library.data.remote.comic.episode.di.EpisodeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteApiModule;
import com.lorvarix.library.data.remote.comic.free.di.FreeTimerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteApiModule;
import com.lorvarix.library.data.remote.comic.preference.di.ComicPreferenceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.subscriptions.di.SubscriptionsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteApiModule;
import com.lorvarix.library.data.remote.comic.viewer.pickbanner.di.PickBannerRemoteDataSourceModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteApiModule;
import com.lorvarix.library.data.remote.home.di.HomeRemoteDataSourceModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteApiModule;
import com.lorvarix.library.data.remote.signedurl.di.SignedUrlRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule;
import com.lorvarix.library.data.signedurl.di.SignedUrlRepositoryModule;
import com.lorvarix.library.data.user.agreement.di.UserAgreementRepositoryModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule;
import com.lorvarix.library.domain.behavior.di.SetViewEpisodeModule;
import com.lorvarix.library.domain.bundle.di.GetBulkPurchaseRewardScopesModule;
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule;
import com.lorvarix.library.domain.comic.comicAndEpisodes.di.GetComicAndEpisodesModule;
import com.lorvarix.library.domain.comic.episode.di.GetEpisodeInventoryGroupModule;
import com.lorvarix.library.domain.comic.free.di.GetComicFreeTimerModule;
import com.lorvarix.library.domain.comic.free.di.GetUserFreeTimersModule;
import com.lorvarix.library.domain.comic.free.di.SetUserFreeTimerModule;
import com.lorvarix.library.domain.comic.preference.di.GetComicPreferencesModule;
import com.lorvarix.library.domain.comic.preference.di.SetComicPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.subscriptions.di.GetSubscriptionModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetNotificationForSubscriptions;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionModule;
import com.lorvarix.library.domain.comic.subscriptions.di.SetSubscriptionsChangedModule;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.GetPickBannersModule;
import com.lorvarix.library.domain.comic.viewer.pickbanner.di.RemovePickBannerModule;
import com.lorvarix.library.domain.genre.di.GetGenresModule;
import com.lorvarix.library.domain.genre.excluded.di.GetExcludedGenresModule;
import com.lorvarix.library.domain.home.di.SetHomeCurationsLastViewedComicIdModule;
import com.lorvarix.library.domain.purchase.di.SetPurchaseModule;
import com.lorvarix.library.domain.signedurl.di.GetSignedUrlQueriesModule;
import com.lorvarix.library.domain.user.agreement.di.GetUserAgreementsModule;
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceForContentModule;

import analytics.AnalyticsEvents;
import app.component.AppComponent;
import app.di2.ActivityResultCallback2;
import app.di9.ComicComponentImpl;
import app.common.CommonUtils;
import app.di.provider2.ApiClientModule;
import app.di.provider2.SubscriptionModule;
import app.di4.DaggerComicComponent;
import app.episodelist.EpisodeListComicUIModel;
import app.tracking.events.ClickCode;
import app.tracking.events.ClickHint;
import app.tracking.events.TabMoreEvent;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;
import app.listitem.AllItem;
import app.listitem.ArtistItem;
import listitem.DefaultItem;
import app.listitem.ComponentBase;
import app.listitem.PublisherItem;
import app.listitem.TabItem;
import app.listitem.Tag2;
import app.listitem.TagTitleValue;
import app.listitem.TagValue;
import app.listitem.WorkItem;
import analytics2.AnalyticsLogger;
import auth.ArtistNavigator;
import parser.JsonValueParser;
import app.purchase2.ContentKind;
import app.purchase2.EpisodeListPurchaseDialog;
import app.purchase2.WaitForFreeInfoDialog;
import app.screen.SearchAutoCompleteScreen;
import app.screen.SearchDetailPanel;
import app.screen.SearchResultItem;
import app.search9.SearchResultEmptyFragment;
import app.search9.SortKey;
import typecheck.ConstructorEquality;
import types.TypeConstructorInfo;
import types.TypeValue;
import comic.viewer.ComicViewerFragment;
import comic.viewer.ViewerArgKey;
import comic.viewer.ViewerArgKeyAlt;
import app.di12.LorvarixModule;
import app.di12.ViewModelModule;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Several unrelated helpers share this class; kind selects the behaviour of the instance methods.
public final class ComicHelper implements ActivityResultCallback2, JsonValueParser, ConstructorEquality {
    /**
     * Besides choosing a branch in logAction, fromComicState, fromApiComic and getType, this is
     * the number of color stops that parseColorGradient reads. A value of -1 tells that method to
     * infer the count from the input and store it here, so the field is mutated by parsing and
     * later calls on the same instance reuse the first inferred count.
     */
    public int kind;

    /**
     * Stores the value with no range check, so -1 (the "infer the stop count" marker for
     * parseColorGradient) and any kind outside the two-argument constructor's list can only be set
     * this way.
     */
    public ComicHelper(int kind) {
        this.kind = kind;
    }

    // Only the listed kinds are kept; any other value falls back to kind 0.
    public ComicHelper(int kind, int ignored) {
        // ignored is not read. Kinds outside this list cannot be set through this constructor, but the
        // one-argument constructor accepts any value.
        switch (kind) {
            case 7:
            case 8:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
                this.kind = kind;
                break;
            // Kind 0 reaches the default branch of every instance method below, so an unlisted
            // value behaves like the generic case rather than failing.
            default:
                this.kind = 0;
                break;
        }
    }

    /**
     * Only kind 2 logs a tap on the autocomplete screen, with the tag wrapped in TagValue. Every
     * other kind, including 0, logs a tap on the detail panel, with the tag wrapped in
     * TagTitleValue. Both paths hand the logger the category's value, the action's value and the
     * wrapper's key, in that order.
     */
    public void logAction(String tag) {
        switch (this.kind) {
            case 2:
                SearchAutoCompleteScreen category = SearchAutoCompleteScreen.Default;
                ClickCode action = ClickCode.Click;
                TagValue tagValue = new TagValue(tag);
                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(action, "action");
                AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), tagValue.key);
                return;
            default:
                SearchDetailPanel category2 = SearchDetailPanel.Default;
                ClickHint action2 = ClickHint.Click;
                TagTitleValue value = new TagTitleValue(tag);
                Intrinsics.checkNotNullParameter(category2, "category");
                Intrinsics.checkNotNullParameter(action2, "action");
                AnalyticsLogger.logActionEvent(category2.getValue(), action2.getValue(), value.key);
                return;
        }
    }

    /**
     * Both branches make the same call, so the result does not depend on kind. comic and from are
     * passed straight to the episode-selection tracker without checks.
     */
    public void logEvent(String comic, String from) {
        switch (this.kind) {
            case 10:
                AnalyticsEvents.trackEpisodeSelect(comic, from);
                return;
            default:
                AnalyticsEvents.trackEpisodeSelect(comic, from);
                return;
        }
    }

    /**
     * Reads back the comic alias that newViewerFragment stores under the same ViewerArgKeyAlt key.
     * The helper argument is only null-checked, and a null fragment fails at getArguments. A
     * fragment with no argument Bundle, or one without the key, gets IllegalArgumentException
     * rather than a null result, so callers can rely on a non-null String.
     */
    public static String getComicAlias(ComicHelper comicHelper, Fragment fragment) {
        Objects.requireNonNull(comicHelper);
        Bundle arguments = fragment.getArguments();
        String string = arguments == null ? null : arguments.getString(ViewerArgKeyAlt.ComicAlias.getValue());
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("ComicAlias parameter is null");
    }

    /**
     * Mirrors getComicAlias for the episode alias key. It throws IllegalArgumentException when the
     * fragment has no arguments or the key is absent, so the fragment must have been created with
     * that argument set.
     */
    public static String getEpisodeAlias(ComicHelper comicHelper, Fragment fragment) {
        Objects.requireNonNull(comicHelper);
        Bundle arguments = fragment.getArguments();
        String string = arguments == null ? null : arguments.getString(ViewerArgKeyAlt.EpisodeAlias.getValue());
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("EpisodeAlias parameter is null");
    }

    /**
     * The referer is read from the dialog's argument Bundle under the ContentKind.Description key.
     * Missing arguments and a missing key both end in IllegalArgumentException, so the dialog has
     * to be created with this argument present before this is called.
     */
    public static String getReferer(EpisodeListPurchaseDialog episodeListPurchaseDialog) {
        Bundle arguments = episodeListPurchaseDialog.getArguments();
        String string = arguments == null ? null : arguments.getString(ContentKind.Description.getValue());
        if (string != null) {
            return string;
        }
        throw new IllegalArgumentException("referer is null");
    }

    // Values after the color stops are opacity stops, interpolated into each color's alpha.
    @Override
    public Object parseColorGradient(JsonReader reader, float scale) throws IOException {
        // Holds every number read from the reader as a boxed Float, in input order. Color stops
        // come first, and opacity pairs follow them.
        ArrayList arrayList = new ArrayList();
        // The numbers may arrive wrapped in a JSON array or loose at the reader's current level.
        // The brackets are consumed only when the array token is there, and in both cases reading
        // continues until hasNext reports false.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            // nextDouble is narrowed to float before boxing, so every later read goes through
            // Float and is widened back to double.
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        if (isArray) {
            reader.endArray();
        }
        // Inference uses integer division, for example 12 values give 3 stops, and 14 values also
        // give 3 stops, leaving 2 values for a single opacity pair.
        if (this.kind == -1) {
            this.kind = arrayList.size() / 4;
        }
        // The list must hold at least kind * 4 values. Otherwise arrayList.get throws
        // IndexOutOfBoundsException inside the loop below.
        int stopCount = this.kind;
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        int red = 0;
        int green = 0;
        // Each stop takes four consecutive values: a position, then red, green and blue as
        // fractions scaled by 255 and truncated. For example 0.5, 1, 0.5, 0 gives position 0.5 and
        // Color.argb(255, 255, 127, 0), since 0.5 * 255 = 127.5 truncates to 127.
        for (int index = 0; index < this.kind * 4; index++) {
            int stopIndex = index / 4;
            double floatValue = ((Float) arrayList.get(index)).floatValue();
            switch (index % 4) {
                case 0:
                    positions[stopIndex] = (float) floatValue;
                    break;
                case 1:
                    // Red and green are kept in locals between iterations, so the four values
                    // of a stop must be processed in order before the blue value completes the
                    // color.
                    red = (int) (floatValue * 255.0d);
                    break;
                case 2:
                    green = (int) (floatValue * 255.0d);
                    break;
                case 3:
                    // The blue value is the last of the four, so the color is written only now,
                    // always fully opaque until the opacity pass below adjusts it.
                    colors[stopIndex] = Color.argb(255, red, green, (int) (floatValue * 255.0d));
                    break;
            }
        }
        GradientColor gradient = new GradientColor(positions, colors);
        // Values beyond the color stops are read as (position, opacity) pairs. Parity is tested on
        // the absolute list index, which lines up with the pairs because kind * 4 is always even,
        // so the first extra value is always a position.
        if (arrayList.size() > this.kind * 4) {
            int size = (arrayList.size() - (this.kind * 4)) / 2;
            double[] opacityPositions = new double[size];
            double[] opacities = new double[size];
            int pairIndex = 0;
            for (int index = this.kind * 4; index < arrayList.size(); index++) {
                if (index % 2 == 0) {
                    opacityPositions[pairIndex] = ((Float) arrayList.get(index)).floatValue();
                } else {
                    opacities[pairIndex] = ((Float) arrayList.get(index)).floatValue();
                    pairIndex++;
                }
            }
            // For each color stop, the loop scans for the first opacity stop whose position is at
            // or past the color's position and linearly interpolates from the stop before it.
            // Example: opacity pairs (0, 1) and (1, 0) with a color at 0.25 give ((0.25 - 0) / (1
            // - 0) * (0 - 1) + 1) * 255 = 191.25, truncated to alpha 191.
            for (int colorIndex = 0; colorIndex < gradient.getColors().length; colorIndex++) {
                int color = gradient.getColors()[colorIndex];
                double position = gradient.getPositions()[colorIndex];
                double alpha = 0.0d;
                // Starting at 1 keeps previousStop at index 0 or above. With only one opacity pair
                // the loop exits at once and uses that single opacity.
                int opacityStop = 1;
                while (true) {
                    if (opacityStop >= size) {
                        // A color stop beyond the last opacity position takes the last opacity,
                        // unscaled by position.
                        alpha = opacities[size - 1] * 255.0d;
                        break;
                    }
                    int previousStop = opacityStop - 1;
                    double previousPosition = opacityPositions[previousStop];
                    double nextPosition = opacityPositions[opacityStop];
                    if (nextPosition >= position) {
                        double previousOpacity = opacities[previousStop];
                        double nextOpacity = opacities[opacityStop];
                        alpha = ((((position - previousPosition) / (nextPosition - previousPosition)) * (nextOpacity - previousOpacity)) + previousOpacity) * 255.0d;
                        break;
                    }
                    opacityStop++;
                }
                // Red, green and blue are kept from the parsed color, and only the alpha channel
                // is replaced with the interpolated value cast to int.
                gradient.getColors()[colorIndex] = Color.argb((int) alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
        }
        return gradient;
    }

    /**
     * Index 1 names parameter "b" and any other index names "a", and the rest of the message is
     * the same for both. Every path throws IllegalArgumentException, so the method never returns
     * normally, and callers follow it with an unreachable throw.
     */
    public static void throwNullArgument(int index) {
        Object[] objArr = new Object[3];
        if (index != 1) {
            objArr[0] = "a";
        } else {
            objArr[0] = "b";
        }
        if (index != 1) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        }
        if (index != 1) {
            objArr[2] = "equals";
        } else {
            objArr[2] = "equals";
        }
        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        if (index == 1) {
            throw new IllegalArgumentException(format);
        }
        throw new IllegalArgumentException(format);
    }

    /**
     * Packs the timer values and episode names under fixed string-literal keys, so any reader of
     * these arguments must use the same spellings. The two names are null-checked first, and the
     * two long values are stored as given.
     */
    public static WaitForFreeInfoDialog newTimerDialog(long openTimer, long endedAt, String startEpisodeName, String endEpisodeName) {
        Intrinsics.checkNotNullParameter(startEpisodeName, "startEpisodeName");
        Intrinsics.checkNotNullParameter(endEpisodeName, "endEpisodeName");
        WaitForFreeInfoDialog waitForFreeInfoDialog = new WaitForFreeInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("key_open_timer", openTimer);
        bundle.putLong("key_ended_at", endedAt);
        bundle.putString("key_start_episode", startEpisodeName);
        bundle.putString("key_end_episode", endEpisodeName);
        waitForFreeInfoDialog.setArguments(bundle);
        return waitForFreeInfoDialog;
    }

    /**
     * Logs a tab tap against the search result screen, with the title wrapped in a TabItem as the
     * target.
     */
    public static void sendTabClick(String title) {
        AnalyticsEvents.trackTargetEvent(new SearchResultItem(), TabMoreEvent.ClickTab, new TabItem(title));
    }

    /** A click on a search result tab, logged by the tab's label. */
    public final void sendTabSearchClick(android.content.Context context, String label) {
        // Only label reaches the analytics call, and context is not read on this path.
        sendTabClick(label);
    }

    /**
     * Logs a "more" tap against the search result screen. The target list item is chosen from type
     * below and then passed with the ClickMore event.
     */
    public static void sendMoreClick(String type, String value) {
        SearchResultItem searchResultItem = new SearchResultItem();
        TabMoreEvent tabMoreEvent = TabMoreEvent.ClickMore;
        ComponentBase listItem;
        // A string switch throws NullPointerException on a null type. Unrecognised types fall back
        // to DefaultItem. "comics" and "all" ignore value.
        switch (type) {
            case "artist":
                listItem = new ArtistItem(value);
                break;
            case "comics":
                listItem = WorkItem.instance;
                break;
            case "all":
                listItem = AllItem.instance;
                break;
            case "tag":
                listItem = new Tag2(value);
                break;
            case "publisher":
                listItem = new PublisherItem(value);
                break;
            default:
                listItem = new DefaultItem(value);
                break;
        }
        AnalyticsEvents.trackTargetEvent(searchResultItem, tabMoreEvent, listItem);
    }

    /**
     * The locale, both aliases and both flags are always written, with the flags boxed as Boolean.
     * getComicAlias and getEpisodeAlias later read the alias entries back under the same
     * ViewerArgKeyAlt keys.
     */
    public static ComicViewerFragment newViewerFragment(String locale, String comicAlias, String episodeAlias, boolean isFreeEpisode, boolean isCollection, String referer) {
        ComicViewerFragment comicViewerFragment = new ComicViewerFragment();
        Pair[] pairArr = {new Pair(ViewerArgKeyAlt.Locale.getValue(), locale), new Pair(ViewerArgKeyAlt.ComicAlias.getValue(), comicAlias), new Pair(ViewerArgKeyAlt.EpisodeAlias.getValue(), episodeAlias), new Pair(ViewerArgKeyAlt.IsFreeEpisode.getValue(), Boolean.valueOf(isFreeEpisode)), new Pair(ViewerArgKeyAlt.IsCollection.getValue(), Boolean.valueOf(isCollection))};
        // Arrays.copyOf to length 5 yields an array of the same size, so all five pairs reach
        // bundleOf unchanged.
        Bundle bundle = BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr, 5));
        // The referer key is only present when referer is non-null, so readers see a missing key
        // rather than a null value.
        if (referer != null) {
            bundle.putString(ViewerArgKeyAlt.PurchaseReferer.getValue(), referer);
        }
        comicViewerFragment.setArguments(bundle);
        return comicViewerFragment;
    }

    /**
     * Stores name and title under the SortKey keys. Neither value is null-checked before bundleOf,
     * so a null argument is stored as a null entry.
     */
    public static SearchResultEmptyFragment newTitledFragment(String name, String title) {
        SearchResultEmptyFragment searchResultEmptyFragment = new SearchResultEmptyFragment();
        searchResultEmptyFragment.setArguments(BundleKt.bundleOf(new Pair(SortKey.Name.getValue(), name), new Pair(SortKey.Title.getValue(), title)));
        return searchResultEmptyFragment;
    }

    public static Intent createViewerIntent$default(Context context, String comicAlias, String episodeAlias, String locale, Boolean isFreeEpisode, Boolean isCollection, String referer, int mask) {
        // Bits 8, 16, 32 and 64 of the mask reset the fourth to seventh arguments to null. The
        // first three arguments have no default. For example, a mask of 120 drops locale, isFreeEpisode,
        // isCollection and referer together.
        if ((mask & 8) != 0) {
            locale = null;
        }
        if ((mask & 16) != 0) {
            isFreeEpisode = null;
        }
        if ((mask & 32) != 0) {
            isCollection = null;
        }
        if ((mask & 64) != 0) {
            referer = null;
        }
        // The alias checks run after the mask is applied, so a null comicAlias or episodeAlias
        // throws whatever the mask holds, while context is passed unchecked to the Intent
        // constructor.
        Intrinsics.checkNotNullParameter(comicAlias, "comicAlias");
        Intrinsics.checkNotNullParameter(episodeAlias, "episodeAlias");
        Intent intent = new Intent(context, ComicViewerActivity.class);
        // Values go in through CommonUtils.putQueryExtra with ViewerArgKey keys, unlike
        // newViewerFragment, which writes ViewerArgKeyAlt keys into a Bundle. The two flags are
        // written as the strings "true" or "false" rather than as booleans.
        CommonUtils.putQueryExtra(intent, ViewerArgKey.ComicAlias, comicAlias);
        CommonUtils.putQueryExtra(intent, ViewerArgKey.EpisodeAlias, episodeAlias);
        // Each optional extra is added only when its value is non-null, so an argument reset by
        // the mask or passed as null leaves its key absent from the Intent.
        if (locale != null) {
            CommonUtils.putQueryExtra(intent, ViewerArgKey.Locale, locale);
        }
        if (isFreeEpisode != null) {
            CommonUtils.putQueryExtra(intent, ViewerArgKey.IsFreeEpisode, String.valueOf(isFreeEpisode.booleanValue()));
        }
        if (isCollection != null) {
            CommonUtils.putQueryExtra(intent, ViewerArgKey.IsCollection, String.valueOf(isCollection.booleanValue()));
        }
        if (referer != null) {
            CommonUtils.putQueryExtra(intent, ViewerArgKey.PurchaseReferer, referer);
        }
        return intent;
    }

    /**
     * Requires a non-null fragment and then builds a new component from new instances of every
     * listed module, an ArtistNavigator built with 7, appComponent and the fragment. Each call
     * therefore returns a different component object. appComponent is passed on without a null
     * check.
     */
    public static ComicComponentImpl buildHomeComponent(Fragment fragment, AppComponent appComponent) {
        Objects.requireNonNull(fragment);
        return new ComicComponentImpl(new ArtistNavigator(7), new LorvarixModule(), new ViewModelModule(), new GetUserBalanceForContentModule(), new SetHomeCurationsLastViewedComicIdModule(), new GetExcludedGenresModule(), new GetEpisodeInventoryGroupModule(), new SetViewEpisodeModule(), new GetPickBannersModule(), new RemovePickBannerModule(), new GetComicFreeTimerModule(), new GetUserFreeTimersModule(), new SetUserFreeTimerModule(), new SetRecentsChangedModule(), new SetSubscriptionModule(), new GetSubscriptionModule(), new SetSubscriptionsChangedModule(), new SetCollectionsChangedModule(), new SetPurchaseModule(), new GetSignedUrlQueriesModule(), new HomeRepositoryModule(), new EpisodeRepositoryModule(), new BehaviorRepositoryModule(), new PickBannerRepositoryModule(), new FreeTimerRepositoryModule(), new UserBalanceRepositoryModule(), new RecentsRepositoryModule(), new SubscriptionsRepositoryModule(), new CollectionsRepositoryModule(), new PurchaseRepositoryModule(), new SignedUrlRepositoryModule(), new HomeCacheDataSourceModule(), new RecentsCacheDataSourceModule(), new SubscriptionsCacheDataSourceModule(), new CollectionsCacheDataSourceModule(), new HomeRemoteApiModule(), new HomeRemoteDataSourceModule(), new EpisodeRemoteApiModule(), new EpisodeRemoteDataSourceModule(), new BehaviorRemoteApiModule(), new BehaviorRemoteDataSourceModule(), new PickBannerRemoteApiModule(), new PickBannerRemoteDataSourceModule(), new FreeTimerRemoteApiModule(), new FreeTimerRemoteDataSourceModule(), new UserBalanceRemoteApiModule(), new UserBalanceRemoteDataSourceModule(), new RecentsRemoteApiModule(), new RecentsRemoteDataSourceModule(), new SubscriptionsRemoteApiModule(), new SubscriptionsRemoteDataSourceModule(), new CollectionsRemoteApiModule(), new CollectionsRemoteDataSourceModule(), new PurchaseRemoteApiModule(), new PurchaseRemoteDataSourceModule(), new SignedUrlRemoteApiModule(), new SignedUrlRemoteDataSourceModule(), appComponent, fragment);
    }

    /**
     * Converts a remote comic model. The numeric id becomes its decimal string, and a missing
     * display or title becomes "(not set)". The artist list is read three times: once for all
     * names, once for names whose role passes isNotPublisherOrLabel, and once for names whose role
     * passes isPublisherOrLabel. Each pass keeps the source order, so an artist can appear in the
     * first list and in one of the other two.
     */
    public static Comic fromRemoteComic(com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic comic) {
        String valueOf = String.valueOf(comic.getId());
        String alias = comic.getAlias();
        Display display = comic.getDisplay();
        String comicTitle = "(not set)";
        String title = display == null ? null : display.getTitle();
        if (title != null) {
            comicTitle = title;
        }
        List<Artist> artists = comic.getArtists();
        // collectionSizeOrDefault presizes the list to the artist count, and the name list has the
        // same length as the artist list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(artists, 10));
        Iterator<Artist> it = artists.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getName());
        }
        Iterable artists2 = comic.getArtists();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = artists2.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (ComicArtistKtKt.isNotPublisherOrLabel(((Artist) next).getRole())) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            arrayList3.add(((Artist) it3.next()).getName());
        }
        Iterable artists3 = comic.getArtists();
        ArrayList arrayList4 = new ArrayList();
        Iterator it4 = artists3.iterator();
        while (it4.hasNext()) {
            Object next2 = it4.next();
            if (ComicArtistKtKt.isPublisherOrLabel(((Artist) next2).getRole())) {
                arrayList4.add(next2);
            }
        }
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
        Iterator it5 = arrayList4.iterator();
        while (it5.hasNext()) {
            arrayList5.add(((Artist) it5.next()).getName());
        }
        // Only the first genre is kept. An empty genre list falls back to "(not set)" instead of
        // null.
        String genre = (String) CollectionsKt.firstOrNull(comic.getGenres());
        if (genre == null) {
            genre = "(not set)";
        }
        // Badge and updatedAt are copied without defaults, and the remaining ten Comic constructor
        // slots are left null.
        return new Comic(valueOf, alias, comicTitle, arrayList, arrayList3, arrayList5, genre, comic.getBadge(), comic.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Converts a BaseEpisode into the remote Episode model. Long.parseLong throws
     * NumberFormatException if the id is not a decimal long, so a malformed id fails the whole
     * conversion instead of producing a partial Episode.
     */
    public static Episode toEpisode(BaseEpisode baseEpisode) {
        long parseLong = Long.parseLong(baseEpisode.getId());
        String alias = baseEpisode.getAlias();
        int seq = (int) baseEpisode.getSeq();
        int coin = baseEpisode.getCoin();
        int point = baseEpisode.getPoint();
        DisplayInfo display = baseEpisode.getDisplay();
        // Each display field is read separately. A null display or a null field becomes an empty
        // string, so EpisodeDisplay always receives non-null text.
        String artistComment = display == null ? null : display.getArtistComment();
        if (artistComment == null) {
            artistComment = "";
        }
        DisplayInfo display2 = baseEpisode.getDisplay();
        String ordinalName = display2 == null ? null : display2.getOrdinalName();
        if (ordinalName == null) {
            ordinalName = "";
        }
        DisplayInfo display3 = baseEpisode.getDisplay();
        String title = display3 == null ? null : display3.getTitle();
        if (title == null) {
            title = "";
        }
        DisplayInfo display4 = baseEpisode.getDisplay();
        EpisodeType type = display4 == null ? null : display4.getType();
        String value = type == null ? null : type.getValue();
        if (value == null) {
            // A missing type, whether from a null display or a null type, falls back to the
            // literal "g".
            value = "g";
        }
        EpisodeDisplay episodeDisplay = new EpisodeDisplay(artistComment, ordinalName, title, value);
        String badge = baseEpisode.getBadge();
        if (badge == null) {
            badge = "";
        }
        Properties properties = baseEpisode.getProperties();
        EpisodeProperties episodeProperties = null;
        if (properties != null) {
            // Only the first two flags come from the source properties, and the other two are
            // always false. Without properties the Episode gets null rather than a default
            // EpisodeProperties.
            episodeProperties = new EpisodeProperties(properties.isExpired(), properties.isNotForSale(), false, false);
        }
        // The raw public and member open times and the update time are copied as they are, and the
        // eleventh argument is always 0L.
        return new Episode(parseLong, alias, seq, coin, point, episodeDisplay, badge, episodeProperties, baseEpisode.getRawPublicOpenTime(), baseEpisode.getRawMemberOpenTime(), 0L, baseEpisode.getUpdateTime());
    }

    @Override
    public boolean areEqual(TypeConstructorInfo first, TypeConstructorInfo second) {
        if (first != null) {
            if (second != null) {
                return first.equals(second);
            }
            throwNullArgument(1);
            throw null;
        }
        throwNullArgument(0);
        throw null;
    }

    /**
     * Requires a non-null fragment, then builds a new component from new instances of the listed
     * modules plus appComponent. The fragment itself is not passed to the constructor.
     */
    public static DaggerComicComponent buildComicComponent(Fragment fragment, AppComponent appComponent) {
        Objects.requireNonNull(fragment);
        return new DaggerComicComponent(new ApiClientModule(), new SubscriptionModule(), new GetUserAgreementsModule(), new GetGenresModule(), new GetExcludedGenresModule(), new GetEpisodeInventoryGroupModule(), new GetComicPreferencesModule(), new SetNotificationForSubscriptions(), new SetComicPreferenceModule(), new GetComicFreeTimerModule(), new GetUserFreeTimersModule(), new SetUserFreeTimerModule(), new SetSubscriptionModule(), new SetSubscriptionsChangedModule(), new SetCollectionsChangedModule(), new GetComicAndEpisodesModule(), new GetBulkPurchaseRewardScopesModule(), new EpisodeRepositoryModule(), new ComicPreferenceRepositoryModule(), new FreeTimerRepositoryModule(), new UserAgreementRepositoryModule(), new SubscriptionsRepositoryModule(), new CollectionsRepositoryModule(), new ComicAndEpisodesRepositoryModule(), new BundleRepositoryModule(), new SubscriptionsCacheDataSourceModule(), new CollectionsCacheDataSourceModule(), new EpisodeRemoteApiModule(), new EpisodeRemoteDataSourceModule(), new ComicPreferenceRemoteApiModule(), new ComicPreferenceRemoteDataSourceModule(), new FreeTimerRemoteApiModule(), new FreeTimerRemoteDataSourceModule(), new UserAgreementRemoteApiModule(), new UserAgreementRemoteDataSourceModule(), new SubscriptionsRemoteApiModule(), new SubscriptionsRemoteDataSourceModule(), new CollectionsRemoteApiModule(), new CollectionsRemoteDataSourceModule(), new ComicAndEpisodesRemoteApiModule(), new ComicAndEpisodesRemoteDataSourceModule(), new BundleRemoteApiModule(), new BundleRemoteDataSourceModule(), appComponent);
    }

    /**
     * Every branch builds the same Comic, so kind does not change the result. Nine fields are
     * copied straight from the UI model with no fallbacks, and the remaining ten constructor slots
     * are left null.
     */
    public Comic fromComicState(EpisodeListComicUIModel episodeListComicUIModel) {
        switch (this.kind) {
            case 11:
                return new Comic(episodeListComicUIModel.getId(), episodeListComicUIModel.getAlias(), episodeListComicUIModel.getTitle(), episodeListComicUIModel.getArtists(), episodeListComicUIModel.getArtistsExcludedPublishers(), episodeListComicUIModel.getPublishers(), episodeListComicUIModel.getGenre(), episodeListComicUIModel.getBadges(), episodeListComicUIModel.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
            case 12:
                return new Comic(episodeListComicUIModel.getId(), episodeListComicUIModel.getAlias(), episodeListComicUIModel.getTitle(), episodeListComicUIModel.getArtists(), episodeListComicUIModel.getArtistsExcludedPublishers(), episodeListComicUIModel.getPublishers(), episodeListComicUIModel.getGenre(), episodeListComicUIModel.getBadges(), episodeListComicUIModel.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
            default:
                return new Comic(episodeListComicUIModel.getId(), episodeListComicUIModel.getAlias(), episodeListComicUIModel.getTitle(), episodeListComicUIModel.getArtists(), episodeListComicUIModel.getArtistsExcludedPublishers(), episodeListComicUIModel.getPublishers(), episodeListComicUIModel.getGenre(), episodeListComicUIModel.getBadges(), episodeListComicUIModel.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
        }
    }

    /**
     * Both branches perform the same conversion. It follows fromRemoteComic but reads authors
     * instead of artists and keeps the string id as it is. The genre is taken from the first
     * GenreV2's name, and a missing badge becomes "(not set)" instead of staying null.
     */
    public Comic fromApiComic(com.lorvarix.api.comics.model.Comic comic) {
        switch (this.kind) {
            case 23:
                String id = comic.getId();
                String alias = comic.getAlias();
                ComicDisplayInfoV2 display = comic.getDisplay();
                String comicTitle = "(not set)";
                String title = display == null ? null : display.getTitle();
                if (title != null) {
                    comicTitle = title;
                }
                List<Identity> authors = comic.getAuthors();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(authors, 10));
                Iterator<Identity> it = authors.iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next().getName());
                }
                Iterable authors2 = comic.getAuthors();
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = authors2.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (ComicArtistKtKt.isNotPublisherOrLabel(((Identity) next).getRole())) {
                        arrayList2.add(next);
                    }
                }
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it3 = arrayList2.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((Identity) it3.next()).getName());
                }
                Iterable authors3 = comic.getAuthors();
                ArrayList arrayList4 = new ArrayList();
                Iterator it4 = authors3.iterator();
                while (it4.hasNext()) {
                    Object next2 = it4.next();
                    if (ComicArtistKtKt.isPublisherOrLabel(((Identity) next2).getRole())) {
                        arrayList4.add(next2);
                    }
                }
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator it5 = arrayList4.iterator();
                while (it5.hasNext()) {
                    arrayList5.add(((Identity) it5.next()).getName());
                }
                GenreV2 genreV2 = (GenreV2) CollectionsKt.firstOrNull(comic.getGenres());
                String name = genreV2 == null ? null : genreV2.getName();
                if (name == null) {
                    name = "(not set)";
                }
                String badge = comic.getBadge();
                // Unlike fromRemoteComic, the badge gets a "(not set)" fallback here. updatedAt is
                // still copied unchanged and may be null.
                return new Comic(id, alias, comicTitle, arrayList, arrayList3, arrayList5, name, badge != null ? badge : "(not set)", comic.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
            default:
                String id2 = comic.getId();
                String alias2 = comic.getAlias();
                ComicDisplayInfoV2 display2 = comic.getDisplay();
                String comicTitle2 = "(not set)";
                String title2 = display2 == null ? null : display2.getTitle();
                if (title2 != null) {
                    comicTitle2 = title2;
                }
                List<Identity> authors4 = comic.getAuthors();
                ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(authors4, 10));
                Iterator<Identity> it6 = authors4.iterator();
                while (it6.hasNext()) {
                    arrayList6.add(it6.next().getName());
                }
                Iterable authors5 = comic.getAuthors();
                ArrayList arrayList7 = new ArrayList();
                Iterator it7 = authors5.iterator();
                while (it7.hasNext()) {
                    Object next3 = it7.next();
                    if (ComicArtistKtKt.isNotPublisherOrLabel(((Identity) next3).getRole())) {
                        arrayList7.add(next3);
                    }
                }
                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
                Iterator it8 = arrayList7.iterator();
                while (it8.hasNext()) {
                    arrayList8.add(((Identity) it8.next()).getName());
                }
                Iterable authors6 = comic.getAuthors();
                ArrayList arrayList9 = new ArrayList();
                Iterator it9 = authors6.iterator();
                while (it9.hasNext()) {
                    Object next4 = it9.next();
                    if (ComicArtistKtKt.isPublisherOrLabel(((Identity) next4).getRole())) {
                        arrayList9.add(next4);
                    }
                }
                ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
                Iterator it10 = arrayList9.iterator();
                while (it10.hasNext()) {
                    arrayList10.add(((Identity) it10.next()).getName());
                }
                GenreV2 genreV22 = (GenreV2) CollectionsKt.firstOrNull(comic.getGenres());
                String name2 = genreV22 == null ? null : genreV22.getName();
                if (name2 == null) {
                    name2 = "(not set)";
                }
                String badge2 = comic.getBadge();
                return new Comic(id2, alias2, comicTitle2, arrayList6, arrayList8, arrayList10, name2, badge2 != null ? badge2 : "(not set)", comic.getUpdatedAt(), null, null, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    public TypeValue getType() {
        // Every kind, including the default branch, throws IllegalStateException, so no instance
        // ever returns a TypeValue from this method.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This method should not be called");
            case 1:
                throw new IllegalStateException("This method should not be called");
            default:
                throw new IllegalStateException("This method should not be called");
        }
    }
}
