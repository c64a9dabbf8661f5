/*
 * A Flow that wraps a source flow. Collecting it collects the source through an
 * ErrorCheckingCollector, which wraps the downstream collector together with the stored response
 * and view model. The mode chosen at construction decides which variant number the wrapper
 * receives.
 */
package app.comic.purchase;

import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PurchaseFlowCollector implements Flow {

    public final int mode;
    public final Flow source;
    public final ComicAndEpisodesResponse response;
    public final ComicEpisodesViewModel viewModel;

    public PurchaseFlowCollector(Flow flow, ComicAndEpisodesResponse comicAndEpisodesResponse, ComicEpisodesViewModel comicEpisodesViewModel, int i) {
        this.mode = i;
        this.source = flow;
        this.response = comicAndEpisodesResponse;
        this.viewModel = comicEpisodesViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Flow flow = this.source;
        ComicAndEpisodesResponse comicAndEpisodesResponse = this.response;
        ComicEpisodesViewModel comicEpisodesViewModel = this.viewModel;
        // Mode 0 passes 0; any other mode, such as 1 or 7, passes 1.
        switch (i) {
            case 0:
                collect = flow.collect(new ErrorCheckingCollector(flowCollector, comicAndEpisodesResponse, comicEpisodesViewModel, 0), continuation);
                break;
            default:
                collect = flow.collect(new ErrorCheckingCollector(flowCollector, comicAndEpisodesResponse, comicEpisodesViewModel, 1), continuation);
                break;
        }
        // If the source suspended, the suspension marker is returned so the caller suspends too;
        // otherwise collection has finished and Unit is returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
    }
}
