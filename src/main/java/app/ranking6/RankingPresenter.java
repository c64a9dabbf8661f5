/*
 * View holder for one ranking comic item. It carries the context that RankingComicClickHandler
 * reads on a tap: the fragment used for arguments and navigation, the genre id and ranking type
 * that build the referer path, and a tracker that logs the click.
 */
package app.ranking6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.comic4.ServerEnvironment;
import app.databinding.RankingComicItemBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;
import com.lorvarix.library.data.core.ranking.RankingType;
import presents.PresentNavigator;

public final class RankingPresenter extends BindingViewHolder {
    public final  LifecycleOwner owner;
    public final  Fragment fragment;
    public final  ServerEnvironment server;
    public final  String genreId;
    public final  RankingType rankingType;
    public final  PresentNavigator tracker;

    /**
     * Every argument except the binding is checked for null here, so the click handler can read
     * these fields without null checks.
     */
    public RankingPresenter(RankingComicItemBinding rankingComicItemBinding, LifecycleOwner lifecycleOwner, Fragment fragment, ServerEnvironment serverEnvironment, String genreId, RankingType rankingType) {
        super(rankingComicItemBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(genreId, "genreId");
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        this.owner = lifecycleOwner;
        this.fragment = fragment;
        this.server = serverEnvironment;
        this.genreId = genreId;
        this.rankingType = rankingType;
        // Each holder creates its own tracker rather than receiving one, always with the argument
        // 20.
        this.tracker = new PresentNavigator(20);
    }

    @Override
    public final void onDetached() {
    }
}
