package app.ui.cards;

import android.view.View;

import app.home.order.ExcludedGenreViewHolder;
import app.home.order.GenreExcludeModel;

/**
 * Click on a genre chip of the excluded-genres dialog: the genre goes into the excluded ones or
 * out of them. The adapter redraws the chip when the view model's excluded genres change.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ExcludedGenreViewHolder holder;
    public final GenreExcludeModel model;
    public final int kind;
    public final View view;

    public ItemClickListener(ExcludedGenreViewHolder holder, GenreExcludeModel model, int kind, View view) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.holder.presenter.select(this.model.genre, !this.model.excluded);
    }
}
