/*
 * Dagger factory binding whose get() reads all seven providers and passes them after the session
 * repository as setter-then-getter pairs for device, server and image inspector. The fully
 * qualified name in get() is required because this class shares its simple name with the class it
 * builds. Because the raw Factory type is implemented, get() returns Object and callers cast it.
 */
package app.factory.settings;

import androidx.annotation.NonNull;

import app.auth.UserSessionRepository;


import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.library.domain.device.SetDevice;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.GetServer;
import com.lorvarix.library.domain.settings.SetImageInspector;
import com.lorvarix.library.domain.settings.SetServer;

import javax.inject.Provider;

import switching.SwitchingProvider;

import dagger.internal.Factory;

/**
 * Binding for app.state2.SettingsViewModelFactory, which gets device, server and image-inspector
 * setters and getters plus the session repository.
 */
public final class SettingsViewModelFactory implements Factory {

    @NonNull
    public final AppModule module;
    @NonNull
    public final Provider<UserSessionRepository> userViewModelProvider;
    @NonNull
    public final Provider<SetDevice> setDeviceProvider;
    @NonNull
    public final Provider<GetDevice> getDeviceProvider;
    @NonNull
    public final Provider<SetServer> setServerProvider;
    @NonNull
    public final Provider<GetServer> getServerProvider;
    @NonNull
    public final Provider<SetImageInspector> setImageInspectorProvider;
    @NonNull
    public final Provider<GetImageInspector> getImageInspectorProvider;

    public SettingsViewModelFactory(
            @NonNull AppModule module,
            @NonNull Provider<UserSessionRepository> userViewModelProvider,
            @NonNull Provider<SetDevice> setDeviceProvider,
            @NonNull Provider<GetDevice> getDeviceProvider,
            @NonNull Provider<SetServer> setServerProvider,
            @NonNull Provider<GetServer> getServerProvider,
            @NonNull Provider<SetImageInspector> setImageInspectorProvider,
            @NonNull SwitchingProvider getImageInspectorProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.setDeviceProvider = setDeviceProvider;
        this.getDeviceProvider = getDeviceProvider;
        this.setServerProvider = setServerProvider;
        this.getServerProvider = getServerProvider;
        this.setImageInspectorProvider = setImageInspectorProvider;
        // The constructor takes the concrete SwitchingProvider (index 26) for this slot and stores it as
        // a Provider<GetImageInspector>. Any replacement must be assignable to that type.
        this.getImageInspectorProvider = getImageInspectorProvider;
    }

    @Override
    public Object get() {
        // Every call reads all seven providers again, including the SwitchingProvider held in
        // getImageInspectorProvider, and builds a new instance; nothing here is cached.
        return new app.state2.SettingsViewModelFactory(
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
