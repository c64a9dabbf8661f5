package app.factory.settings;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;

import app.settings.DeviceSettingsViewModelFactory;

import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.library.domain.device.SetDevice;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.GetServer;
import com.lorvarix.library.domain.settings.SetImageInspector;
import com.lorvarix.library.domain.settings.SetServer;

import inject.Provider2;

import inspector.ImageInspectorProvider;

import app.eltetec.BindingFactory;

/**
 * Binding for DeviceSettingsViewModelFactory, which gets device, server and image-inspector
 * setters and getters plus the session repository.
 */
public final class SettingsViewModelFactory implements BindingFactory {

    @NonNull
    public final AppModule module;
    @NonNull
    public final Provider2<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider2<SetDevice> setDeviceProvider;
    @NonNull
    public final Provider2<GetDevice> getDeviceProvider;
    @NonNull
    public final Provider2<SetServer> setServerProvider;
    @NonNull
    public final Provider2<GetServer> getServerProvider;
    @NonNull
    public final Provider2<SetImageInspector> setImageInspectorProvider;
    @NonNull
    public final Provider2<GetImageInspector> getImageInspectorProvider;

    public SettingsViewModelFactory(
            @NonNull AppModule module,
            @NonNull Provider2<UserSessionRepository> userViewModelProvider,
            @NonNull Provider2<SetDevice> setDeviceProvider,
            @NonNull Provider2<GetDevice> getDeviceProvider,
            @NonNull Provider2<SetServer> setServerProvider,
            @NonNull Provider2<GetServer> getServerProvider,
            @NonNull Provider2<SetImageInspector> setImageInspectorProvider,
            @NonNull ImageInspectorProvider getImageInspectorProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.setDeviceProvider = setDeviceProvider;
        this.getDeviceProvider = getDeviceProvider;
        this.setServerProvider = setServerProvider;
        this.getServerProvider = getServerProvider;
        this.setImageInspectorProvider = setImageInspectorProvider;
        // The constructor takes the concrete ImageInspectorProvider for this slot and stores it as
        // a Provider2<GetImageInspector>. Any replacement must be assignable to that type.
        this.getImageInspectorProvider = getImageInspectorProvider;
    }

    @Override
    public Object get() {
        // Each setter is passed before its getter, for device, server and inspector alike, so keep
        // that order in step with the target constructor. All providers are resolved on every
        // call.
        return new DeviceSettingsViewModelFactory(
                userViewModelProvider.get(),
                setDeviceProvider.get(),
                getDeviceProvider.get(),
                setServerProvider.get(),
                getServerProvider.get(),
                setImageInspectorProvider.get(),
                getImageInspectorProvider.get()
        );
    }
}
