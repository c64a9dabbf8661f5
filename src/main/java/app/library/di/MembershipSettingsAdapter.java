package app.library.di;

import recents.ui.RecentsFragment;

/**
 * The component type of RecentsLibraryComponent, the recents tab's component.
 */
public interface MembershipSettingsAdapter {

    void inject(RecentsFragment fragment);
}
