/*
 * Tracking key that passes one fixed value string to FixedIdTrackingKey; INSTANCE and instance
 * refer to the same object.
 */
package app.screen;

public final class HomeNoticeTab extends FixedIdTrackingKey {
  public static final HomeNoticeTab INSTANCE = new HomeNoticeTab();
  public static final HomeNoticeTab instance = INSTANCE;

  public HomeNoticeTab() {
    super("홈_고객지원/공지사항");
  }
}
