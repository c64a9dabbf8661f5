/*
 * Static helpers build the intents, ids and contexts used around artist and comic screens, while
 * an instance holds an int variant that decides which activity its intent opens. The two-argument
 * constructor normalises the variant through variantOf before the one-argument constructor stores
 * it. Artist ids come either from a fragment argument or from the first path segment of an intent
 * URI shaped like the one artistComicsIntent builds.
 */
package auth;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.artist3.ArtistComicsFragment;
import app.artist3.ComicIdField;

import com.lorvarix.comics.presenter.billing.model.PaymentMethod;
import com.lorvarix.comics.view.artist.ArtistsActivity;
import com.lorvarix.comics.view.artist.comic.ArtistComicsActivity;
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.coin.purchase.PurchaseReason;

import app.binding2.LocalePreferences;
import app.binding2.StoreResolver;
import app.binding2.StoreType;
import analytics3.StoreSwitchMap;

public final class ArtistNavigator {

    public int variant;

    /**
     * Only variant 10 opens the artists list; every other value, including the 0 fallback from
     * variantOf, opens the adult authentication screen.
     */
    public final Intent createActivityIntent(Context context) {
        final int variant = this.variant;
        if (variant != 10) {
            Intrinsics.checkNotNullParameter(context, "context");

            return new Intent(context, AdultAuthenticationActivity.class);
        }

        Intrinsics.checkNotNullParameter(context, "context");

        return new Intent(context, ArtistsActivity.class);
    }

    // Known variants are kept as they are, any other one falls back to 0
    private static int variantOf(final int variant) {
        return switch (variant) {
            case 1, 3, 4, 6, 8, 10, 11, 12, 13, 16, 18, 20, 21, 23, 26 -> variant;
            default -> 0;
        };
    }

    /**
     * Example: (5, x) stores 0 because 5 is not in the kept set, while (10, x) stores 10; the
     * second argument is ignored.
     */
    public ArtistNavigator(final int variant, final int unused) {
        this(variantOf(variant));
    }

    public ArtistNavigator(final int variant) {
        this.variant = variant;
    }

    /**
     * Logs a comic shared through the chooser: the referer is the category, the share target the
     * action and the comic alias the label.
     */
    public final void event(com.lorvarix.library.data.core.comic.Comic comic, String provider, String referer) {
        analytics2.AnalyticsLogger.logActionEvent(referer, provider, comic.getAlias());
    }

    /**
     * Reads the id string stored under the key of ComicIdField.Id; a missing bundle and a missing
     * value both throw the same IllegalArgumentException.
     */
    public static final String getArtistId(Fragment fragment) {
        final BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            final ComicIdField artistId = ComicIdField.Id;
            final String artistIdValue = arguments.getString(artistId.getValue());

            if (artistIdValue == null) {
                throw new IllegalArgumentException("ArtistId parameter is null");
            }
            return artistIdValue;
        }

        throw new IllegalArgumentException("ArtistId parameter is null");
    }

    /**
     * Takes the first path segment of the intent data, the same shape artistComicsIntent writes;
     * no data throws IllegalArgumentException.
     */
    public static final String getArtistIdFromIntent(Intent intent) {
        final int defaultId = ArtistComicsActivity.defaultRequestCode;
        final Uri data = intent.getData();
        final List<String> pathSegments = data == null ? null : data.getPathSegments();
        final String artistId = pathSegments == null ? null : pathSegments.get(0);
        if (artistId == null) {
            throw new IllegalArgumentException("ArtistId parameter is null");
        }
        return artistId;
    }

    public static Intent artistComicsIntent(Context context, String artist) {
        Intrinsics.checkNotNullParameter(artist, "artist");
        Intent intent = new Intent(context, ArtistComicsActivity.class);
        Uri parse = null;
        try {
            parse = Uri.parse("comicsapp://artist");
        } catch (Throwable e) {
        }
        Uri uri = parse;
        if (uri != null) {
            String[] segments = {artist};
            Uri.Builder builder = uri.buildUpon();
            ArrayList<Uri.Builder> appended = new ArrayList<>(1);
            for (String segment : segments) {
                appended.add(builder.appendPath(segment));
            }
            Uri build = builder.build();
            intent.setData(build);
        }

        return intent;
    }

    /**
     * Setting the package keeps the action inside this app; a null coinSum yields the intent with
     * no extra, otherwise the sum goes in as an int extra under the InsufficientCoinSum key.
     */
    public static Intent chargeCoinIntent(Context context, Integer coinSum) {
        Intent intent = new Intent("com.lorvarix.billing.intent.action.CHARGE_COIN");
        intent.setPackage(context.getPackageName());
        if (coinSum == null) {
            return intent;
        }
        int n = coinSum.intValue();
        PurchaseReason key = PurchaseReason.InsufficientCoinSum;
        Intrinsics.checkNotNullParameter(key, "key");
        intent.putExtra(key.getValue(), n);
        return intent;
    }

    /**
     * Copies each field into the presenter model in constructor order, turning a null image or
     * description into an empty string.
     */
    public static PaymentMethod toPaymentMethod(com.lorvarix.library.data.core.billing.PaymentMethod paymentMethod) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");

        return new PaymentMethod(paymentMethod.getId(), paymentMethod.getMethod(), paymentMethod.getLabel(), paymentMethod.getType(), paymentMethod.getParams(), paymentMethod.getSeq(), orEmpty(paymentMethod.getImage()), paymentMethod.isNew(), paymentMethod.isDefault(), orEmpty(paymentMethod.getDescription()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns null for a null context; otherwise builds a new context whose configuration carries
     * the chosen locale.
     */
    public static Context localizedContext(Context context) {
        if (context == null) {
            return null;
        }

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        Intrinsics.checkNotNullExpressionValue(pref, "getDefaultSharedPreferences(context)");

        var localePreferences = new LocalePreferences(pref);
        StoreType.Companion.getClass();
        StoreType storeType = StoreResolver.getStoreType();
        // A null store type maps to -1, so it takes the Korean locale branch like any value other
        // than 1 or 2.
        int i = storeType == null ? -1 : StoreSwitchMap.$SwitchMap$StoreType[storeType.ordinal()];
        var globalTarget = i == 1 || i == 2;

        Configuration configuration;
        // Mapped values 1 and 2 use the locale saved in preferences; all others use Locale.KOREA.
        if (globalTarget) {
            Locale locale = localePreferences.locale;

            configuration = localePreferences.updateConfiguration(context, locale);
        } else {
            Locale locale = Locale.KOREA;

            Intrinsics.checkNotNullExpressionValue(locale, "KOREA");

            configuration = localePreferences.updateConfiguration(context, locale);
        }
        // A zero uiMode leaves type and night mode undefined in the created context instead of
        // copying the current ones.
        configuration.uiMode = 0;
        return context.createConfigurationContext(configuration);
    }
}
