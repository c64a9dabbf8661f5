package app.ui.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The paging flag of a footer list: while the next page loads the footer row is added after the
 * items, and removed once it is done.
 */
final class PagingStateObserver implements Function1<Boolean, Unit> {
    public final FooterPagingAdapter adapter;

    PagingStateObserver(FooterPagingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Boolean paging) {
        boolean show = paging != null && paging;
        if (adapter.hasFooter != show) {
            adapter.hasFooter = show;
            // The footer sits right after the paged items.
            int footerPosition = adapter.getItemCount() - (show ? 1 : 0);
            if (show) {
                adapter.notifyItemInserted(footerPosition);
            } else {
                adapter.notifyItemRemoved(footerPosition);
            }
        }
        return Unit.INSTANCE;
    }
}
