/*
 * PageEntry tracking key whose id is "(not set)"; INSTANCE and instance refer to the same object.
 */
package app.screen;

public final class LoginGuideTab extends PageEntry {
  public static final LoginGuideTab INSTANCE = new LoginGuideTab();
  public static final LoginGuideTab instance = INSTANCE;

  public LoginGuideTab() {
    super("(not set)", "로그인_유도");
  }
}
