package app.settings.di;

import app.settings.navigation.SettingsAccountFragment;

/**
 * The account actions' component of the settings screen: it injects the AuthViewModel factory.
 */
public interface NavigationComponent {

    void inject(SettingsAccountFragment fragment);
}
