/*
 * Holds one AppComponent reference, set at construction and never reassigned.
 */
package app.service;

import app.component.AppComponent;

public final class ServiceHolder
{
    public final AppComponent service;

    public ServiceHolder(AppComponent component) {
        this.service = component;
    }
}
