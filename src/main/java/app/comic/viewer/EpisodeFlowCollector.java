/*
 * A Flow that wraps a source flow. Collecting it wraps the downstream collector in a
 * ComicViewFlowMapper, built with the stored ComicViewExtra, the view model and a mode number, and
 * then collects the source into that mapper. The kind field picks the mode: kinds 0, 1 and 2 pass
 * through unchanged, while kind 3 or any other value becomes mode 3. Collection returns the
 * coroutine-suspended marker if the source suspends, and Unit otherwise.
 */
package app.comic.viewer;

import app.error2.MappedFlow;
import com.lorvarix.api.common.model.ComicViewExtra;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EpisodeFlowCollector
implements Flow {
    /**
     * Selects the mapper mode; values outside 0 to 2 all become mode 3. For example, kind 7 builds
     * a mapper with 3.
     */
    public final int kind;
    public final Flow source;
    public final ComicViewExtra extra;
    public final ComicViewModelImpl viewModel;

    /**
     * kind comes last in the parameter list but is stored first. extra and viewModel are handed to
     * every mapper this flow creates.
     */
    public EpisodeFlowCollector(Flow mappedFlow, ComicViewExtra comicViewExtra, ComicViewModelImpl comicViewModel, int kind) {
        this.kind = kind;
        this.source = mappedFlow;
        this.extra = comicViewExtra;
        this.viewModel = comicViewModel;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object;
        Object object2;
        // The branches differ only in the mode number passed to ComicViewFlowMapper; a new mapper
        // is built on each collect call.
        switch (this.kind) {
            default: {
                object2 = Unit.INSTANCE;
                object = this.source;
                Object object3 = this.extra;
                Object object4 = this.viewModel;
                flowCollector = new ComicViewFlowMapper(flowCollector, (ComicViewExtra)object3, (ComicViewModelImpl)object4, 3);
                object = ((Flow)object).collect((FlowCollector)flowCollector, continuation);
                // Passing the suspended marker up lets the caller's coroutine suspend. Any other
                // return means collection finished, so Unit is reported in place of the source's
                // value.
                object2 = object == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)object : object2;
                return object2;
            }
            case 0: {
                object2 = Unit.INSTANCE;
                object = this.source;
                Object object5 = this.extra;
                Object object6 = this.viewModel;
                flowCollector = new ComicViewFlowMapper(flowCollector, (ComicViewExtra)object5, (ComicViewModelImpl)object6, 0);
                object = ((Flow)object).collect((FlowCollector)flowCollector, continuation);
                object2 = object == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)object : object2;
                return object2;
            }
            case 1: {
                object2 = Unit.INSTANCE;
                object = this.source;
                Object object7 = this.extra;
                Object object8 = this.viewModel;
                flowCollector = new ComicViewFlowMapper(flowCollector, (ComicViewExtra)object7, (ComicViewModelImpl)object8, 1);
                object = ((Flow)object).collect((FlowCollector)flowCollector, continuation);
                object2 = object == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)object : object2;
                return object2;
            }
            case 2: {
                object2 = Unit.INSTANCE;
                object = this.source;
                Object object9 = this.extra;
                Object object10 = this.viewModel;
                flowCollector = new ComicViewFlowMapper(flowCollector, (ComicViewExtra)object9, (ComicViewModelImpl)object10, 2);
                object = ((Flow)object).collect((FlowCollector)flowCollector, continuation);
                object2 = object == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)object : object2;
                return object2;
            }
            // Case 3 has no body. It falls out of the switch into the shared code below, which
            // also uses mode 3.
            case 3: 
        }
        object2 = Unit.INSTANCE;
        object = this.source;
        Object object11 = this.extra;
        Object object12 = this.viewModel;
        flowCollector = new ComicViewFlowMapper(flowCollector, (ComicViewExtra)object11, (ComicViewModelImpl)object12, 3);
        object = ((Flow)object).collect((FlowCollector)flowCollector, continuation);
        object2 = object == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object)object : object2;
        return object2;
    }
}
