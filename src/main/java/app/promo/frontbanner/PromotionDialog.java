/*
 * Presenter for the promotion dialog that only passes 2 to BasePresenter.
 */
package app.promo.frontbanner;

public final class PromotionDialog extends c2.BasePresenter {
    public PromotionDialog() {
        super(2);
    }
}
