/*
 * Holds one AppComponent reference in a public final field.
 */
package app.di;

import app.component.AppComponent;

public final class ServiceHolder {
    public final AppComponent service;
    public ServiceHolder(final AppComponent service) {
        this.service = service;
    }
}
