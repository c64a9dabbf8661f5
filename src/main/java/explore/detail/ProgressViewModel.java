package explore.detail;

import android.graphics.drawable.Drawable;

/**
 * What a loading indicator binding shows: the progress spinner while image is null, the image in
 * its place once it is set.
 */
public class ProgressViewModel {
    public Drawable image;
}
