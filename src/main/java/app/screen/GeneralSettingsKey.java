/*
 * Settings key that passes only a fixed Korean label, since SettingsBaseKey fixes the id.
 */
package app.screen;

public final class GeneralSettingsKey extends SettingsBaseKey {
    public static final GeneralSettingsKey INSTANCE = new GeneralSettingsKey();

    public GeneralSettingsKey() {
        super("설정_취향설정");
    }
}
