package app.support;

import androidx.lifecycle.ViewModelProvider;

import adult.authentication.AdultAuthenticationFragment;

/**
 * The adult authentication graph as its fragment sees it: UserComponent hands the fragment the
 * account sync view-model factory, the locale and the session.
 */
public interface ComicsModule {

    default void inject(AdultAuthenticationFragment fragment) {
        UserComponent component = (UserComponent) this;
        fragment.presenterFactory = (ViewModelProvider.Factory) component.userRegistry.get();
        fragment.locale = component.provider.getLocalePreferences();
        fragment.userViewModel = component.provider.getUserSessionRepository();
    }
}
