/*
 * Holds a lazily built argument Bundle for the comic viewer and checks that the keys it needs are
 * present. The mode picks both the factory kind that supplies the bundle (1 uses Kind12, any other
 * value Kind11) and the set of keys validateArguments demands. The bundle is created on the first
 * getBundle call, and kotlin.Lazy returns that same instance afterwards. validateArguments throws
 * IllegalArgumentException naming the first missing entry.
 */
package comic.viewer;

import android.os.Bundle;

import app.factory2.ObjectFactory;

public final class ComicViewerArgs {
   public final int mode;
   /**
    * Created on first access, then the same Bundle is returned every time.
    */
   public final kotlin.Lazy args;

   public ComicViewerArgs(int mode) {
      this.mode = mode;

      kotlin.Lazy lazyBundle;
      switch (mode) {
         case 1:
            lazyBundle = li.d_2.lazy(ObjectFactory.Kind12);
            break;
         default:
            lazyBundle = li.d_2.lazy(ObjectFactory.Kind11);
      }

      this.args = lazyBundle;
   }

   /**
    * Both switch branches return the same lazily built Bundle; the mode only mattered when the
    * constructor chose the Lazy.
    */
   public final Bundle getBundle() {
      int mode = this.mode;
      kotlin.Lazy lazyBundle = this.args;
      switch (mode) {
         case 1:
         default:
            return (Bundle)lazyBundle.getValue();
         case 0:
            return (Bundle)lazyBundle.getValue();
      }
   }

   /**
    * Checks keys in a fixed order and throws on the first missing one, so the message names only
    * the earliest gap. Returns normally when every check passes.
    */
   public final void validateArguments() {
      boolean found = false;
      int mode = this.mode;
      boolean present = true;
      switch (mode) {
         case 0:
            // The -1 default marks a missing id, so a stored id of -1 is also rejected as missing.
            if (-1L != this.getBundle().getLong("com.lorvarix.grimm.content_id", -1L)) {
               found = true;
            }

            if (!found) {
               throw new IllegalArgumentException("No content id exists".toString());
            }

            // getString gives null when the key is absent or holds a non-String value, and both
            // cases throw.
            if (this.getBundle().getString("com.lorvarix.grimm.content_alias") == null) {
               throw new IllegalArgumentException("No content alias exists".toString());
            }

            // Only the key's presence is checked; its value is not inspected.
            if (!this.getBundle().containsKey("com.lorvarix.grimm.content_images")) {
               throw new IllegalArgumentException("No KEY_CONTENT_IMAGES exists".toString());
            }

            if (this.getBundle().getString("com.lorvarix.grimm.episode_id") != null) {
               found = present;
            } else {
               found = false;
            }

            if (!found) {
               throw new IllegalArgumentException("No episode id exists".toString());
            }

            if (!this.getBundle().containsKey("com.lorvarix.grimm.episode_is_purchased")) {
               throw new IllegalArgumentException("No episode purchase data".toString());
            }

            if (-1L != this.getBundle().getLong("com.lorvarix.grimm.episode_last_update_time")) {
               found = present;
            } else {
               found = false;
            }

            if (!found) {
               throw new IllegalArgumentException("No episode last update time".toString());
            }

            if (!this.getBundle().containsKey("com.lorvarix.grimm.episode_direction")) {
               throw new IllegalArgumentException("No KEY_EPISODE_DIRECTION exists".toString());
            }

            if (!this.getBundle().containsKey("com.lorvarix.grimm.episode_uri")) {
               throw new IllegalArgumentException("No KEY_EPISODE_URI exists".toString());
            }
            break;
         default:
            // Modes other than 0 also require a base URL, but they do not require the images and
            // direction keys that mode 0 checks.
            if (this.getBundle().getString("com.lorvarix.grimm.base_url") == null) {
               throw new IllegalArgumentException("No base url exists".toString());
            }

            if (-1L != this.getBundle().getLong("com.lorvarix.grimm.content_id", -1L)) {
               found = present;
            } else {
               found = false;
            }

            if (!found) {
               throw new IllegalArgumentException("No content id exists".toString());
            }

            if (this.getBundle().getString("com.lorvarix.grimm.content_alias") == null) {
               throw new IllegalArgumentException("No content alias exists".toString());
            }

            if (this.getBundle().getString("com.lorvarix.grimm.episode_id") != null) {
               found = present;
            } else {
               found = false;
            }

            if (!found) {
               throw new IllegalArgumentException("No episode id exists".toString());
            }

            if (!this.getBundle().containsKey("com.lorvarix.grimm.episode_is_purchased")) {
               throw new IllegalArgumentException("No episode purchase data".toString());
            }

            if (-1L != this.getBundle().getLong("com.lorvarix.grimm.episode_last_update_time")) {
               found = present;
            } else {
               found = false;
            }

            if (!found) {
               throw new IllegalArgumentException("No episode last update time".toString());
            }

            if (!this.getBundle().containsKey("com.lorvarix.grimm.episode_uri")) {
               throw new IllegalArgumentException("No KEY_EPISODE_URI exists".toString());
            }
      }

   }
}
