package app.purchase.di;

import app.comic.purchase2.PurchaseAllEpisodesDialog;

/**
 * The purchase component as the screens it injects see it.
 */
public interface InjectedComponent {
    void inject(PurchaseAllEpisodesDialog dialog);
}
