/*
 * Flow that wraps an upstream flow and, when collected, feeds it through a FilteredFlowCollector.
 * That collector is built from the downstream collector, the episode list fragment and a variant
 * index. An index of 0 to 4 is passed on unchanged, and every other value becomes 5, giving six
 * collector variants. collect returns COROUTINE_SUSPENDED when the upstream suspends and Unit
 * otherwise, as a suspending call must.
 */
package episodelist;

public final class EpisodeFlowMapper implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow $this_filter;
    public final EpisodeListComicFragment fragment;
    public final int index;

    public EpisodeFlowMapper(iq.BlockFlow solvaLio, EpisodeListComicFragment comicDetailFragment, int i) {
        this.index = i;
        // Upstream flow that each collect call subscribes to anew; it is typed as BlockFlow in the
        // constructor but stored as a plain Flow.
        this.$this_filter = solvaLio;
        this.fragment = comicDetailFragment;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect;
        Object unit = kotlin.Unit.INSTANCE;
        // Example: index 7 falls to the default branch and builds collector variant 5, the same as
        // index 5 would.
        switch (this.index) {
            case 0:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 0), continuation);
                // Any non-suspended result, including the upstream's own return value, is replaced
                // by Unit.
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
            case 1:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 1), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
            case 2:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 2), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
            case 3:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 3), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
            case 4:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 4), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
            default:
                collect = this.$this_filter.collect(new FilteredFlowCollector(flowCollector, this.fragment, 5), continuation);
                if (collect != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return unit;
                }
                return collect;
        }
    }
}
