/*
 * Maps a Boolean flow value to a request that removes the captured pick banner for the current
 * user. invokeSuspend passes the auth token, the user id and the banner's content id to
 * pickBannerRemover and returns its result.
 */
package app.comic.viewer;

import com.lorvarix.library.data.core.comic.PickBanner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PickBannerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PickBanner banner;
    public final ComicViewModelImpl viewModel;

    public PickBannerLambda(ComicViewModelImpl comicViewModel2, PickBanner pickBanner, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.banner = pickBanner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PickBannerLambda(this.viewModel, this.banner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing and reboxing throws on null or on a non-Boolean value, but create then drops
        // the value.
        return ((PickBannerLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        mi.a_2.throwOnFailure(obj);
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        return comicViewModel2.pickBannerRemover.removePickBanner(comicViewModel2.userViewModel.getAuthToken(), comicViewModel2.userViewModel.getUserId(), this.banner.getContentId());
    }
}
