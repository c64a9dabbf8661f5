/*
 * An observable-property delegate that applies viewer state to the bottom navigation view after
 * each change. Mode 0 watches the content direction and mirrors the seek bar for right-to-left
 * content. Mode 1 applies a lock state to the previous button and its lock flag, and any other
 * mode does the same for the next button.
 */
package comic.viewer;

import android.view.View;

import com.lorvarix.api.common.enums.ContentDirection;
import com.lorvarix.comics.view.comic.viewer.ComicViewerBottomNavigationView;

import app.comic.viewer.LockState;
import kotlin.properties.ObservableProperty;

public final class ViewerPropertyObserver<T> extends ObservableProperty<T> {
   public final int mode;
   public final ComicViewerBottomNavigationView view;

   public ViewerPropertyObserver(T initialValue, ComicViewerBottomNavigationView view, int mode) {
      super(initialValue);
      this.mode = mode;
      this.view = view;
   }

   @Override
   public void afterChange(kotlin.reflect.KProperty<?> property, T oldValue, T newValue) {
      int mode = this.mode;
      ComicViewerBottomNavigationView navigationView = this.view;
      switch (mode) {
         case 0:
            li.d_2.checkNotNullParameter(property, "property");
            ContentDirection direction = (ContentDirection)newValue;
            // The seek bar is touched only when the direction actually changes; setting the same
            // value again does nothing.
            if ((ContentDirection)oldValue != direction) {
               boolean rightToLeft;
               if (direction == ContentDirection.RIGHT_TO_LEFT) {
                  rightToLeft = true;
               } else {
                  rightToLeft = false;
               }

               View seekBar = ComicViewerBottomNavigationView.seekBarOf(navigationView);
               // Rotating 180 degrees around the Y axis mirrors the seek bar horizontally, so
               // progress runs right to left; 0 restores the normal orientation.
               seekBar.setRotationY(rightToLeft ? 180.0F : 0.0F);
               // postInvalidate requests a redraw and may be called off the UI thread.
               seekBar.postInvalidate();
            }
            break;
         case 1:
            li.d_2.checkNotNullParameter(property, "property");
            // This is the new value, not the old one; a null value makes the switch below throw
            // NullPointerException.
            LockState previousState = (LockState)newValue;
            // LOCK keeps the button tappable but sets the lock flag, ENABLE clears the flag, and
            // DISABLE clears the flag and disables the button.
            switch (previousState) {
               case LOCK:
                  ComicViewerBottomNavigationView.setPreviousLockOf(navigationView, true);
                  ComicViewerBottomNavigationView.previousButtonOf(navigationView).setEnabled(true);
                  break;
               case ENABLE:
                  ComicViewerBottomNavigationView.setPreviousLockOf(navigationView, false);
                  ComicViewerBottomNavigationView.previousButtonOf(navigationView).setEnabled(true);
                  break;
               case DISABLE:
                  ComicViewerBottomNavigationView.setPreviousLockOf(navigationView, false);
                  ComicViewerBottomNavigationView.previousButtonOf(navigationView).setEnabled(false);
                  break;
               default:
                  break;
            }
            break;
         default:
            li.d_2.checkNotNullParameter(property, "property");
            LockState nextState = (LockState)newValue;
            // Same mapping as the previous-button branch, applied to the next button and its lock
            // flag.
            switch (nextState) {
               case LOCK:
                  ComicViewerBottomNavigationView.setNextLockOf(navigationView, true);
                  ComicViewerBottomNavigationView.nextButtonOf(navigationView).setEnabled(true);
                  break;
               case ENABLE:
                  ComicViewerBottomNavigationView.setNextLockOf(navigationView, false);
                  ComicViewerBottomNavigationView.nextButtonOf(navigationView).setEnabled(true);
                  break;
               case DISABLE:
                  ComicViewerBottomNavigationView.setNextLockOf(navigationView, false);
                  ComicViewerBottomNavigationView.nextButtonOf(navigationView).setEnabled(false);
                  break;
               default:
                  break;
            }
      }

   }
}
