package app.auth;

import android.content.Context;
import app.comic.viewer.CatchErrorHandler;
import app.flow.emit.FalseEmitter;
import app.loader.SwitchingFlow;
import app.push.Preconditions;
import com.navercorp.nid.NaverIdLoginSDK;
import continuation.Continuation2;
import coroutine.SuspendBlock;
import flow.BlockFlow;
import flow.MappedFlow;
import function.TwoArgFunction;
import lang.UnitValue;

/**
 * Ignores its Boolean argument and returns a SwitchingFlow over the Naver login SDK singleton and
 * the stored context, mapped through CatchErrorHandler. The numeric arguments are passed as they
 * stand.
 */
public final class NaverSdkInit extends SuspendBlock implements TwoArgFunction {
    public final Context context;

    public NaverSdkInit(Context context2, Continuation2 continuation) {
        super(2, continuation);
        this.context = context2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new NaverSdkInit(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation = (Continuation2) obj2;
        // A fresh instance is built per call. Unboxing throws on a null or non-Boolean argument,
        // and the value is then ignored.
        return ((NaverSdkInit) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(UnitValue.INSTANCE);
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
