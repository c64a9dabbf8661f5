/*
 * Holds an AppComponent reference and has no methods.
 */
package app.core.holder;

import app.component.AppComponent;

public final class RetrofitHolder {
    public final AppComponent source;
    public RetrofitHolder(AppComponent source) { this.source = source; }
}
