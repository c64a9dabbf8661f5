/*
 * Abstract binding for a ranking list layout. It exposes the RecyclerView and the title and
 * subtitle texts, and holds three variables (ranking type, rank and highlight flag) whose setters
 * a concrete binding implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.ranking.RankingType;

public abstract class RankingListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView list;
    public final MaterialTextView subtitle;
    public final MaterialTextView title;
    public RankingType mRankingType;
    /**
     * Rank and highlight are boxed types, so either may be null until it is set.
     */
    public Integer mRank;
    public Boolean mHighlighted;

    static {
        NONE = 0;
    }

    public RankingListBinding(Object _bindingComponent, View _root, RecyclerView list, MaterialTextView title
        , MaterialTextView subtitle
    ) {
        // Passes 0 observable local fields to the base class.
        super(_bindingComponent, _root, 0
        );
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
    public abstract void setRankingType(RankingType RankingType);

    public abstract void setRank(Integer Rank);

    public abstract void setHighlighted(Boolean Highlighted);
}
