/*
 * Loads episode inventory for a List argument in the same way as LoadEpisodesSuspend. It calls the
 * view model's episodeInventoryGroup.load with the current auth token, locale, store and
 * session-active flag, the comic and episode aliases stored at construction, and the list, and
 * returns load's result.
 */
package app.comic.viewer;

import app.push.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class SectionFetchContinuation
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public Object value;
    public final ComicViewModelImpl viewModel;
    public final String comicAlias;
    public final String episodeAlias;

    public SectionFetchContinuation(ComicViewModelImpl comicViewModel2, String string2, String string3, Continuation continuation) {
        super(2, continuation);
        this.viewModel = comicViewModel2;
        this.comicAlias = string2;
        this.episodeAlias = string3;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        String string2 = this.comicAlias;
        String string3 = this.episodeAlias;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        SectionFetchContinuation sectionFetchContinuation = new SectionFetchContinuation(comicViewModel2, string2, string3, continuation);
        sectionFetchContinuation.value = object;
        return sectionFetchContinuation;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Continuation continuation = (Continuation)object2;
        // The first argument must be a List, or the cast throws ClassCastException.
        return ((SectionFetchContinuation)this.create((List)object, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Preconditions.throwOnFailure(object);
        List<?> list = (List<?>)this.value;
        ComicViewModelImpl comicViewModel2 = this.viewModel;
        // Session values are read at run time rather than captured, so a login change between
        // construction and execution is picked up.
        return comicViewModel2.episodeInventoryGroup.load(comicViewModel2.userViewModel.getAuthToken(), this.viewModel.currentLocale, this.viewModel.store, this.viewModel.userViewModel.isSessionActive(), this.comicAlias, this.episodeAlias, list);
    }
}
