/*
 * Two preference keys, each holding the stored string name that getValue returns to satisfy
 * ArgumentKeyOwner.
 */
package ui.main;

import arguments.ArgumentKeyOwner;

public enum MainPreferenceKey implements ArgumentKeyOwner {
    UpdateCheckState("update_check_state"),
    ApplicationVersion("app_version");
    
    private final String value;

    private MainPreferenceKey(String value) {
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
