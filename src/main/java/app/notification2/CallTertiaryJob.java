package app.notification2;

/**
 * Each invoke builds a fresh instance through create and runs it at once, so nothing carries over
 * between runs.
 */
public final class CallTertiaryJob extends ln.h_2 implements qn.c_2 {
    public final NotificationSettingsFragment fragment;

    public CallTertiaryJob(NotificationSettingsFragment notificationSettingsFragment, jn.e_2 continuation) {
        super(2, continuation);
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final jn.e_2 create(Object obj, jn.e_2 continuation) {
        return new CallTertiaryJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException before any work is done.
        return ((CallTertiaryJob) create((fn.q) obj, (jn.e_2) obj2)).invokeSuspend(fn.q.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.m0(obj);
        int marker = NotificationSettingsFragment.INIT_MARKER;
        // The view model is fetched on every run, never held in a field.
        this.fragment.getViewModel().callTertiary();
        return fn.q.a;
    }
}
