/*
 * Reports a tag click as an analytics menu event tied to the default episode list info screen and
 * the ClickTag kind, with the title wrapped in a Tag2.
 */
package app.clicktag;

import android.content.Context;

import analytics.AnalyticsEvents;

import app.listitem.Tag2;

import app.screen.EpisodeListInfoScreen;

import app.tracking.events.TagClickKind;

public final class DefaultClickTagSender implements ClickTagSender {
    @Override
    public final void sendClickTag(Context context, String tagTitle) {
        AnalyticsEvents.trackMenuEvent(EpisodeListInfoScreen.Default, TagClickKind.ClickTag, new Tag2(tagTitle));
    }
}
