/*
 * Carries one AppComponent in a final field fixed at construction.
 */
package app.holder3;

import app.component.AppComponent;

public final class ContextHolder {
    public final AppComponent context;

    public ContextHolder(AppComponent component) {
        this.context = component;
    }
}
