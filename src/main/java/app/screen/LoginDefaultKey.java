/*
 * Key that gives LibraryBaseKey the "(not set)" id and a fixed Korean label.
 */
package app.screen;

public final class LoginDefaultKey extends LibraryBaseKey {
    public static final LoginDefaultKey INSTANCE = new LoginDefaultKey();

    public LoginDefaultKey() {
        super("(not set)", "로그인_유도");
    }
}
