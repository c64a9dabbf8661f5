/*
 * Marks its MediaPlayerHolder as prepared when the player reports it is ready. The reported player
 * is ignored, and only the holder's flag changes.
 */
package app.reader;

import android.media.MediaPlayer;

import app.di7.d_2;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {

    public final MediaPlayerHolder holder;

    public MediaPreparedListener(MediaPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayerHolder owner = holder;
        d_2.checkNotNullParameter(owner, "this$0");
        owner.prepared = true;
    }
}
