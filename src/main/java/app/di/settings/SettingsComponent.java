package app.di.settings;

/**
 * The component type of SettingsDeviceComponent; its providers are read through the public fields of the
 * implementation.
 */
public interface SettingsComponent {
}
