/*
 * Key passing the "(not set)" id and a Korean label to TrackingPairBaseKey.
 */
package app.screen;

public final class LoginKey extends TrackingPairBaseKey {
    public static final LoginKey INSTANCE = new LoginKey();

    public LoginKey() {
        super("(not set)", "로그인_유도");
    }
}
