/*
 * Keeps one AppComponent, set in the constructor and never reassigned.
 */
package app.di11;

import app.component.AppComponent;

public final class ContextHolder {
    public final AppComponent provider;

    public ContextHolder(AppComponent provider) {
        this.provider = provider;
    }
}
