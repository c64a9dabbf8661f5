/*
 * A mutable holder for a context, a media player and a flag that MediaPreparedListener sets once
 * the player is prepared.
 */
package app.reader;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaPlayerHolder {

    public final Context context;
    public MediaPlayer player;
    public boolean prepared;

    public MediaPlayerHolder(Context context) {
        this.context = context;
    }
}
