/*
 * Binds one search result row from a Comic: the title, authors, publishers, genre, tags, a
 * thumbnail, a badge icon and an adult marker. Seven variables each own one dirty bit from 0x1 to
 * 0x40, and 0x80 marks a full invalidate. executeBindings takes a snapshot of the bits and runs
 * only the sections whose mask they hit. The Boolean flags finished, subscribed, purchased and
 * recommended choose whether the title, genre, tag and author texts are highlighted against the
 * title string, so setting title reruns all four sections. Every section requires a non-null
 * comic, which is checked with Extensions.checkNotNull.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.api.common.enums.Badge;
import com.lorvarix.api.common.enums.BadgeKt;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.comics.R;
import com.lorvarix.library.core.text.SpannableStringBuilderKtKt;
import com.lorvarix.library.data.core.comic.Comic;

import java.util.List;

import badge.BadgeFactory;
import collections.CollectionUtils;
import image.ImageScaleType;
import kotlin.NoWhenBranchMatchedException;
import image.ImageRequestBuilder;
import resources.ResourceUtils;
import kotlin.Pair;
import search.TagFormatter;
import app.comic4.ServerEnvironment;
import kotlin.jvm.internal.Intrinsics;
import util.Extensions;

public final class SearchResultItemBinding extends ComicInfoBinding3 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The body container and the action view are looked up by id into slots 9 and 10; slot 10
        // is passed to the superclass as its first view.
        sViewsWithIds.put(R.id.search_result_item_body_container, 9);
        sViewsWithIds.put(R.id.search_result_item_action, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView adultBadge;

    public SearchResultItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots in total: slot 0 is the root, slots 1 to 8 are tagged views, and slots 9 and 10
        // are the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private SearchResultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // badgeIcon and adultBadge are declared in this class rather than the superclass, so they
        // are assigned here from slots 2 and 3.
        this.badgeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.badgeIcon.setTag(null);
        this.adultBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.adultBadge.setTag(null);
        this.authorView.setTag(null);
        this.countView.setTag(null);
        this.badge.setTag(null);
        this.genreView.setTag(null);
        this.ratingView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x80, which every mask in executeBindings includes, so the next pass
                // rebinds every section.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id forwards to its setter; any other id returns false.
        if (60 == variableId) {
            setComic((com.lorvarix.library.data.core.comic.Comic) variable);
        }
        else if (31 == variableId) {
            setFinished((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setSubscribed((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setState((ServerEnvironment) variable);
        }
        else if (30 == variableId) {
            setPurchased((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setRecommended((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComic(@Nullable com.lorvarix.library.data.core.comic.Comic Comic) {
        // Each setter stores its value, ORs in its own bit, notifies listeners with the variable
        // id and requests a rebind; executeBindings consumes the bits.
        this.mComic = Comic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public final void setFinished(@Nullable java.lang.Boolean Finished) {
        this.mFinished = Finished;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public final void setSubscribed(@Nullable java.lang.Boolean Subscribed) {
        this.mSubscribed = Subscribed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable ServerEnvironment State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public final void setPurchased(@Nullable java.lang.Boolean Purchased) {
        this.mPurchased = Purchased;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public final void setRecommended(@Nullable java.lang.Boolean Recommended) {
        this.mRecommended = Recommended;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvarix.library.data.core.comic.Comic comic = mComic;
        java.lang.Boolean finished = mFinished;
        java.lang.Boolean subscribed = mSubscribed;
        ServerEnvironment state = mState;
        java.lang.Boolean purchased = mPurchased;
        java.lang.String title = mTitle;
        java.lang.Boolean recommended = mRecommended;

        // Each mask combines its variable's bit with comic 0x1 and invalidate 0x80, plus title
        // 0x20 where the text may be highlighted; for example, 0xa3 = 0x80|0x20|0x02|0x01 drives
        // the title view.
        long dirtyFlagsAndFinished = dirtyFlags & 0xa3L;
        long dirtyFlagsAndSubscribed = dirtyFlags & 0xa5L;
        long dirtyFlagsAndState = dirtyFlags & 0x89L;
        long dirtyFlagsAndPurchased = dirtyFlags & 0xb1L;
        long dirtyFlagsAndRecommended = dirtyFlags & 0xe1L;

        // 0x81 means comic or invalidate only, because the badges and the publisher line depend on
        // nothing else.
        if ((dirtyFlags & 0x81L) != 0) {
            AppCompatImageView badgeIcon = this.badgeIcon;
            Extensions.checkNotNull(badgeIcon, "view");
            Extensions.checkNotNull(comic, "value");
            // badgeIcon returns a pair holding the chosen Badge and its icon resource id;
            // Badge.NONE means no icon is shown.
            Pair badgeResult = BadgeFactory.badgeIcon(comic.getBadges());
            Badge badge = (Badge) badgeResult.getFirst();
            int iconRes = ((Number) badgeResult.getSecond()).intValue();
            int hasBadge;
            if (Badge.NONE != badge) {
                hasBadge = 1;
            } else {
                hasBadge = 0;
            }
            int badgeVisibility;
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a row without a badge still keeps the
            // icon's space.
            if (hasBadge == 1) {
                badgeIcon.setImageResource(iconRes);
                badgeVisibility = 0;
            } else {
                if (hasBadge != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                badgeVisibility = 4;
            }
            badgeIcon.setVisibility(badgeVisibility);
            View adultBadge = this.adultBadge;
            Extensions.checkNotNull(adultBadge, "view");
            // The adult marker is shown whenever the badge list contains Badge.ADULT, whatever
            // badge the icon shows.
            boolean containsBadge = BadgeKt.containsBadge(comic.getBadges(), Badge.ADULT);
            int adultVisibility;
            if (containsBadge) {
                adultVisibility = 0;
            } else {
                if (containsBadge) {
                    throw new NoWhenBranchMatchedException();
                }
                adultVisibility = 4;
            }
            adultBadge.setVisibility(adultVisibility);
            TextView publisherView = this.countView;
            Extensions.checkNotNull(publisherView, "view");
            // With no authors the publishers stand alone; otherwise they get a " / " prefix, so
            // publishers joined to "A" become " / A".
            boolean noAuthors = comic.getArtistsExcludedPublishers().isEmpty();
            String publisher;
            if (noAuthors) {
                publisher = CollectionUtils.joinToString(comic.getPublishers(), null, null, null, null, 63);
            } else {
                if (noAuthors) {
                    throw new NoWhenBranchMatchedException();
                }
                publisher = Intrinsics.stringPlus(" / ", CollectionUtils.joinToString(comic.getPublishers(), null, null, null, null, 63));
            }
            publisherView.setText(publisher);
        }
        if (dirtyFlagsAndRecommended != 0) {
            MaterialTextView authorView = this.authorView;
            Extensions.checkNotNull(authorView, "view");
            Extensions.checkNotNull(comic, "value");
            boolean noAuthors = comic.getArtistsExcludedPublishers().isEmpty();
            // With no authors the view is blanked and made invisible, which keeps its layout
            // space; otherwise the joined authors are shown.
            if (noAuthors) {
                authorView.setText("");
                authorView.setVisibility(View.INVISIBLE);
            } else if (!noAuthors) {
                String authors = CollectionUtils.joinToString(comic.getArtistsExcludedPublishers(), null, null, null, null, 63);
                // The authors are highlighted only when recommended equals Boolean.TRUE; null or
                // FALSE shows the plain text.
                authorView.setText(Extensions.areEqual(recommended, Boolean.TRUE) ? SpannableStringBuilderKtKt.highlight(authors, title) : authors);
                authorView.setVisibility(View.VISIBLE);
            }
        }
        if (dirtyFlagsAndState != 0) {
            AppCompatImageView thumbnailView = this.badge;
            // getDimension returns pixels as floats, and these are truncated to int when passed to
            // loadImage.
            float width = thumbnailView.getResources().getDimension(R.dimen.search_result_comic_thumbnail_width);
            float height = thumbnailView.getResources().getDimension(R.dimen.search_result_comic_thumbnail_height);
            float radius = thumbnailView.getResources().getDimension(R.dimen.comic_placeholder_radius);
            Extensions.checkNotNull(comic, "value");
            // state supplies the host of the image URL, so the thumbnail section also reruns when
            // the state changes (mask 0x89).
            Extensions.checkNotNull(state, "server");
            ImageRequestBuilder builder = new ImageRequestBuilder(2);
            builder.host(state.getCcdnUrl());
            // The request path is built from the comic content type, the comic id, its update time
            // and the TALL scale type.
            ImageRequestBuilder.appendContent(builder, ContentType.COMIC, comic.getId(), null, comic.getUpdatedAt(), ImageScaleType.TALL, null, 36);
            Extensions.loadImage(thumbnailView, builder.build(), (int) width, (int) height, (int) radius, null,
                    ResourceUtils.getDrawable(R.drawable.comic_placeholder, thumbnailView.getContext()), null, null, 464);
        }
        if (dirtyFlagsAndSubscribed != 0) {
            MaterialTextView genreView = this.genreView;
            Extensions.checkNotNull(genreView, "view");
            Extensions.checkNotNull(comic, "value");
            // An empty genre hides the view with 8, which is View.GONE and frees its space, unlike
            // the INVISIBLE used elsewhere; the text is set in both cases.
            boolean noGenres = comic.getGenre().isEmpty();
            int genreVisibility;
            if (noGenres) {
                genreVisibility = 8;
            } else {
                if (noGenres) {
                    throw new NoWhenBranchMatchedException();
                }
                genreVisibility = 0;
            }
            genreView.setVisibility(genreVisibility);
            String genres = comic.getGenre();
            // The genre is highlighted against title only when subscribed is TRUE.
            genreView.setText(Extensions.areEqual(subscribed, Boolean.TRUE) ? SpannableStringBuilderKtKt.highlight(genres, title) : genres);
        }
        if (dirtyFlagsAndPurchased != 0) {
            TextView tagView = this.ratingView;
            Extensions.checkNotNull(tagView, "view");
            Extensions.checkNotNull(comic, "value");
            List tags = comic.getTags();
            CharSequence tagText;
            // A null tag list leaves the text empty; otherwise the tags are joined with single
            // spaces through TagFormatter and highlighted only when purchased is TRUE.
            if (tags != null) {
                String joinedTags = CollectionUtils.joinToString(tags, " ", null, null, TagFormatter.INSTANCE, 30);
                tagText = joinedTags;
                if (Extensions.areEqual(purchased, Boolean.TRUE)) {
                    tagText = SpannableStringBuilderKtKt.highlight(joinedTags, title);
                }
            } else {
                tagText = "";
            }
            tagView.setText(tagText);
        }
        if (dirtyFlagsAndFinished != 0) {
            TextView titleView = this.titleView;
            Extensions.checkNotNull(titleView, "view");
            Extensions.checkNotNull(comic, "value");
            String comicTitle = comic.getTitle();
            // The comic title is highlighted against the title variable only when finished is
            // TRUE.
            titleView.setText(Extensions.areEqual(finished, Boolean.TRUE) ? SpannableStringBuilderKtKt.highlight(comicTitle, title) : comicTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comic
        flag 1 (0x2L): finished
        flag 2 (0x4L): subscribed
        flag 3 (0x8L): state
        flag 4 (0x10L): purchased
        flag 5 (0x20L): title
        flag 6 (0x40L): recommended
        flag 7 (0x80L): null
    flag mapping end*/

    public static SearchResultItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates search_result_item with the default binding component and casts the result to
        // this class.
        return (SearchResultItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_result_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
