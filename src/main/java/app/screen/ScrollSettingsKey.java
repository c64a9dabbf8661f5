/*
 * Key supplying only a Korean label, since FixedIdTrackingKey fixes the id as "(not set)".
 */
package app.screen;

public final class ScrollSettingsKey extends FixedIdTrackingKey {
    public static final ScrollSettingsKey INSTANCE = new ScrollSettingsKey();

    public ScrollSettingsKey() {
        super("공통_스크롤");
    }
}
