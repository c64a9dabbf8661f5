/*
 * Singleton route for membership_settings, titled as a second level under the common settings
 * segment.
 */
package app.navigation;

public final class MembershipSettingsRoute extends Route {

    public static final MembershipSettingsRoute INSTANCE = new MembershipSettingsRoute();

    public MembershipSettingsRoute() {
        super("membership_settings", "\uc124\uc815>\uc815\uae30\uacb0\uc81c\uad00\ub9ac");
    }
}
