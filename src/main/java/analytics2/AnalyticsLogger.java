/*
 * Turns coin products, comics, episodes and redemptions into Firebase Analytics parameter bundles
 * and label strings, and sends a sign-up event through the Firebase Analytics instance. Missing
 * values such as a product category, an episode title or an event value fall back to the text
 * "(not set)". logPurchase goes through logRedeem with a fixed mask that clears present, redeem
 * and code, so only the comic branch of logRedeem can apply to a purchase.
 */
package analytics2;

import app.library.Concat;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.applovin.exoplayer2.b.d0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;
import com.lorvarix.api.common.enums.Store;
import com.lorvarix.api.common.model.Redeem;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.presents.Present;
import com.lorvarix.library.data.core.purchase.Purchased;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;

import kotlin.Pair;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Locale;

import app.di7.Intrinsics;

public final class AnalyticsLogger {
    /**
     * The store's enum name fills both affiliation and item_category2, quantity is always 1, and
     * the int index is stored as a long under "index".
     */
    public static final Bundle buildItemBundle(Bundle bundle, int index, String itemCategory3, CoinProduct product) {
        String storeName = Store.Companion.find(product.getStore()).name();
        Pair[] pairs = new Pair[8];
        Long id = product.getId();
        pairs[0] = new Pair("item_id", id);
        pairs[1] = new Pair("item_name", product.getTitle());
        pairs[2] = new Pair("affiliation", storeName);
        String category = product.category;
        String categoryOrNotSet = category == null ? "(not set)" : category;
        pairs[3] = new Pair("item_category", categoryOrNotSet);
        pairs[4] = new Pair("item_category2", storeName);
        pairs[5] = new Pair("item_category3", itemCategory3);
        Double price = product.getPrice();
        pairs[6] = new Pair("price", price);
        Long quantity = 1L;
        pairs[7] = new Pair("quantity", quantity);
        Bundle itemBundle = BundleKt.bundleOf(pairs);
        itemBundle.putLong("index", index);
        // The caller's bundle is merged last, so any key it shares with the ones set above, such
        // as "index", replaces the value built here.
        itemBundle.putAll(bundle);
        return itemBundle;
    }

    // Comic title followed by the episode's display title, or its name when no display title is set.
    public static String buildEpisodeLabel(Comic comic, Episode episode) {
        EpisodeDisplay display;
        String episodeName;
        // The assignments in the condition short-circuit, so episodeName comes from the display
        // title only when episode, its display and that title are all non-null; an episode without
        // a display title falls back to getName(), and a null episode gives "(not set)".
        if (episode == null || (display = episode.getDisplay()) == null || (episodeName = display.getTitle()) == null) {
            if (episode != null) {
                episodeName = episode.getName();
            } else {
                episodeName = "(not set)";
            }
        }
        return Concat.concat(comic.getTitle(), " ", episodeName);
    }

    public static void logActionEvent(String category, String action, String label) {
        d0_2.requireNonNull(category, "category", action, "action", label, "label");
    }

    public static void logProductAction(String category, String action, CoinProduct product, String method) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(method, "method");
    }

    /**
     * A null value becomes "(not set)", so event_value is always present in the builder.
     */
    public static void putEventValue(AnalyticsLogger logger, ParametersBuilder parametersBuilder, String eventValue) {
        if (eventValue == null) {
            eventValue = "(not set)";
        }
        parametersBuilder.param("event_value", eventValue);
    }

    public static void logComic(ItemListReferer referer, Comic comic, Locale locale) {
        Intrinsics.checkNotNullParameter(comic, "comic");
        Intrinsics.checkNotNullParameter(locale, "locale");
    }

    public static void logComicAction(ItemListReferer referer, Comic comic, Locale locale) {
        logComic(referer, comic, locale);
    }

    // The bits of mask reset the matching optional arguments to null.
    public static void logRedeem(AnalyticsLogger logger, Present present, Redeem redeem, String code, Comic comic, Episode episode, String description, int mask) {
        // Bits 0x40 through 0x800 map in order to present, redeem, code, comic, episode and
        // description; lower bits change nothing here.
        if ((mask & 0x40) != 0) {
            present = null;
        }
        if ((mask & 0x80) != 0) {
            redeem = null;
        }
        if ((mask & 0x100) != 0) {
            code = null;
        }
        if ((mask & 0x200) != 0) {
            comic = null;
        }
        if ((mask & 0x400) != 0) {
            episode = null;
        }
        if ((mask & 0x800) != 0) {
            description = null;
        }
        // The redeem branch needs no present and both redeem and code; the comic branch runs only
        // when that one does not.
        if (present == null) {
            if (redeem != null && code != null) {
                // Only positive amounts become parts, each the number followed by its reward
                // suffix; coin 100, bonus 0 and point 5 give "100coin" and "5point", joined as
                // "100coin_5point".
                ArrayList<String> list = new ArrayList<>();
                if (redeem.getCoin() > 0) {
                    list.add(redeem.getCoin() + RewardType.Coin.getValue());
                }
                if (redeem.getBonusCoin() > 0) {
                    list.add(redeem.getBonusCoin() + RewardType.Bonus.getValue());
                }
                if (redeem.getPoint() > 0) {
                    list.add(redeem.getPoint() + RewardType.Point.getValue());
                }
                CollectionUtils.joinToString(list, "_", null, null, null, 62);
            } else if (comic != null && description != null) {
                buildEpisodeLabel(comic, episode);
            }
        }
    }

    public final void logPurchase(String referer, Comic comic, Episode episode, Purchased purchased, String description) {
        Intrinsics.checkNotNullParameter(referer, "referer");
        Intrinsics.checkNotNullParameter(comic, "comic");
        Intrinsics.checkNotNullParameter(purchased, "purchased");
        Intrinsics.checkNotNullParameter(description, "description");
        // 504 is 0x1F8, which sets 0x40, 0x80 and 0x100, clearing present, redeem and code while
        // comic, episode and description pass through unchanged.
        logRedeem(this, null, null, null, comic, episode, description, 504);
    }

    public final void logSignUp(String method) {
        Intrinsics.checkNotNullParameter(method, "method");
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        ParametersBuilder builder = new ParametersBuilder();
        builder.param("method", method);
        builder.param("event_category", "\ud68c\uc6d0\uac00\uc785");
        builder.param("event_action", "sign_up");
        // The method is also sent as event_value; it was checked non-null above, so the "(not
        // set)" fallback never applies here.
        putEventValue(this, builder, method);
        // The event name matches the event_action parameter, and the bundle is taken from the
        // builder only after every parameter has been added.
        analytics.logEvent("sign_up", builder.getBundle());
    }
}
