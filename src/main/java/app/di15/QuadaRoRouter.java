/*
 * Dispatches screen-related work on an integer kind. The kind picks which fragment argument key
 * holds an identifier and which activity an Intent opens, and two methods forward analytics calls.
 * Each method reads kind when it is called, so behaviour follows the field's current value. The
 * two-argument constructor maps any unlisted kind to 9, while the one-argument constructor stores
 * kind unchanged. normalizeUri is static and does not use kind.
 */
package app.di15;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvents;
import app.home.banner.ArtistIdentifier;
import app.home.banner.BannerIdentifier;
import app.home.banner.HeroIdentifier;
import app.home.banner.PublisherIdentifier;
import app.home.banner.SectionIdentifier;
import app.home3.HomeTab;

import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;

public final class QuadaRoRouter {
    /**
     * This field is public and mutable, so changing it after construction redirects later
     * readIdentifier and createIntent calls.
     */
    public int kind;

    public QuadaRoRouter(int kind) {
        this.kind = kind;
    }

    /**
     * Returns the uri unchanged for the Home tab authority and a new lorvarix uri built from
     * HomeTab.Home for the excluded genres authority. Any other authority gives null, so callers
     * must handle null.
     */
    public static Uri normalizeUri(final Uri uri) {
        li.d_2.checkNotNullParameter(uri, "uri");
        final String authority = uri.getAuthority();
        if (li.d_2.areEqual(authority, HomeTab.Home.getValue())) {
            return uri;
        }
        if (li.d_2.areEqual(authority, HomeTab.ExcludedGenres.getValue())) {
            return Uri.parse("lorvarix://" + HomeTab.Home);
        }
        return null;
    }

    /**
     * Reads the string stored under the Identifier key of an enum chosen by kind: 21 uses Section,
     * 22 Artist, 25 Hero, 27 Banner, and any other kind uses Publisher. A fragment with no
     * arguments and a bundle without that key both end in IllegalArgumentException, so the caller
     * must set the argument first. Example: with kind 22 and the ArtistIdentifier.Identifier
     * argument set to "42", the method returns "42".
     */
    public final String readIdentifier(final Fragment fragment) {
        int kind = this.kind;
        String s = null;
        switch (kind) {
            default: {
                final BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    s = arguments.getString(PublisherIdentifier.Identifier.getValue());
                }
                if (s != null) {
                    return s;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            }
            case 21: {
                final BaseBundle arguments2 = fragment.getArguments();
                if (arguments2 != null) {
                    s = arguments2.getString(SectionIdentifier.Identifier.getValue());
                }
                if (s != null) {
                    return s;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            }
            case 22: {
                final BaseBundle arguments3 = fragment.getArguments();
                if (arguments3 != null) {
                    s = arguments3.getString(ArtistIdentifier.Identifier.getValue());
                }
                if (s != null) {
                    return s;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            }
            case 25: {
                final BaseBundle arguments4 = fragment.getArguments();
                if (arguments4 != null) {
                    s = arguments4.getString(HeroIdentifier.Identifier.getValue());
                }
                if (s != null) {
                    return s;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            }
            case 27: {
                final BaseBundle arguments5 = fragment.getArguments();
                if (arguments5 != null) {
                    s = arguments5.getString(BannerIdentifier.Identifier.getValue());
                }
                if (s != null) {
                    return s;
                }
                throw new IllegalArgumentException("Identifier parameter is null");
            }
        }
    }

    /**
     * Kind 14 opens FyberUsQuadaRoActivity, 11 opens UsQuadaRoEntryActivity, 9 opens
     * TapjoyJpQuadaRoActivity, and every other kind opens TapjoyUsQuadaRoActivity. Example: the
     * two-argument constructor stores kind 12 as 9, so this method then returns the Tapjoy JP
     * intent.
     */
    public final Intent createIntent(final Context context) {
        switch (this.kind) {
            default:
                li.d_2.checkNotNullParameter(context, "context");
                return new Intent(context, TapjoyUsQuadaRoActivity.class);
            case 14:
                li.d_2.checkNotNullParameter(context, "context");
                return new Intent(context, FyberUsQuadaRoActivity.class);
            case 11:
                li.d_2.checkNotNullParameter(context, "context");
                return new Intent(context, UsQuadaRoEntryActivity.class);
            case 9:
                li.d_2.checkNotNullParameter(context, "context");
                return new Intent(context, TapjoyJpQuadaRoActivity.class);
        }
    }

    /**
     * Both branches call AnalyticsEvents.sendEvent with the same arguments, so kind has no effect
     * on this method.
     */
    public final void trackEvent(final String key, final String value) {
        switch (this.kind) {
            case 5:
                AnalyticsEvents.sendEvent(key, value);
                return;
            default:
                AnalyticsEvents.sendEvent(key, value);
                return;
        }
    }

    /**
     * Both branches forward to AnalyticsEvents.sendValue unchanged, so this method behaves the
     * same for every kind.
     */
    public final void trackValue(final String key, final String value) {
        switch (this.kind) {
            case 6:
                AnalyticsEvents.sendValue(key, value);
                return;
            default:
                AnalyticsEvents.sendValue(key, value);
                return;
        }
    }

    // Kinds without a case of their own fall back to 9.
    public QuadaRoRouter(final int kind, final int variant) {
        this.kind = kind;
        // kind is first stored as given and then rewritten. Listed values keep themselves, and any
        // other value, such as 0, 12 or 16, becomes 9. Kind 9 reaches the default branch and stays
        // 9, which makes it the createIntent Tapjoy JP case and the readIdentifier Publisher case.
        switch (kind) {
            case 28: {
                this.kind = 28;
                break;
            }
            case 27: {
                this.kind = 27;
                break;
            }
            case 26: {
                this.kind = 26;
                break;
            }
            case 25: {
                this.kind = 25;
                break;
            }
            case 24: {
                this.kind = 24;
                break;
            }
            case 23: {
                this.kind = 23;
                break;
            }
            case 22: {
                this.kind = 22;
                break;
            }
            case 21: {
                this.kind = 21;
                break;
            }
            case 20: {
                this.kind = 20;
                break;
            }
            case 17: {
                this.kind = 17;
                break;
            }
            case 15: {
                this.kind = 15;
                break;
            }
            case 14: {
                this.kind = 14;
                break;
            }
            case 13: {
                this.kind = 13;
                break;
            }
            case 11: {
                this.kind = 11;
                break;
            }
            default: {
                this.kind = 9;
                break;
            }
        }
    }
}
