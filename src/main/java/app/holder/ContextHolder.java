/*
 * Holds, in a public final field, the AppComponent given at construction.
 */
package app.holder;

import app.component.AppComponent;

public final class ContextHolder {

    public ContextHolder(AppComponent provider) {
        this.provider = provider;
    }

    public final AppComponent provider;
}
