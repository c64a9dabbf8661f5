/*
 * Builds the recents tab's component in two steps. factory() hands out a Factory, and its create
 * method turns an app component into a new RecentsLibraryComponent. Nothing is kept between calls,
 * so each create yields a separate component. Two components share only the app component passed
 * in.
 */
package app.library.di;

import app.component.AppComponent;
import app.library.factory.ApplicationDependencies;
import app.recents.di.RecentsUseCaseScope;
import com.lorvarix.library.data.cache.comic.recents.di.RecentsCacheDataSourceModule;
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule;
import com.lorvarix.library.data.comic.recents.di.RecentsRepositoryModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteApiModule;
import com.lorvarix.library.data.remote.comic.recents.di.RecentsRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule;
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule;
import com.lorvarix.library.data.user.di.UserRepositoryModule;
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.GetRecentsPreferenceModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.GetStateRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.InitializeRecentsSearchModule;
import com.lorvarix.library.domain.comic.recents.di.RemoveRecentsModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsChangedModule;
import com.lorvarix.library.domain.comic.recents.di.SetRecentsSearchModule;
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule;
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule;
import dagger.internal.Preconditions;

/**
 * Creates the recents tab's RecentsLibraryComponent from the app component, with a fresh instance
 * of each of its modules.
 */
public final class DaggerRecentsLibraryComponent {

    /**
     * Private, so the class is used only through its static factory() method.
     */
    private DaggerRecentsLibraryComponent() {
    }

    /**
     * Returns a new Factory on each call. The factory has no fields, so any instance works the
     * same.
     */
    public static Factory factory() {
        return new Factory();
    }

    public static final class Factory {
        /**
         * Private, so a Factory can only be obtained from factory().
         */
        private Factory() {
        }

        /**
         * Safe to call repeatedly; each call builds a new component.
         */
        public RecentsLibraryComponent create(AppComponent appComponent) {
            // Throws NullPointerException on a null app component, before any module object is
            // created.
            Preconditions.checkNotNull(appComponent);
            // Arguments are matched by position, so this order must stay in step with the
            // RecentsLibraryComponent constructor. The twenty-three objects built here come first,
            // and the app component comes last.
            return new RecentsLibraryComponent(new ApplicationDependencies(), new RecentsUseCaseScope(),
                    new SyncUserAdultPreferenceModule(), new GetStateMainNavigationModule(), new GetRecentsModule(),
                    new RemoveRecentsModule(), new GetStateLibraryPreferenceModule(), new SetLibraryPreferenceModule(),
                    new GetRecentsPreferenceModule(), new GetStateRecentsChangedModule(), new SetRecentsChangedModule(),
                    new InitializeRecentsSearchModule(), new GetStateRecentsSearchModule(), new SetRecentsSearchModule(),
                    new UserRepositoryModule(), new LibraryRepositoryModule(), new RecentsRepositoryModule(),
                    new RecentsCacheDataSourceModule(), new UserRemoteApiModule(), new UserRemoteDataSourceModule(),
                    new UserAgreementRemoteApiModule(), new RecentsRemoteApiModule(), new RecentsRemoteDataSourceModule(),
                    appComponent);
        }
    }
}
