/*
 * Lists three states: checked, snoozed, and network not available.
 */
package app.checkstate;

public enum CheckState {
    CHECKED,
    SNOOZED,
    NETWORK_NOT_AVAILABLE;

}
