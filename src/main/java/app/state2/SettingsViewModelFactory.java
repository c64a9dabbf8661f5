/*
 * Builds the settings view model for a ViewModelProvider, handing the session repository and the
 * six settings and device use cases it was given straight to a new SettingsViewModel.
 */
package app.state2;

import app.auth.UserSessionRepository;
import helpers.KotlinHelpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.library.domain.device.SetDevice;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.GetServer;
import com.lorvarix.library.domain.settings.SetImageInspector;
import com.lorvarix.library.domain.settings.SetServer;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
  public final UserSessionRepository appSettings;
  public final SetDevice setDevice;
  public final GetDevice getDevice;
  public final SetServer setServer;
  public final GetServer getServer;
  public final SetImageInspector setImageInspector;
  public final GetImageInspector getImageInspector;

  public SettingsViewModelFactory(
      UserSessionRepository appSettings,
      SetDevice setDevice,
      GetDevice getDevice,
      SetServer setServer,
      GetServer getServer,
      SetImageInspector setImageInspector,
      GetImageInspector getImageInspector) {
    this.appSettings = appSettings;
    this.setDevice = setDevice;
    this.getDevice = getDevice;
    this.setServer = setServer;
    this.getServer = getServer;
    this.setImageInspector = setImageInspector;
    this.getImageInspector = getImageInspector;
  }

  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    KotlinHelpers.checkNotNullParameter(modelClass, "modelClass");
    // The test passes when modelClass is SettingsViewModelBase or one of its supertypes, such as
    // ViewModel. A request for SettingsViewModel itself does not pass and reaches the throw.
    if (modelClass.isAssignableFrom(SettingsViewModelBase.class)) {
      // A new instance on every call; ViewModelProvider keeps it per owner, so the factory is
      // asked again only when that store holds no instance.
      return (T)
          new SettingsViewModel(
              appSettings,
              setDevice,
              getDevice,
              setServer,
              getServer,
              setImageInspector,
              getImageInspector);
    }
    // Any other class fails with an IllegalStateException that has no message.
    throw new IllegalStateException();
  }
}
