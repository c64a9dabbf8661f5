/*
 * Mutable holder with a single FacebookLoginCallback slot that can be set after construction.
 */
package app.flow;

import login.FacebookLoginCallback;

public final class ResultHolder {
    public FacebookLoginCallback slot;
}
