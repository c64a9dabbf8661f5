/*
 * A coroutine step that starts the fragment's FrameBinding work in a separate scope and gives the
 * resulting Job to the page-change listener. invoke builds a fresh copy with the same listener and
 * fragment, runs it and always returns Unit. The launched work runs in the scope that
 * ErrorLogger.createScope returns, not in the scope that invoked this step, so it can outlive this
 * body.
 */
package app.home.banner;

import kotlinx.coroutines.CoroutineScope;
import app.common.Dispatchers;
import kotlinx.coroutines.Job;
import app.di7.CoreUtils;
import app.module.data.ErrorLogger;
import app.push.CommonUtils;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class BannerJobStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpperBannerFragment fragment;
    public final TabPageChangeListener listener;

    public BannerJobStarter(TabPageChangeListener listener, UpperBannerFragment fragment, Continuation completion) {
        super(2, completion);
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BannerJobStarter(this.listener, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        BannerJobStarter starter = (BannerJobStarter) this.create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CommonUtils.throwOnFailure(result);
        Job job = CoreUtils.launch(ErrorLogger.createScope(Dispatchers.a), null, null, new FrameBinding(this.fragment, null), 3);
        // The listener keeps the job so other code can reach it after this body returns. Any
        // earlier value in the field is overwritten here without being cancelled.
        this.listener.pendingJob = job;
        return Unit.INSTANCE;
    }
}
