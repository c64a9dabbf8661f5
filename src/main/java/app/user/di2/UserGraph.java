package app.user.di2;

import androidx.lifecycle.ViewModelProvider;

import app.settings.account.SettingsAccountEmailFragment;

/**
 * The email settings graph as its fragment sees it: the fragment gets the account view-model
 * factory and the email verification one from UserComponent's providers.
 */
public interface UserGraph {

  default void provideViewModelFactory(SettingsAccountEmailFragment fragment) {
    UserComponent component = (UserComponent) this;
    fragment.viewModelFactory = (ViewModelProvider.Factory) component.syncAccountProvider.get();
    fragment.secondaryViewModelFactory = (ViewModelProvider.Factory) component.emailVerificationProvider.get();
  }
}
