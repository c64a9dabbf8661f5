package app.screen;

/**
 * Singleton key that inherits the "(not set)" id and supplies its own value.
 */
public final class ViewerSettingsKey extends SettingsBaseKey {
    public static final ViewerSettingsKey INSTANCE = new ViewerSettingsKey();

    public ViewerSettingsKey() {
        super("장르취향설정_UI");
    }
}
