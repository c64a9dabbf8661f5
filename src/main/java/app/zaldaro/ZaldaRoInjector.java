package app.zaldaro;

import app.zaldaro.ui.ZaldaRoFragment;

/**
 * Injects a recent-series tab: its server and the factories of the shared authority view model
 * and of its own comic list view model.
 */
public interface ZaldaRoInjector {
    void inject(ZaldaRoFragment fragment);
}
