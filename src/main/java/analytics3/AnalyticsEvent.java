/*
 * Enumerates analytics events, each bound to a fixed string code set in its constant; getValue and
 * getToken both return that same stored code.
 */
package analytics3;

public enum AnalyticsEvent {
    ScreenView("18rqbv"),
    SignUp("6wbuyn"),
    SignIn("mjo47u"),
    Purchased("1cht0s"),
    ClickPresents("eyhnvv"),
    ClickHomeBanner("5sn5i2"),
    ClickNotification("1v9cw5"),
    ClickSaleBanner("y7pygy");

    private final String value;

    AnalyticsEvent(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public final String getToken() {
        return value;
    }
}
