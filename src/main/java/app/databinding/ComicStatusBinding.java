/*
 * Abstract binding for the episode_list_episodes_item layout. It holds eleven view references set
 * once in the constructor. It also has four visibility inputs, stored as boxed Booleans, that
 * subclasses set through the matching abstract setters. The inflate overloads create the concrete
 * binding for that layout through inflateInternal with the default binding component and cast it
 * to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ComicStatusBinding extends ViewDataBinding {
        public static final int sRootIndex;
        /**
         * These four are boxed Booleans, so each may hold null as well as true or false.
         */
        public Boolean mTitleVisible;
        public Boolean mSubtitleVisible;
        public Boolean mBadgeVisible;
        public Boolean mArrowVisible;
        public final AppCompatImageView thumbnail;
        public final MaterialTextView title;
        public final MaterialTextView subtitle;
        public final MaterialTextView badge;
        public final MaterialTextView caption;
        public final AppCompatImageView arrow;
        public final MaterialTextView date;
        public final MaterialTextView count;
        public final MaterialTextView label;
        public final AppCompatImageView icon;
        public final MaterialTextView note;

        static {
            sRootIndex = 0;
        }

        public ComicStatusBinding(Object _bindingComponent, View _root
            , AppCompatImageView thumbnail
            , MaterialTextView title
            , MaterialTextView subtitle
            , MaterialTextView badge
            , MaterialTextView caption
            , AppCompatImageView arrow
            , MaterialTextView date
            , MaterialTextView count
            , MaterialTextView label
            , AppCompatImageView icon
            , MaterialTextView note
        ) {
            // Zero observable local fields are reserved at this abstract level.
            super(_bindingComponent, _root, 0);
            this.thumbnail = thumbnail;
            this.title = title;
            this.subtitle = subtitle;
            this.badge = badge;
            this.caption = caption;
            this.arrow = arrow;
            this.date = date;
            this.count = count;
            this.label = label;
            this.icon = icon;
            this.note = note;
            }

            public abstract void setTitleVisible(Boolean titleVisible);

            public abstract void setSubtitleVisible(Boolean subtitleVisible);

            public abstract void setBadgeVisible(Boolean badgeVisible);

            public abstract void setArrowVisible(Boolean arrowVisible);

    public static ComicStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Throws ClassCastException if the binding created for episode_list_episodes_item is not a
        // ComicStatusBinding.
        return (ComicStatusBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_episodes_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicStatusBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached, and the caller
        // adds it to a parent.
        return inflate(inflater, null, false);
    }
}
