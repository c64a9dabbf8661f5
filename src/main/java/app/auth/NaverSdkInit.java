package app.auth;

import android.content.Context;
import app.comic.viewer.CatchErrorHandler;
import app.flow.emit.FalseEmitter;
import app.loader.SwitchingFlow;
import app.push.Preconditions;
import com.navercorp.nid.NaverIdLoginSDK;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import flow.BlockFlow;
import flow.MappedFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Ignores its Boolean argument and returns a SwitchingFlow over the Naver login SDK singleton and
 * the stored context, mapped through CatchErrorHandler. The numeric arguments are passed as they
 * stand.
 */
public final class NaverSdkInit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public NaverSdkInit(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NaverSdkInit(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // A fresh instance is built per call. Unboxing throws on a null or non-Boolean argument,
        // and the value is then ignored.
        return ((NaverSdkInit) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Preconditions.throwOnFailure(obj);
        // The SDK is a singleton, so every call shares the same instance. Only the context comes
        // from this block.
        NaverIdLoginSDK naverIdLoginSDK = NaverIdLoginSDK.INSTANCE;
        Context context = this.context;
        FalseEmitter emitLambda = new FalseEmitter(null);
        BlockFlow flow = new BlockFlow(emitLambda);
        SwitchingFlow sdkFlow = new SwitchingFlow(flow, naverIdLoginSDK, context, 2);
        CatchErrorHandler catchErrorHandler = new CatchErrorHandler(7, null);
        return new MappedFlow(sdkFlow, catchErrorHandler);
    }
}
