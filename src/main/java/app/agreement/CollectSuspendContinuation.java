/*
 * Keeps result and label across a suspension of NotificationSettingMapper.emit and re-enters that
 * method when resumed.
 */
package app.agreement;

public final class CollectSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationSettingMapper collector;

    public CollectSuspendContinuation(NotificationSettingMapper collector,
                                      kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit
        label |= Integer.MIN_VALUE;
        // With null as the value, this object's result and label are the only state emit receives
        // back.
        return collector.emit(null, this);
    }
}
