/*
 * Handles a tap on a storefarm item by resolving a Uri for it. When that Uri is an http link to an
 * outside host, it starts an ACTION_VIEW intent in a new task. The Uri comes from a
 * ComponentProvider built over the HomeStorefarm and run through CommonUtils.runSafely. A null
 * Uri, a Uri with the custom scheme tested below, a non-http Uri, or a host accepted by the host
 * check all end with no intent started.
 */
package app.home.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorvarix.library.data.core.home.HomeStorefarm;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import app.free.ui.ComponentProvider;
import app.analytics2.AppHelpers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStorefarmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorefarmViewHolder holder;
    public final HomeStorefarm storefarm;
    
    public OpenStorefarmCoroutine(StorefarmViewHolder storefarmViewHolder, HomeStorefarm homeStorefarm, Continuation continuation) {
        super(2, continuation);
        this.holder = storefarmViewHolder;
        this.storefarm = homeStorefarm;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenStorefarmCoroutine(this.holder, this.storefarm, continuation);
    }
    
    public final Object invoke(Object unit, Object continuation) {
        return ((OpenStorefarmCoroutine) create((Unit)unit, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The Context comes from actionView. With no Context, no Uri is resolved at all.
        Context context = this.holder.actionView.getContext();
        if (context != null) {
            // The provider is built from the storefarm with code 22. A null result from runSafely
            // skips everything below.
            Uri uri = (Uri)CommonUtils.runSafely(new ComponentProvider(this.storefarm, 22));
            if (uri != null) {
                Intent intent;
                // Example: an https Uri pointing to an outside host passes both tests and gets an
                // intent. The same path under the custom scheme, or a non-http scheme, leaves
                // intent null.
                if (!Intrinsics.areEqual(uri.getScheme(), "lorvarix") && AppHelpers.isHttpUri(uri)) {
                    boolean isLorvarixHost = AppHelpers.isLorvarixHost(uri);
                    // Hosts accepted by the host check get no intent here, so only outside links
                    // are handed to another app.
                    if (!isLorvarixHost) {
                        if (isLorvarixHost) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // FLAG_ACTIVITY_NEW_TASK lets the view be started from a Context that may
                        // not be an Activity.
                        intent = new Intent("android.intent.action.VIEW", uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = null;
                    }
                } else {
                    intent = null;
                }
                if (intent != null) {
                    context.startActivity(intent);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
