/*
 * On a click, records the banner's target URL with the activity's tracker, then turns the URL into
 * a Uri, asks Links for an intent for it and starts that intent through ActivityLauncher. The
 * chain stops quietly when the view has no context or any step returns null. The which field
 * changes only the code handed to Converters.convert: 0 passes 20, and any other value passes 21.
 */
package app.quadaro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.datastore.preferences.protobuf.Converters;

import com.lorvarix.api.common.model.PromotionBanner;
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;

import launcher.ActivityLauncher;
import links.Links;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 takes the first case, and every other value, negative ones
     * included, takes the default.
     */
    public final int which;
    public final PromotionBanner banner;
    public final KrQuadaRoEntryActivity activity;

    public BannerClickListener(PromotionBanner promotionBanner, KrQuadaRoEntryActivity krQuadaRoEntryActivity, int i) {
        this.which = i;
        this.banner = promotionBanner;
        this.activity = krQuadaRoEntryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0: {
                String targetUrl = this.banner.getTargetUrl();
                // Tracking runs before the context and null checks, so a click is counted even
                // when nothing gets launched.
                this.activity.tracker.trackBannerClick(targetUrl, "bribetix");
                Context context = view.getContext();
                if (context != null) {
                    // The second argument selects which conversion turns the URL into a Uri.
                    Uri uri = (Uri) Converters.convert(targetUrl, 20);
                    if (uri != null) {
                        Intent intent = Links.intentFor(context, uri);
                        if (intent != null) {
                            ActivityLauncher.start(context, intent);
                        }
                    }
                }
                return;
            }
            default: {
                String targetUrl = this.banner.getTargetUrl();
                this.activity.tracker.trackBannerClick(targetUrl, "bribetix");
                Context context = view.getContext();
                if (context != null) {
                    // Same steps as case 0, except for the conversion code.
                    Uri uri = (Uri) Converters.convert(targetUrl, 21);
                    if (uri != null) {
                        Intent intent = Links.intentFor(context, uri);
                        if (intent != null) {
                            ActivityLauncher.start(context, intent);
                        }
                    }
                }
                return;
            }
        }
    }
}
