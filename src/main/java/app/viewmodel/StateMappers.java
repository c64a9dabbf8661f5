package app.viewmodel;

/**
 * The state flags of the section view models, as the other sections pair them: a title flag that
 * is true while the section loads (Start) and a count flag that is true once it has loaded
 * (Success).
 */
public final class StateMappers {
    private StateMappers() {
    }

    public static final StateMatcher SUBSCRIPTIONS_TITLE = new StateMatcher(0);
    public static final StateMatcher SUBSCRIPTIONS_COUNT = new StateMatcher(1);
    public static final StateMatcher EMPTY_ERROR_TITLE = new StateMatcher(0);
    public static final StateMatcher EMPTY_ERROR_COUNT = new StateMatcher(1);
    public static final StateMatcher ERROR_TITLE = new StateMatcher(0);
    public static final StateMatcher ERROR_COUNT = new StateMatcher(1);
    public static final StateMatcher RESULT_TITLE = new StateMatcher(0);
    public static final StateMatcher RESULT_COUNT = new StateMatcher(1);
}
