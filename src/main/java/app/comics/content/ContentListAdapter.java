/*
 * Binds ContentListItem rows into clickable list cells. onCreateViewHolder inflates the
 * restriction_content_item layout for every view type and wraps it in a ContentViewHolder.
 * onBindViewHolder then takes the item at the row's position from items and gives it, with a click
 * listener, to that holder's binding, the same steps ContentViewHolder.bind performs.
 */
package app.comics.content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickableItemBinding;
import app.error.BaseViewHolder;
import app.error.ItemListAdapter;
import com.lorvarix.comics.R;
import app.di7.Intrinsics;
import ui.listeners.ViewClickListener;

public final class ContentListAdapter extends ItemListAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        // Holders of other BaseViewHolder types are left unbound.
        if (baseViewHolder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) baseViewHolder;
            // The element is cast to ContentListItem, so a different element type in items fails
            // here with a ClassCastException.
            Object obj = this.items.get(position);
            Intrinsics.checkNotNullParameter((ContentListItem) obj, "item");
            ClickableItemBinding clickableItemBinding = contentViewHolder.binding;
            clickableItemBinding.setItem((ContentListItem) obj);
            clickableItemBinding.setClickListener(new ViewClickListener(22, contentViewHolder, (ContentListItem) obj));
            // Applies the new item at once instead of on the next frame, so a recycled cell does
            // not briefly show its previous row.
            clickableItemBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingId = ClickableItemBinding.layoutId;
        // attachToParent is false because RecyclerView attaches the row itself.
        ClickableItemBinding clickableItemBinding = (ClickableItemBinding) DataBindingUtil.inflate(inflater, R.layout.restriction_content_item, viewGroup, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(clickableItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContentViewHolder(clickableItemBinding);
    }
}
