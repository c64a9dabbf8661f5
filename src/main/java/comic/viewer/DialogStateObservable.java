/*
 * A Kotlin observable-property delegate whose veto callback behaves per mode. Mode 1 keeps a
 * Boolean change only when the value differs, and mode 4 does the same for an SNS value. Modes 2
 * and 3 manage an AlertDialog: they show the new one or destroy its delegate, and keep the
 * assignment only if it ends up showing. Any other mode allows the change. Because beforeChange
 * runs before the value is stored, showing or destroying a dialog happens even when the change is
 * then vetoed.
 */
package comic.viewer;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.lorvarix.api.common.model.SNS;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Callbacks per mode: beforeChange returns a mode-specific boolean, and in mode 0, afterChange
 * unboxes both values, so a null throws.
 */
public final class DialogStateObservable extends ObservableProperty {
   /**
    * Chooses the branch in both callbacks; values outside 0 to 4 fall to the defaults.
    */
   public final int mode;

   public DialogStateObservable(Object initialValue, int mode) {
      super(initialValue);
      this.mode = mode;
   }

   @Override
   protected void afterChange(KProperty property, Object oldValue, Object newValue) {
      switch (this.mode) {
         case 0:
            li.d_2.checkNotNullParameter(property, "property");
            ((Boolean)newValue).booleanValue();
            ((Boolean)oldValue).booleanValue();
            break;
         default:
            li.d_2.checkNotNullParameter(property, "property");
      }

   }

   @Override
   protected boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
      // Returning false vetoes the assignment, so the stored value stays as it was.
      boolean result = false;
      boolean newFlag;
      AlertDialog newDialog;
      Dialog oldDialog;
      boolean sameDialog;
      boolean shouldShow;
      switch (this.mode) {
         case 1:
            li.d_2.checkNotNullParameter(property, "property");
            newFlag = ((Boolean)newValue).booleanValue();
            // Example: old true, new false gives true and the change is kept; old true, new true
            // is vetoed.
            if (((Boolean)oldValue).booleanValue() != newFlag) {
               result = true;
            }
            break;
         case 2:
            li.d_2.checkNotNullParameter(property, "property");
            newDialog = (AlertDialog)newValue;
            oldDialog = (AlertDialog)oldValue;
            sameDialog = li.d_2.areEqual(oldDialog, newDialog);
            // The new dialog is shown only if it differs from the old one and the old one is not showing
            shouldShow = false;
            // Example: old dialog showing and a different new dialog means shouldShow stays false,
            // so the new one is destroyed and vetoed. If the old dialog is dismissed or null, the
            // new one is shown.
            if (!sameDialog) {
               boolean oldShowing;
               if (oldDialog != null && oldDialog.isShowing()) {
                  oldShowing = true;
               } else {
                  oldShowing = false;
               }

               if (!oldShowing) {
                  shouldShow = true;
               }
            }

            if (shouldShow) {
               if (newDialog != null) {
                  newDialog.show();
               }
            } else if (!shouldShow && newDialog != null) {
               AppCompatDelegate delegate = newDialog.getDelegate();
               if (delegate != null) {
                  delegate.onDestroy();
               }
            }

            // The change is kept only if the new dialog is now showing, so assigning null is
            // always vetoed and the old dialog stays stored.
            if (newDialog != null) {
               result = newDialog.isShowing();
            } else {
               result = false;
            }
            break;
         // Mode 3 repeats mode 2 step for step.
         case 3:
            li.d_2.checkNotNullParameter(property, "property");
            newDialog = (AlertDialog)newValue;
            oldDialog = (AlertDialog)oldValue;
            sameDialog = li.d_2.areEqual(oldDialog, newDialog);
            shouldShow = false;
            if (!sameDialog) {
               boolean oldShowing;
               if (oldDialog != null && oldDialog.isShowing()) {
                  oldShowing = true;
               } else {
                  oldShowing = false;
               }

               if (!oldShowing) {
                  shouldShow = true;
               }
            }

            if (shouldShow) {
               if (newDialog != null) {
                  newDialog.show();
               }
            } else if (!shouldShow && newDialog != null) {
               AppCompatDelegate delegate = newDialog.getDelegate();
               if (delegate != null) {
                  delegate.onDestroy();
               }
            }

            if (newDialog != null) {
               result = newDialog.isShowing();
            } else {
               result = false;
            }
            break;
         case 4:
            li.d_2.checkNotNullParameter(property, "property");
            // Compared with !=, by reference; the change is kept only when the value differs.
            if ((SNS)oldValue != (SNS)newValue) {
               result = true;
            }
            break;
         default:
            li.d_2.checkNotNullParameter(property, "property");
            // Any other mode, including 0, lets the change through.
            result = true;
      }

      return result;
   }
}
