/*
 * Handles a tap on a search section's title as a Kotlin suspend lambda. It first sends a
 * more-click event typed by the search tab. It then resolves a navigation target from the section
 * and passes it to the holder's title callback. The target comes from the optional onMoreClicked
 * mapper and falls back to the section id.
 */
package app.search5;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.comic.Section;

import app.comic.ComicHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchSectionClickJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchSectionViewHolder holder;
    public final MaterialTextView titleView;
    public final String titleOfSection;
    public final Section section;

    public SearchSectionClickJob(SearchSectionViewHolder searchSectionViewHolder, MaterialTextView materialTextView, String sectionTitle, Section section, Continuation continuation) {
        super(2, continuation);
        this.holder = searchSectionViewHolder;
        this.titleView = materialTextView;
        this.titleOfSection = sectionTitle;
        this.section = section;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SearchSectionClickJob(this.holder, this.titleView, this.titleOfSection, this.section, continuation);
    }

    @Override
    public final Object invoke(Object extensionArg, Object continuation) {
        return ((SearchSectionClickJob) create(extensionArg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.titleView.getContext();
        SearchSectionViewHolder searchSectionViewHolder = this.holder;
        String sectionTitle = this.titleOfSection;
        // Tracking failures are ignored.
        try {
            // position is compared against navigation action ids: the artists, publishers and tags
            // tabs send "artist", "publisher" and "tag", and any other id sends nothing.
            int it2 = searchSectionViewHolder.position;
            if (it2 == R.id.action_to_searchResultArtistsFragment) {
                ComicHelper.sendMoreClick("artist", sectionTitle);
            } else {
                if (it2 == R.id.action_to_searchResultPublishersFragment) {
                    ComicHelper.sendMoreClick("publisher", sectionTitle);
                } else {
                    if (it2 == R.id.action_to_searchResultTagsFragment) {
                        ComicHelper.sendMoreClick("tag", sectionTitle);
                    }
                }
            }
        } catch (Throwable e) {
        }
        Function1 onMoreClicked = searchSectionViewHolder.onMoreClicked;
        // A missing mapper and a mapper that returns null both lead to the fallback below.
        String target = onMoreClicked == null ? null : (String) onMoreClicked.invoke(this.section);
        // Without a custom target the section id is used.
        if (target == null) {
            // For example, when onMoreClicked is null the callback receives exactly
            // section.getId().
            target = this.section.getId();
        }
        // Reached even when tracking threw, since the catch above swallows every Throwable.
        searchSectionViewHolder.onTitleClicked.invoke(target);
        return Unit.INSTANCE;
    }
}
