/*
 * Wraps a single AppComponent reference set at construction.
 */
package wrapper;

import app.component.AppComponent;

public final class Holder {

    public final AppComponent source;

    public Holder(AppComponent source) {
        this.source = source;
    }
}
