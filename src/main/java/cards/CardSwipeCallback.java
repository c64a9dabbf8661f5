/*
 * Lets users swipe dismissible cards out of a list: the adapter's cards list is read to decide per
 * row whether swiping is allowed, and a completed swipe removes the card from that same list,
 * marks it dismissed and tells the adapter about the removal. Dragging and long-press reordering
 * are turned off.
 */
package cards;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cardlist.CardListHelperImpl;

import com.appboy.models.cards.Card;

import impression.CardListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardSwipeCallback extends ItemTouchHelper.Callback {

    public final CardListAdapter adapter;

    public CardSwipeCallback(CardListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag flags are 0 and swipe is START only for a dismissible card; the isEmpty check keeps
        // get from running on an empty list.
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        List<Card> cards = adapter.cards;
        // Only cards the user may dismiss can be swiped away
        boolean dismissible = !cards.isEmpty() && cards.get(adapterPosition).isDismissibleByUser();
        return makeMovementFlags(0, dismissible ? ItemTouchHelper.START : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Removing from the list before notifyItemRemoved keeps the adapter's data and the shown
        // rows at the same count.
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        Card card = adapter.cards
                .remove(adapterPosition);
        card.setDismissed(true);
        adapter.notifyItemRemoved(adapterPosition);
        if (CardListHelperImpl.instance.getValue().mutex != null) {
            Intrinsics.checkNotNullParameter(adapter.context, "context");
        }
    }

}
