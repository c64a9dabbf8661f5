/*
 * Item decoration that adds a margin_4 gap on the left and right of list items, leaving the outer
 * edge of the first and last items bare.
 */
package episodelist;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;

public final class EpisodeSpacingDecoration extends RecyclerView.ItemDecoration {
    public final EpisodeListDetailFragment this$0;

    public EpisodeSpacingDecoration(EpisodeListDetailFragment episodeListDetailFragment) {
        this.this$0 = episodeListDetailFragment;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        li.d_2.checkNotNullParameter(rect, "outRect");
        li.d_2.checkNotNullParameter(view, "view");
        li.d_2.checkNotNullParameter(recyclerView, "parent");
        li.d_2.checkNotNullParameter(state, "state");
        // Looked up again on every call from the fragment's resources and truncated to whole
        // pixels.
        int margin = (int) this.this$0.getResources().getDimension(R.dimen.margin_4);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Example: with 3 items, position 0 gets only a right margin, position 2 only a left
        // margin, and position 1 both; a single item gets only a right margin.
        if (childAdapterPosition == 0) {
            rect.right = margin;
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With no layout manager the count is 0, making the last index -1, so a view with no
        // adapter position (-1) also matches and gets only a left margin.
        if (childAdapterPosition == (layoutManager != null ? layoutManager.getItemCount() : 0) - 1) {
            rect.left = margin;
            return;
        }
        rect.left = margin;
        rect.right = margin;
    }
}
