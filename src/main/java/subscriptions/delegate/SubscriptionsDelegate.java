/*
 * Holds a single AppComponent, stored as given in a public final field.
 */
package subscriptions.delegate;

import app.component.AppComponent;

public final class SubscriptionsDelegate {

    public final AppComponent delegate;

    public SubscriptionsDelegate(final AppComponent component) {
        delegate = component;
    }
}
