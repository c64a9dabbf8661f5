/*
 * Serializable holder for a single setting row: a label, a hint, a string value and an enabled
 * flag, with plain getters and setters and no validation.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class SettingItem implements Serializable {

    private String label;
    private String hint;
    private String value;
    /**
     * Defaults to false until setEnabled is called.
     */
    private boolean enabled;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
