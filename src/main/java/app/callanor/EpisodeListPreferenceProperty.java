/*
 * Observable property delegate whose reaction to a change depends on a kind fixed at construction,
 * with the owner cast to whatever that kind expects. Kinds 0 and 1 notify a list adapter of the
 * new sort order and, when the order actually changed, save its key to the adapter's preferences.
 * Kind 2 reacts to a home-tab refresh request by storing a copied UI state in the main view model.
 * Other kinds do nothing after a change, and beforeChange never vetoes one.
 */
package app.callanor;

import app.account2.PasswordRecoveryDialog;
import navigation.BottomNavigationItem;
import episodelist.EpisodeListEpisodesAdapter;
import episodelist.EpisodeSortOrder;
import app.di7.Intrinsics;
import ui.main.MainUiState;
import ui.main.MainViewModel;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class EpisodeListPreferenceProperty<V> extends ObservableProperty<V> {
    /**
     * Selects the behavior. The owner must be a CollectionListEpisodesAdapter for 0, an
     * EpisodeListEpisodesAdapter for 1 and a MainViewModel for 2, or the cast throws.
     */
    public final int kind;
    public final Object owner;

    public EpisodeListPreferenceProperty(int i, V initialValue, Object owner) {
        super(initialValue);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void afterChange(KProperty<?> property, V oldValue, V newValue) {
        int i = kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(property, "property");
                OrderBy orderBy = (OrderBy) newValue;
                OrderBy orderBy2 = (OrderBy) oldValue;
                CollectionListEpisodesAdapter collectionListEpisodesAdapter = (CollectionListEpisodesAdapter) owner;
                // The callback runs on every assignment, even of the same value, while the
                // preference write below is skipped when the order is unchanged.
                collectionListEpisodesAdapter.getOnSortChanged().invoke(orderBy);
                if (orderBy2 != orderBy) {
                    // apply() writes in the background; the stored string is the enum key, for
                    // example "descend" for DESCEND.
                    collectionListEpisodesAdapter.getPreferences().edit().putString("collection_order_by_ascending_v2", orderBy.getKey()).apply();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(property, "property");
                EpisodeSortOrder episodeSortOrder = (EpisodeSortOrder) newValue;
                EpisodeSortOrder episodeSortOrder2 = (EpisodeSortOrder) oldValue;
                EpisodeListEpisodesAdapter episodeListAdapter = (EpisodeListEpisodesAdapter) owner;
                episodeListAdapter.getClickListener().invoke(episodeSortOrder);
                if (episodeSortOrder2 != episodeSortOrder) {
                    episodeListAdapter.getPreferences().edit().putString("episode_list_order_by_ascending_v2", episodeSortOrder.getKey()).apply();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(property, "property");
                MainUiState mainUiState = (MainUiState) oldValue;
                MainUiState mainUiState2 = (MainUiState) newValue;
                // Only a new state that is on the Home item and still requests a refresh leads to
                // the view model update.
                if (mainUiState2.bottomNavigationItem == BottomNavigationItem.Home && mainUiState2.needRefresh) {
                    MainViewModel mainViewModel = (MainViewModel) owner;
                    MainUiState copy$default = MainUiState.copy$default(mainUiState2, null, false, 5);
                    mainViewModel.setUiState(copy$default);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(property, "property");
                return;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                return;
        }
    }

    @Override
    public final boolean beforeChange(KProperty<?> property, V oldValue, V newValue) {
        // Every kind returns true, so no assignment is rejected.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(property, "property");
                return true;
            default:
                Intrinsics.checkNotNullParameter(property, "property");
                return true;
        }
    }
}
