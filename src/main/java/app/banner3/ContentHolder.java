/*
 * Holds one AppComponent reference in the public final field partner, set once by the constructor.
 */
package app.banner3;

import app.component.AppComponent;

public final class ContentHolder {

    public final AppComponent partner;

    public ContentHolder(AppComponent appComponent) {
        this.partner = appComponent;
    }
}
