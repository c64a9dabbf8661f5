/*
 * Flips the subscription for the content a pick banner points at. Using the view model's auth
 * token and user id, it calls setSubscription with the banner's content id as a string and the
 * opposite of its subscribed flag, then returns the use case's result. create keeps the banner
 * given at construction, so each run acts on that same banner.
 */
package app.comic.viewer;

import com.lorvarix.library.data.core.AuthToken;
import com.lorvarix.library.data.core.comic.PickBanner;
import com.lorvarix.library.domain.comic.subscriptions.SetSubscription;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PickBannerSubscriber extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComicViewModelImpl viewModel;
    public final PickBanner pickBanner;

    public PickBannerSubscriber(ComicViewModelImpl viewModel, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pickBanner = pickBanner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean input is unboxed and reboxed only to satisfy create, which ignores it.
        return ((PickBannerSubscriber) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PickBannerSubscriber(this.viewModel, this.pickBanner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Preconditions.throwOnFailure(result);
        SetSubscription setSubscription = this.viewModel.subscriptionUpdater;
        ComicViewModelImpl comicViewModel = this.viewModel;
        AuthToken authToken = comicViewModel.userViewModel.getAuthToken();
        long userId = this.viewModel.userViewModel.getUserId();
        // Here userId comes before authToken, the reverse of the order used by the purchase and
        // balance calls.
        String valueOf = String.valueOf(this.pickBanner.getContentId());
        // A banner with isSubscribed true sends false, and one with false sends true.
        return setSubscription.setSubscription(userId, authToken, valueOf, !this.pickBanner.isSubscribed());
    }
}
