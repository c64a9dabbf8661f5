/*
 * Wraps one AppComponent in a final field that is set once at construction.
 */
package app.holder2;

import app.component.AppComponent;

public final class Holder {

    public final AppComponent component;

    public Holder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
