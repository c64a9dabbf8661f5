package app.databinding;

import android.view.View;

/**
 * Binding of the layout-ja copy of home_order_concept_ranking_comics_item. The tree holds one copy
 * of the layout, with the same views, so it binds as the default copy does.
 */
public final class HomeOrderConceptRankingComicJpBindingImpl extends HomeOrderConceptRankingComicBindingImpl {
    public HomeOrderConceptRankingComicJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
