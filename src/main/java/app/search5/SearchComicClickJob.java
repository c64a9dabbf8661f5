/*
 * Handles a tap on a comic in search results as a Kotlin suspend lambda. It first sends a tracking
 * event whose label depends on which search tab the holder belongs to, then hands the comic to the
 * holder's click callback. invoke creates a fresh copy holding the same holder and comic and runs
 * it to completion.
 */
package app.search5;

import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Comic;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchComicClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchComicViewHolder holder;
    public final Comic comic;

    public SearchComicClickJob(SearchComicViewHolder searchComicViewHolder, Comic comic, Continuation continuation) {
        super(2, continuation);
        this.holder = searchComicViewHolder;
        this.comic = comic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchComicClickJob(this.holder, this.comic, continuation);
    }

    @Override
    public final Object invoke(Object extensionArg, Object continuation) {
        return ((SearchComicClickJob) create(extensionArg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Comic comic = this.comic;
        String title = comic.getTitle();
        SearchComicViewHolder searchComicViewHolder = this.holder;
        // Tracking failures are ignored.
        try {
            // position holds a navigation action id, not a list index; each of the five
            // search-result tab actions picks its own label, sent with the comic title.
            int it = searchComicViewHolder.position;
            if (it == R.id.action_to_searchResultAllFragment) {
                searchComicViewHolder.trackEvent(title, "search.result.\uc804\uccb4");
            } else {
                if (it == R.id.action_to_searchResultComicsFragment) {
                    searchComicViewHolder.trackEvent(title, "search.result.\uc791\ud488");
                } else {
                    if (it == R.id.action_to_searchResultArtistsFragment) {
                        searchComicViewHolder.trackEvent(title, "search.result.\uc791\uac00");
                    } else {
                        if (it == R.id.action_to_searchResultPublishersFragment) {
                            searchComicViewHolder.trackEvent(title, "search.result.\ucd9c\ud310\uc0ac");
                        } else {
                            // An id that matches none of the five actions sends no event but still
                            // reaches the click callback.
                            if (it == R.id.action_to_searchResultTagsFragment) {
                                searchComicViewHolder.trackEvent(title, "search.result.\ud0dc\uadf8");
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        // Runs even when tracking threw, because the catch above swallows every Throwable.
        searchComicViewHolder.onClicked.invoke(comic);
        return Unit.INSTANCE;
    }
}
