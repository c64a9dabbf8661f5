/*
 * UI event carrying a promotion banner and the callback passed as onExpired; neither argument is
 * checked for null.
 */
package ui.main;

import com.lorvarix.api.common.model.PromotionBanner;

import kotlin.jvm.functions.Function0;

public final class PromotionBannerEvent extends UiEvent {
    public final PromotionBanner promotionBanner;
    public final Function0 callback;

    public PromotionBannerEvent(PromotionBanner promotionBanner, Function0 onExpired) {
        super();
        this.promotionBanner = promotionBanner;
        this.callback = onExpired;
    }
}
