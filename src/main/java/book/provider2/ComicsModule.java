package book.provider2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.billing.coin.RankingListFragmentFactory;
import app.comic4.ServerEnvironment;

/**
 * Dependencies of a books-home undefined-comic section: its own presenter factory, the parent's
 * book list factory and the server environment.
 */
public interface ComicsModule {
    ViewModelProvider.Factory presenterFactory();

    ViewModelProvider.Factory parentPresenterFactory();

    ServerEnvironment server();

    /**
     * Null while the fragment has no context or the app component is not available.
     */
    static ComicsModule create(Fragment fragment) {
        return (ComicsModule) new RankingListFragmentFactory(fragment, 8).invoke();
    }
}
