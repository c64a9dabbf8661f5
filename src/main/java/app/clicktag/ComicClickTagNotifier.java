/*
 * Reports a tag click as an analytics settings event tied to the default episode list key and the
 * ClickTag event, with the title wrapped in a Tag2.
 */
package app.clicktag;

import android.content.Context;

import analytics.AnalyticsEvents;

import app.listitem.Tag2;

import app.screen.EpisodeListKey;

import app.tracking.events.TagClickEvent;

public final class ComicClickTagNotifier implements ClickTagNotifier {

    @Override
    public final void sendClickTag(Context context, String title) {
        AnalyticsEvents.trackSettingsEvent(EpisodeListKey.Default, TagClickEvent.ClickTag, new Tag2(title));
    }
}
