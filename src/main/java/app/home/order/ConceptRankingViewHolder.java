/*
 * Holds a bound ranking row together with what its click handler needs: server environment, locale
 * preferences, lifecycle owner, ranking type and the view that receives the action.
 * OpenRankingComicCoroutine reads rankingType to build its referer and passes that referer to
 * paramType.sendReferer. It then takes the Context from actionView to open the episode list.
 */
package app.home.order;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.ranking.RankingType;

import app.databinding.ItemLayoutBinding;
import app.binding2.LocalePreferences;
import app.recyclerview.BindingViewHolder;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;

public final class ConceptRankingViewHolder extends BindingViewHolder {
    public final View actionView;
    public final LifecycleOwner owner;
    public final HomeListKey paramType;
    public final RankingType rankingType;
    public final LocalePreferences locale;
    public final ServerEnvironment server;
    
    /**
     * server, locale, owner, genre and type must all be non-null or the constructor throws. genre
     * is checked but not stored.
     */
    public ConceptRankingViewHolder(ItemLayoutBinding itemLayoutBinding, ServerEnvironment serverEnvironment, LocalePreferences localePreferences, LifecycleOwner lifecycleOwner, Genre genre, RankingType rankingType) {
        super(itemLayoutBinding);
        Intrinsics.checkNotNullParameter(serverEnvironment, "server");
        Intrinsics.checkNotNullParameter(localePreferences, "locale");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(rankingType, "type");
        this.server = serverEnvironment;
        this.locale = localePreferences;
        this.owner = lifecycleOwner;
        this.rankingType = rankingType;
        // paramType is fixed to 20, one of the explicit cases in sendReferer.
        this.paramType = new HomeListKey(20);
        View view = itemLayoutBinding.homeOrderConceptRankingComicAction;
        Intrinsics.checkNotNullExpressionValue(view, "binding.homeOrderConceptRankingComicAction");
        this.actionView = view;
    }
    
    /**
     * Nothing is released on detach, because this holder keeps no observers or jobs of its own.
     */
    @Override
    public final void onDetached() {
    }
}
