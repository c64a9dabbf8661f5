/*
 * Collects lists of SuggestedComic and turns each one into an
 * EpisodeListDetailUIModel.SuggestedComic. After each emission it posts the whole list to the view
 * model's mutableSuggestedComics. For each comic it builds an image url from the server's CDN base
 * url, the comic id and updatedAt. It splits the authors into three name lists: all names, names
 * whose role is not a publisher or label, and names whose role is. It also sets an adult badge
 * value.
 */
package app.viewer;

import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailUIModel;
import com.lorvarix.library.data.core.comic.ComicArtistKtKt;
import com.lorvarix.library.data.core.comic.SuggestedComic;

import image.ImageRequestBuilder;
import image.ImageScaleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SuggestedComicsCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final SuggestedComicsViewModel viewModel;

    public SuggestedComicsCollector(final SuggestedComicsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final kotlin.coroutines.Continuation continuation) {
        final Iterable iterable = (List) o;
        // Presizes to the input size when it is a Collection, and to 10 otherwise.
        final Collection uiModels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final Object item : iterable) {
            final SuggestedComic suggestedComic = (SuggestedComic) item;
            final String id = suggestedComic.getId();
            final String alias = suggestedComic.getAlias();
            final String title = suggestedComic.getTitle();
            final ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(2);
            // The base url is read on every comic, so a change to the server environment between
            // emissions affects later images.
            imageRequestBuilder.setBaseUrl(this.viewModel.lorvarixServer.getCcdnUrl());
            ImageRequestBuilder.applyOptions$default(imageRequestBuilder, ContentType.COMIC, suggestedComic.getId(), null, suggestedComic.getUpdatedAt(), ImageScaleType.TALL, null, 36);
            final String build = imageRequestBuilder.build();
            // This list holds every author name, whatever the role.
            final Iterable authors = (Iterable) suggestedComic.getAuthors();
            final Collection list3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(authors, 10));
            for (final Object next : authors) {
                list3.add(((SuggestedComic.Artist) next).getName());
            }
            final Iterable iterable2 = (Iterable) suggestedComic.getAuthors();
            final Collection list4 = new ArrayList();
            for (final Object next2 : iterable2) {
                // Only authors whose role passes isNotPublisherOrLabel are kept before their names
                // are taken.
                if (ComicArtistKtKt.isNotPublisherOrLabel(((SuggestedComic.Artist) next2).getRole())) {
                    list4.add(next2);
                }
            }
            final Iterable iterable3 = list4;
            final Collection list5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (final Object next3 : iterable3) {
                list5.add(((SuggestedComic.Artist) next3).getName());
            }
            final Iterable iterable4 = (Iterable) suggestedComic.getAuthors();
            final Collection list6 = new ArrayList();
            for (final Object next4 : iterable4) {
                // Only authors whose role passes isPublisherOrLabel are kept; their names form the
                // third list.
                if (ComicArtistKtKt.isPublisherOrLabel(((SuggestedComic.Artist) next4).getRole())) {
                    list6.add(next4);
                }
            }
            final Iterable iterable5 = list6;
            final Collection list7 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable5, 10));
            for (final Object next5 : iterable5) {
                list7.add(((SuggestedComic.Artist) next5).getName());
            }
            // Non-adult comics get an empty string rather than null.
            final String s = suggestedComic.getAdult() ? Badge.ADULT.getValue() : "";
            uiModels.add(new EpisodeListDetailUIModel.SuggestedComic(id, alias, title, build, (List) list3, (List) list5, (List) list7, s, suggestedComic.getUpdatedAt()));
        }
        // One post per emission with the whole list; an empty input list posts an empty list.
        this.viewModel.mutableSuggestedComics.postValue(uiModels);
        return kotlin.Unit.INSTANCE;
    }
}
