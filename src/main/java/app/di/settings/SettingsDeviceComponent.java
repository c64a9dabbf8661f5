/*
 * Builds, in its constructor, the provider graph behind a settings view model. It creates
 * switching providers and repository factories bound to the shared AppComponent. It wraps the
 * module factories for the device, server and image-inspector lookups in DoubleCheck, so each
 * yields one instance, made on first use. All of these then feed one DoubleCheck-wrapped
 * SettingsViewModelFactory, which is kept in settingsViewModelProvider.
 */
package app.di.settings;

import com.lorvarix.library.domain.device.di.SetDeviceModule;
import com.lorvarix.library.domain.device.di.SetDeviceModule_ProvideGetDeviceFactory;
import com.lorvarix.library.domain.settings.di.SetImageInspectorModule;
import com.lorvarix.library.domain.settings.di.SetImageInspectorModule_ProvideGetImageInspectorFactory;
import com.lorvarix.library.domain.settings.di.SetServerModule;
import com.lorvarix.library.domain.settings.di.SetServerModule_ProvideGetServerFactory;

import app.component.AppComponent;

import app.factory.settings.AppModule;
import app.factory.settings.SettingsViewModelFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import switching.SwitchingProvider;
import app.di.settings2.SettingsProviderFactory;

public final class SettingsDeviceComponent implements SettingsComponent {
    public final AppComponent appComponent;
    public SwitchingProvider userProvider;
    public Provider getDeviceProvider;
    public SwitchingProvider localeProvider;
    public SettingsProviderFactory settingsRepositoryProvider;
    public Provider getServerProvider;
    public SwitchingProvider storeProvider;
    public Provider getImageInspectorProvider;
    public Provider settingsViewModelProvider;

    public SettingsDeviceComponent(AppModule appModule, SetDeviceModule deviceModule, SetServerModule serverModule, SetImageInspectorModule imageInspectorModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        userProvider = new SwitchingProvider(appComponent, 29);
        // Kept local, because only the device lookup factory uses this repository provider.
        SettingsProviderFactory deviceRepositoryProvider = new SettingsProviderFactory(appComponent, 24);
        this.getDeviceProvider = DoubleCheck.provider(new SetDeviceModule_ProvideGetDeviceFactory(deviceModule, deviceRepositoryProvider));
        this.localeProvider = new SwitchingProvider(appComponent, 25);
        // Stored because the server and image-inspector factories below both take this same
        // provider, so they share one repository source.
        this.settingsRepositoryProvider = new SettingsProviderFactory(appComponent, 28);
        this.getServerProvider = DoubleCheck.provider(new SetServerModule_ProvideGetServerFactory(serverModule, settingsRepositoryProvider));
        this.storeProvider = new SwitchingProvider(appComponent, 27);
        getImageInspectorProvider = DoubleCheck.provider(new SetImageInspectorModule_ProvideGetImageInspectorFactory(imageInspectorModule, settingsRepositoryProvider));
        // The only provider handed to the view-model factory that is not also kept in a field.
        SwitchingProvider extraProvider = new SwitchingProvider(appComponent, 26);
        // Must come last, because it takes every provider built above and each has to be assigned
        // first. DoubleCheck makes repeated get calls return the same view model.
        settingsViewModelProvider = DoubleCheck.provider(new SettingsViewModelFactory(appModule, userProvider, getDeviceProvider, localeProvider, getServerProvider, storeProvider, getImageInspectorProvider, extraProvider));
    }
}
