/*
 * Keeps one app component reference, fixed at construction, with no behaviour.
 */
package app.di.holder;

import app.component.AppComponent;

public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent component) {
        this.component = component;
    }
}
