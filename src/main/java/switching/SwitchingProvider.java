package switching;

import app.component.AppComponent;
import app.component.AppComponent2;
import app.push.Preconditions;
import javax.inject.Provider;

/**
 * The debug settings graph's (SettingsDeviceComponent) provider of one app-component dependency,
 * chosen by a fixed index: 24 device repository, 25 GetDevice, 26 GetImageInspector, 27 GetServer,
 * 28 debug settings repository, 29 user session. SettingsViewModelFactory takes the index-26
 * instance for its image-inspector getter.
 */
public final class SwitchingProvider implements Provider {
    public final AppComponent component;
    public final int index;

    public SwitchingProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    // Nothing is cached here; each get() reads through the component's own provider.
    @Override
    public final Object get() {
        AppComponent2 appComponent = (AppComponent2) component;
        Object value;
        switch (index) {
            case 24:
                value = appComponent.deviceRepositoryProvider.get();
                break;
            case 25:
                value = appComponent.getDeviceProvider.get();
                break;
            case 26:
                value = appComponent.getImageInspectorProvider.get();
                break;
            case 27:
                value = appComponent.serverProvider.get();
                break;
            case 28:
                value = appComponent.settingsDebugRepositoryProvider.get();
                break;
            case 29:
                value = appComponent.getUserSessionRepository();
                break;
            default:
                throw new AssertionError(index);
        }
        Preconditions.checkNotNull(value);
        return value;
    }
}
