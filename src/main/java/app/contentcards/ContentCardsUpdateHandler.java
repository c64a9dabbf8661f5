/*
 * Subscribes to content card update events and passes them to one fragment. The mode fixed in the
 * constructor chooses the event sent: the received event itself, or a new empty one built here.
 */
package app.contentcards;

import kotlin.collections.EmptyList;

import com.braze.ui.contentcards.ContentCardsFragment;

import app.messages.DateFormats;

import events.ContentCardsUpdatedEvent;

import events.EventSubscriber;

public final class ContentCardsUpdateHandler implements EventSubscriber {
    public final int mode;
    public final ContentCardsFragment fragment;

    public ContentCardsUpdateHandler(ContentCardsFragment contentCardsFragment, int n) {
        this.mode = n;
        this.fragment = contentCardsFragment;
    }

    // Mode 0 forwards the received update event; any other mode hands the fragment an empty update.
    @Override
    public final void accept(Object value) {
        // Every mode except 0 takes the default branch and returns early. Case 0 has no body, so
        // it leaves the switch and reaches the cast below.
        switch (this.mode) {
            default: {
                androidx.datastore.preferences.protobuf.a_2.ignore(value);
                ActivityResultCallback2 activityResultCallback2 = ContentCardsFragment.Companion;
                // The substitute event carries an empty card list, null, true, and the current
                // time in seconds from DateFormats.
                this.fragment.handleContentCardsUpdatedEvent(new ContentCardsUpdatedEvent(EmptyList.INSTANCE, null, true, DateFormats.currentTimeSeconds()));
                return;
            }
            case 0: 
        }
        // In mode 0 the value must be a ContentCardsUpdatedEvent, or this cast throws
        // ClassCastException.
        ContentCardsUpdatedEvent contentCardsUpdatedEvent = (ContentCardsUpdatedEvent)value;
        ActivityResultCallback2 activityResultCallback2 = ContentCardsFragment.Companion;
        this.fragment.handleContentCardsUpdatedEvent(contentCardsUpdatedEvent);
    }
}
