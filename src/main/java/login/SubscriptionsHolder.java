/*
 * Holds one public, mutable reference to a FacebookLoginCallback and stores nothing else.
 */
package login;

public final class SubscriptionsHolder {

    public FacebookLoginCallback holder;
}
