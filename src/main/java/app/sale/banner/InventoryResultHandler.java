/*
 * Applies a finished inventory load to a SaleBannersViewModel. On success it publishes the title
 * and banner list, and on failure it records the error, each time after setting the matching
 * network state. The two-argument invoke takes a coroutine scope and a continuation, builds a
 * fresh handler and runs invokeSuspend. That method has no suspension point, so it completes
 * before Unit is returned.
 */
package app.sale.banner;

import kotlinx.coroutines.CoroutineScope;

import app.zaldaro.collect.LoadState;
import app.zaldaro.collect.PushAgreementFailure;
import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;

import app.push.Preconditions;

import lang.BadgeResult;
import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class InventoryResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PushAgreementResult $result;
    public final SaleBannersViewModel this$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        Preconditions.throwOnFailure($result);
        final PushAgreementResult result = this.$result;
        final SaleBannersViewModel viewModel = this.this$0;
        if (result instanceof PushAgreementSuccess) {
            viewModel.setNetworkState2(LoadState.SUCCESS);
            // Expects the BadgeResult built by InventoryBannersMapper, where first is the title
            // and second is the List of SaleBanner.
            final BadgeResult it = (BadgeResult) ((PushAgreementSuccess) result).data;
            final String s = (String) it.first;
            final List list = (List) it.second;
            // MutableLiveData.setValue must run on the main thread, so this handler has to be
            // launched there.
            viewModel.mutableTitle.setValue(s);
            viewModel.mutableBanners.setValue(list);
        }
        else if (result instanceof PushAgreementFailure) {
            viewModel.setNetworkState2(LoadState.ERROR);
            viewModel.setError(((PushAgreementFailure) result).error);
        }
        // A result that is neither a success nor a failure leaves the view model unchanged.
        return Unit.INSTANCE;
    }

    public InventoryResultHandler(final PushAgreementResult $result, final SaleBannersViewModel this$0, final Continuation continuation) {
        this.$result = $result;
        this.this$0 = this$0;
        super(2, continuation);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new InventoryResultHandler(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final InventoryResultHandler handler = (InventoryResultHandler) this.create((CoroutineScope) o, (Continuation) o1);
        final Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }
}
