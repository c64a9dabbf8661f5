/*
 * Holds three dependencies in final fields for view model construction. configRepository holds the
 * ServerEnvironment, userRepository the LocalePreferences and logger the AppContextHelper, which
 * is not the order of the constructor parameters.
 */
package app.comic.viewer;

import app.binding2.LocalePreferences;
import app.comic4.ServerEnvironment;
import appcontext.AppContextHelper;

public final class ViewModelDependencies {
    public final ServerEnvironment configRepository;
    public final AppContextHelper logger;
    public final LocalePreferences userRepository;

    public ViewModelDependencies(ServerEnvironment serverEnvironment, LocalePreferences localePreferences, AppContextHelper appContextHelper) {
        this.configRepository = serverEnvironment;
        this.userRepository = localePreferences;
        this.logger = appContextHelper;
    }
}
