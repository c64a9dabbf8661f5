/*
 * Runs one of many small two-argument suspend bodies, picked by $r8$classId, and each body
 * combines two values into one result. invoke casts its two values to the types the chosen id
 * expects, makes a fresh instance with the same id, stores the values in L$0 and L$1, and calls
 * invokeSuspend, which switches on the id again. Some bodies only pair the two values, some attach
 * genre labels to comics or ranking sets, one returns a bookmark only when a settings flag allows
 * it, and one joins two strings. No body suspends, so every call returns its result directly. The
 * instance invoke is called on is never changed by the call.
 */
package app.billing4;

import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.library.data.core.PagingResponse;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.comic.bookmark.Bookmark;
import com.lorvarix.library.data.core.comic.bookmark.BookmarkSettings;
import com.lorvarix.library.data.core.free.FreePreference;
import com.lorvarix.library.data.core.genre.Genre;
import com.lorvarix.library.data.core.ranking.RankingSet;
import com.lorvarix.library.data.core.series.SeriesContents;
import com.lorvarix.library.data.core.user.NotificationAgreement;
import com.lorvarix.library.data.core.user.UserAgreements;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.di7.Intrinsics;
import app.push.Preconditions;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

public final class ComicMappingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * First value of the call. It is set on the fresh instance just before invokeSuspend reads it,
     * and its type depends on the class id (list, paging response, ranking set, bookmark, string
     * and so on).
     */
    public Object L$0;
    /**
     * Second value of the call, set and read the same way as L$0.
     */
    public Object L$1;
    // Selects which of the merged lambda bodies runs.
    public final int $r8$classId;

    /**
     * Arity 3 counts the two values plus the continuation. classId must be one invokeSuspend
     * handles; any id outside 0 to 16 falls to its last branch.
     */
    public ComicMappingLambda(int classId, Continuation continuation) {
        super(3, continuation);
        this.$r8$classId = classId;
    }

    /**
     * Shared entry for the paging-plus-genres ids 3, 6, 7, 12 and 16. It copies the receiver's id
     * into a new instance that holds the two values and runs its body at once. The caller passes
     * Unit as the resume value.
     */
    public final Object invokePagingGenres(PagingResponse pagingResponse, List list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 3: {
                ComicMappingLambda lambda = new ComicMappingLambda(3, continuation);
                lambda.L$0 = pagingResponse;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 6: {
                ComicMappingLambda lambda = new ComicMappingLambda(6, continuation);
                lambda.L$0 = pagingResponse;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 7: {
                ComicMappingLambda lambda = new ComicMappingLambda(7, continuation);
                lambda.L$0 = pagingResponse;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 12: {
                ComicMappingLambda lambda = new ComicMappingLambda(12, continuation);
                lambda.L$0 = pagingResponse;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            // Covers 16, and also any other id that reaches here. invoke only calls this for 3, 6,
            // 7, 12 and 16, so the mapping stays exact.
            default: {
                ComicMappingLambda lambda = new ComicMappingLambda(16, continuation);
                lambda.L$0 = pagingResponse;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Same pattern for ids 1, 9, 10 and 14. Each of these runs a body that applies the genre list
     * to the ranking set and returns that set.
     */
    public final Object invokeRankingGenres(RankingSet rankingSet, List list, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 1: {
                ComicMappingLambda lambda = new ComicMappingLambda(1, continuation);
                lambda.L$0 = rankingSet;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 9: {
                ComicMappingLambda lambda = new ComicMappingLambda(9, continuation);
                lambda.L$0 = rankingSet;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 10: {
                ComicMappingLambda lambda = new ComicMappingLambda(10, continuation);
                lambda.L$0 = rankingSet;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            // Only 14 reaches here from invoke, but any unlisted id also becomes 14.
            default: {
                ComicMappingLambda lambda = new ComicMappingLambda(14, continuation);
                lambda.L$0 = rankingSet;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    /**
     * Same pattern for ids 0 and 13. Both bodies return the two lists as a Pair, first then
     * second.
     */
    public final Object invokeLists(List first, List second, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                ComicMappingLambda lambda = new ComicMappingLambda(0, continuation);
                lambda.L$0 = first;
                lambda.L$1 = second;
                return lambda.invokeSuspend(unit);
            }
            // Reached for 13 and for any id other than 0.
            default: {
                ComicMappingLambda lambda = new ComicMappingLambda(13, continuation);
                lambda.L$0 = first;
                lambda.L$1 = second;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                return invokeLists((List) obj, (List) obj2, (Continuation) obj3);
            case 1:
                return invokeRankingGenres((RankingSet) obj, (List) obj2, (Continuation) obj3);
            // Ranking set and paging response, returned as a Pair.
            case 2: {
                RankingSet rankingSet = (RankingSet) obj;
                PagingResponse pagingResponse = (PagingResponse) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(2, continuation);
                lambda.L$0 = rankingSet;
                lambda.L$1 = pagingResponse;
                return lambda.invokeSuspend(unit);
            }
            case 3:
                return invokePagingGenres((PagingResponse) obj, (List) obj2, (Continuation) obj3);
            // Bookmark and its settings; the body may return null.
            case 4: {
                Bookmark bookmark = (Bookmark) obj;
                BookmarkSettings bookmarkSettings = (BookmarkSettings) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(4, continuation);
                lambda.L$0 = bookmark;
                lambda.L$1 = bookmarkSettings;
                return lambda.invokeSuspend(unit);
            }
            // Free timer and list, returned as a Pair.
            case 5: {
                ComicFreeTimer comicFreeTimer = (ComicFreeTimer) obj;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(5, continuation);
                lambda.L$0 = comicFreeTimer;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 6:
                return invokePagingGenres((PagingResponse) obj, (List) obj2, (Continuation) obj3);
            case 7:
                return invokePagingGenres((PagingResponse) obj, (List) obj2, (Continuation) obj3);
            case 8: {
                // Free preference and list, returned as a Pair.
                FreePreference freePreference = (FreePreference) obj;
                List list = (List) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(8, continuation);
                lambda.L$0 = freePreference;
                lambda.L$1 = list;
                return lambda.invokeSuspend(unit);
            }
            case 9:
                return invokeRankingGenres((RankingSet) obj, (List) obj2, (Continuation) obj3);
            case 10:
                return invokeRankingGenres((RankingSet) obj, (List) obj2, (Continuation) obj3);
            case 11: {
                // Two strings, which the body joins into one.
                String first = (String) obj;
                String second = (String) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(11, continuation);
                lambda.L$0 = first;
                lambda.L$1 = second;
                return lambda.invokeSuspend(unit);
            }
            case 12:
                return invokePagingGenres((PagingResponse) obj, (List) obj2, (Continuation) obj3);
            case 13:
                return invokeLists((List) obj, (List) obj2, (Continuation) obj3);
            case 14:
                return invokeRankingGenres((RankingSet) obj, (List) obj2, (Continuation) obj3);
            case 15: {
                // The list comes first and the series contents second, the reverse of the other
                // pairing cases.
                List list = (List) obj;
                SeriesContents seriesContents = (SeriesContents) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(15, continuation);
                lambda.L$0 = list;
                lambda.L$1 = seriesContents;
                return lambda.invokeSuspend(unit);
            }
            case 16:
                return invokePagingGenres((PagingResponse) obj, (List) obj2, (Continuation) obj3);
            // Every id not listed above lands here and is treated as the user-agreements pair with
            // id 17, so an unknown id fails with ClassCastException rather than running some other
            // body.
            default: {
                UserAgreements userAgreements = (UserAgreements) obj;
                NotificationAgreement notificationAgreement = (NotificationAgreement) obj2;
                Continuation continuation = (Continuation) obj3;
                ComicMappingLambda lambda = new ComicMappingLambda(17, continuation);
                lambda.L$0 = userAgreements;
                lambda.L$1 = notificationAgreement;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                Preconditions.throwOnFailure(obj);
                // The Pair holds the same list objects, in the same order they were given.
                List first = (List) this.L$0;
                List second = (List) this.L$1;
                return new kotlin.Pair(first, second);
            }
            case 1: {
                Preconditions.throwOnFailure(obj);
                // applyGenres is called on the given set, and the same set object is returned, not
                // a copy.
                RankingSet rankingSet = (RankingSet) this.L$0;
                rankingSet.applyGenres((List) this.L$1);
                return rankingSet;
            }
            case 2: {
                Preconditions.throwOnFailure(obj);
                RankingSet rankingSet = (RankingSet) this.L$0;
                PagingResponse pagingResponse = (PagingResponse) this.L$1;
                return new kotlin.Pair(rankingSet, pagingResponse);
            }
            // Builds a new page of Comic objects that carry genre labels, and keeps the input
            // page's code and count.
            case 3: {
                Preconditions.throwOnFailure(obj);
                PagingResponse pagingResponse = (PagingResponse) this.L$0;
                List genres = (List) this.L$1;
                int code = pagingResponse.getCode();
                int count = pagingResponse.getCount();
                Iterable iterable = pagingResponse.getData();
                // The list is given room for the data's size when it is a collection, otherwise
                // 10, so an empty page gives an empty list with no resizing.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Comic comic : (Iterable<Comic>) iterable) {
                    String id = comic.getId();
                    String alias = comic.getAlias();
                    String title = comic.getTitle();
                    List artists = comic.getArtists();
                    List artistsExcludedPublishers = comic.getArtistsExcludedPublishers();
                    List publishers = comic.getPublishers();
                    // A linear search that keeps the first genre whose id matches the comic's
                    // genre by areEqual. If the loop ends with no match, next is set to null. An
                    // empty genres list therefore always yields no match.
                    Iterator it = genres.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((Genre) next).getId(), comic.getGenre())) {
                            break;
                        }
                    }
                    Genre genre = (Genre) next;
                    String label;
                    // The label falls back to an empty string when no genre matched or the matched
                    // genre's label is null. For example, with an empty genres list every comic
                    // gets "" as its label.
                    if (genre == null || (label = genre.getLabel()) == null) {
                        label = "";
                    }
                    // The rebuilt Comic carries only id, alias, title, the three artist and
                    // publisher lists, label, badges, updatedAt and isCompleted. The label goes in
                    // the genre position, and the ten other positions are null.
                    String badges = comic.getBadges();
                    Boolean isCompleted = comic.isCompleted();
                    long updatedAt = comic.getUpdatedAt();
                    // The last argument marks which parameters keep their defaults.
                    arrayList.add(new Comic(id, alias, title, artists, artistsExcludedPublishers, publishers, label, badges, updatedAt,
                            null, null, null, null, null, isCompleted, null, null, null, null));
                }
                // The result is a fresh PagingResponse: the same code and count, the rebuilt list,
                // and false as its last argument.
                return new PagingResponse(code, count, arrayList, false);
            }
            case 4: {
                Preconditions.throwOnFailure(obj);
                // The bookmark is returned only when it is non-null and getLocation() on the
                // settings is true. In every other case the result is null. With a non-null
                // bookmark, the settings must also be non-null.
                Bookmark bookmark = (Bookmark) this.L$0;
                BookmarkSettings bookmarkSettings = (BookmarkSettings) this.L$1;
                if (bookmark != null) {
                    boolean location = bookmarkSettings.getLocation();
                    if (location) {
                        return bookmark;
                    }
                    if (location) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return null;
            }
            case 5: {
                Preconditions.throwOnFailure(obj);
                ComicFreeTimer comicFreeTimer = (ComicFreeTimer) this.L$0;
                List list = (List) this.L$1;
                return new kotlin.Pair(comicFreeTimer, list);
            }
            // Same body as case 3: a fresh page of rebuilt comics with genre labels.
            case 6: {
                Preconditions.throwOnFailure(obj);
                PagingResponse pagingResponse = (PagingResponse) this.L$0;
                List genres = (List) this.L$1;
                int code = pagingResponse.getCode();
                int count = pagingResponse.getCount();
                Iterable iterable = pagingResponse.getData();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Comic comic : (Iterable<Comic>) iterable) {
                    String id = comic.getId();
                    String alias = comic.getAlias();
                    String title = comic.getTitle();
                    List artists = comic.getArtists();
                    List artistsExcludedPublishers = comic.getArtistsExcludedPublishers();
                    List publishers = comic.getPublishers();
                    Iterator it = genres.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((Genre) next).getId(), comic.getGenre())) {
                            break;
                        }
                    }
                    Genre genre = (Genre) next;
                    String label;
                    if (genre == null || (label = genre.getLabel()) == null) {
                        label = "";
                    }
                    String badges = comic.getBadges();
                    Boolean isCompleted = comic.isCompleted();
                    long updatedAt = comic.getUpdatedAt();
                    arrayList.add(new Comic(id, alias, title, artists, artistsExcludedPublishers, publishers, label, badges, updatedAt,
                            null, null, null, null, null, isCompleted, null, null, null, null));
                }
                return new PagingResponse(code, count, arrayList, false);
            }
            // Same body as case 3.
            case 7: {
                Preconditions.throwOnFailure(obj);
                PagingResponse pagingResponse = (PagingResponse) this.L$0;
                List genres = (List) this.L$1;
                int code = pagingResponse.getCode();
                int count = pagingResponse.getCount();
                Iterable iterable = pagingResponse.getData();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Comic comic : (Iterable<Comic>) iterable) {
                    String id = comic.getId();
                    String alias = comic.getAlias();
                    String title = comic.getTitle();
                    List artists = comic.getArtists();
                    List artistsExcludedPublishers = comic.getArtistsExcludedPublishers();
                    List publishers = comic.getPublishers();
                    Iterator it = genres.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((Genre) next).getId(), comic.getGenre())) {
                            break;
                        }
                    }
                    Genre genre = (Genre) next;
                    String label;
                    if (genre == null || (label = genre.getLabel()) == null) {
                        label = "";
                    }
                    String badges = comic.getBadges();
                    Boolean isCompleted = comic.isCompleted();
                    long updatedAt = comic.getUpdatedAt();
                    arrayList.add(new Comic(id, alias, title, artists, artistsExcludedPublishers, publishers, label, badges, updatedAt,
                            null, null, null, null, null, isCompleted, null, null, null, null));
                }
                return new PagingResponse(code, count, arrayList, false);
            }
            case 8: {
                Preconditions.throwOnFailure(obj);
                FreePreference freePreference = (FreePreference) this.L$0;
                List list = (List) this.L$1;
                return new kotlin.Pair(freePreference, list);
            }
            // Same as case 1: the set gets applyGenres and is returned.
            case 9: {
                Preconditions.throwOnFailure(obj);
                RankingSet rankingSet = (RankingSet) this.L$0;
                rankingSet.applyGenres((List) this.L$1);
                return rankingSet;
            }
            // Same as case 1.
            case 10: {
                Preconditions.throwOnFailure(obj);
                RankingSet rankingSet = (RankingSet) this.L$0;
                rankingSet.applyGenres((List) this.L$1);
                return rankingSet;
            }
            case 11: {
                Preconditions.throwOnFailure(obj);
                // Builds a list of one or two strings and joins it with the space argument. The
                // first string is left out when it is empty, and the second is always added. For
                // example, first "" and second "x" give the list ["x"]. A null first string throws
                // NullPointerException at length().
                String first = (String) this.L$0;
                String second = (String) this.L$1;
                ArrayList arrayList = new ArrayList();
                if (first.length() > 0) {
                    arrayList.add(first);
                }
                arrayList.add(second);
                return CollectionUtils.joinToString(arrayList, " ", null, null, null, 62);
            }
            // Unlike case 3, this keeps the original RankingComic objects and sets their genre
            // label in place. The returned page holds the same objects the input page holds.
            case 12: {
                Preconditions.throwOnFailure(obj);
                PagingResponse pagingResponse = (PagingResponse) this.L$0;
                List genres = (List) this.L$1;
                int code = pagingResponse.getCode();
                int count = pagingResponse.getCount();
                Iterable iterable = pagingResponse.getData();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (RankingComic rankingComic : (Iterable<RankingComic>) iterable) {
                    Iterator it = genres.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        // The genre id is compared with the first entry of the comic's own genre
                        // list, as given by firstOrNull.
                        if (Intrinsics.areEqual(((Genre) next).getId(), CollectionUtils.firstOrNull(rankingComic.getGenres()))) {
                            break;
                        }
                    }
                    Genre genre = (Genre) next;
                    String label;
                    if (genre == null || (label = genre.getLabel()) == null) {
                        label = "";
                    }
                    // Any previous genre value on the comic is overwritten, with "" when nothing
                    // matched.
                    rankingComic.setGenre(label);
                    arrayList.add(rankingComic);
                }
                return new PagingResponse(code, count, arrayList, false);
            }
            // Same as case 0.
            case 13: {
                Preconditions.throwOnFailure(obj);
                List first = (List) this.L$0;
                List second = (List) this.L$1;
                return new kotlin.Pair(first, second);
            }
            // Same as case 1.
            case 14: {
                Preconditions.throwOnFailure(obj);
                RankingSet rankingSet = (RankingSet) this.L$0;
                rankingSet.applyGenres((List) this.L$1);
                return rankingSet;
            }
            case 15: {
                Preconditions.throwOnFailure(obj);
                List list = (List) this.L$0;
                SeriesContents seriesContents = (SeriesContents) this.L$1;
                return new kotlin.Pair(list, seriesContents);
            }
            // Same body as case 3.
            case 16: {
                Preconditions.throwOnFailure(obj);
                PagingResponse pagingResponse = (PagingResponse) this.L$0;
                List genres = (List) this.L$1;
                int code = pagingResponse.getCode();
                int count = pagingResponse.getCount();
                Iterable iterable = pagingResponse.getData();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Comic comic : (Iterable<Comic>) iterable) {
                    String id = comic.getId();
                    String alias = comic.getAlias();
                    String title = comic.getTitle();
                    List artists = comic.getArtists();
                    List artistsExcludedPublishers = comic.getArtistsExcludedPublishers();
                    List publishers = comic.getPublishers();
                    Iterator it = genres.iterator();
                    Object next;
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (Intrinsics.areEqual(((Genre) next).getId(), comic.getGenre())) {
                            break;
                        }
                    }
                    Genre genre = (Genre) next;
                    String label;
                    if (genre == null || (label = genre.getLabel()) == null) {
                        label = "";
                    }
                    String badges = comic.getBadges();
                    Boolean isCompleted = comic.isCompleted();
                    long updatedAt = comic.getUpdatedAt();
                    arrayList.add(new Comic(id, alias, title, artists, artistsExcludedPublishers, publishers, label, badges, updatedAt,
                            null, null, null, null, null, isCompleted, null, null, null, null));
                }
                return new PagingResponse(code, count, arrayList, false);
            }
            // Id 17 and any id not listed above pair the user agreements with the notification
            // agreement.
            default: {
                Preconditions.throwOnFailure(obj);
                UserAgreements userAgreements = (UserAgreements) this.L$0;
                NotificationAgreement notificationAgreement = (NotificationAgreement) this.L$1;
                return new kotlin.Pair(userAgreements, notificationAgreement);
            }
        }
    }
}
