package app.pushsettings.di;

/**
 * Module of the push agreement dialog's view model; it adds no bindings of its own, the view model
 * takes its dispatchers, push repository and user session from the providers of DependencyHolder.
 */
public final class PushSettingsModule {
}
