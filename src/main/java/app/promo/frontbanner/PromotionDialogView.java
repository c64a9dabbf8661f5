/*
 * View contract for the promotion dialog, adding nothing to BaseView.
 */
package app.promo.frontbanner;

import error.BaseView;

public interface PromotionDialogView extends BaseView {
}
