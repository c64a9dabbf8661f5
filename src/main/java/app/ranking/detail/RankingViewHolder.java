/*
 * Holder for one comic row that keeps the values the adapter reads when binding, namely the server
 * set as the binding's view model and the ranking type shown with the comic. The adapter also
 * hands this holder to the row's click listener.
 */
package app.ranking.detail;

import androidx.lifecycle.LifecycleOwner;

import app.databinding.RankingItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import presents.PresentNavigator;

import com.lorvarix.library.data.core.ranking.RankingType;

public final class RankingViewHolder extends BindingViewHolder {
    public static final int viewType;
    public final LifecycleOwner owner;
    public final ServerEnvironment server;
    public final String genreId;
    public final RankingType rankingType;
    public final PresentNavigator navigator;

    static {
        viewType = 0;
    }

    /**
     * owner, server, genreId and rankingType must be non-null, and the adapter passes its fixed
     * settings for each row.
     */
    public RankingViewHolder(RankingItemBinding binding, LifecycleOwner owner, ServerEnvironment server, String genreId, RankingType rankingType) {
        super(binding);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        this.owner = owner;
        this.server = server;
        this.genreId = genreId;
        this.rankingType = rankingType;
        this.navigator = new PresentNavigator(15);
    }

    @Override
    public final void onDetached() {
    }
}
