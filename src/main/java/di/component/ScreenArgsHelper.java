/*
 * Per-screen helpers chosen by an integer screenType. getIdentifier reads a fragment's identifier
 * argument under a key that depends on that type, and logEvent records a selection. Two static
 * factories build a billing info dialog and a coin product group fragment with their arguments
 * already set.
 */
package di.component;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import analytics.AnalyticsEvents;
import app.billing.ui.CoinProductGroupFragment;
import app.billing.ui.IdentifierKey;
import app.billing.ui.IdentifierType;
import app.billing.coin.BillingInfoDialog;
import helpers.KotlinHelpers;
import app.home.comic.ComicHomeSectionType;
import kotlin.Pair;
import app.banner4.ItemKeyType;
import app.banner4.SectionKeyType;

import com.lorvarix.comics.R;

public final class ScreenArgsHelper {

  /**
   * Not final, so changing it later changes which key getIdentifier reads.
   */
  public int screenType;

  /**
   * Takes any value without checks, unlike the two-argument form.
   */
  public ScreenArgsHelper(int screenType) {
    this.screenType = screenType;
  }

  // Screen types outside the listed set fall back to 3.
  public ScreenArgsHelper(int screenType, int marker) {
    // (7, m) keeps 7, while (15, m) and (25, m) become 3. 26 is also outside the set, so a 26 can
    // only come from the one-argument constructor or a direct field write.
    this(screenType == 4 || screenType == 5 || screenType == 6 || screenType == 7
            || screenType == 8 || screenType == 9 || screenType == 10 || screenType == 11
            || screenType == 12 || screenType == 13 || screenType == 14 || screenType == 16
            || screenType == 17 || screenType == 18 || screenType == 19 || screenType == 20
            || screenType == 24 ? screenType : 3);
  }

  public final String getIdentifier(Fragment instance) {
    String s = null;

    // Missing arguments count as a missing key and end in the same exception.
    BaseBundle arguments = instance.getArguments();
    // Types 20, 19 and 6 each read their own enum's Identifier key; every other type, including
    // the fallback 3, reads ComicHomeSectionType's.
    switch (this.screenType) {
      case 20:
        if (arguments != null) {
          s = arguments.getString(
                  SectionKeyType.Identifier.getValue());
        }
        if (s == null) {
          throw new IllegalArgumentException("Identifier parameter is null");
        } else {
          return s;
        }
      case 19:
        if (arguments != null) {
          s = arguments.getString(
                  ItemKeyType.Identifier.getValue());
        }
        if (s == null) {
          throw new IllegalArgumentException("Identifier parameter is null");
        } else {
          return s;
        }
      case 6:
        if (arguments != null) {
          s = arguments.getString(
                  IdentifierKey.Identifier.getValue());
        }
        if (s == null) {
          throw new IllegalArgumentException("Position parameter is null");
        } else {
          return s;
        }
      default:
        if (arguments != null) {
          s = arguments.getString(
                  ComicHomeSectionType.Identifier.getValue());
        }
        // Only an absent or null value throws; an empty string is returned as is.
        if (s == null) {
          throw new IllegalArgumentException("Identifier parameter is null");
        } else {
          return s;
        }
    }
  }

  public final void logEvent(String category, String action) {
    switch (this.screenType) {
      case 26:
        AnalyticsEvents.trackComicSelect(category, action);
        return;
      default:
        AnalyticsEvents.trackComicSelect(category, action);
        return;
    }
  }

  public static BillingInfoDialog createDialog(String title, String description) {
    // description must be non-null; title is stored even when null.
    KotlinHelpers.checkNotNullParameter(description, "description");

    BillingInfoDialog dialog;
    Bundle bundle;

    dialog = new BillingInfoDialog();
    dialog.setStyle(2, R.style.Material3_Dialog);
    bundle = new Bundle();
    // The keys are plain string literals here, so the reading side must use the same literals.
    bundle.putString("title", title);
    bundle.putString("description", description);
    dialog.setArguments(bundle);

    return dialog;
  }

  public static CoinProductGroupFragment createWithIdentifier(long identifier) {

    CoinProductGroupFragment fragment;
    Bundle bundle;

    fragment = new CoinProductGroupFragment();
    // bundleOf boxes identifier as a Long, so the reader must use getLong with the IdentifierType
    // key.
    bundle = BundleKt.bundleOf(
            new Pair(IdentifierType.Identifier.getValue(),
                    identifier));
    fragment.setArguments(bundle);

    return fragment;
  }

}
