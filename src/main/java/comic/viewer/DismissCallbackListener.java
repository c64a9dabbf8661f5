package comic.viewer;

import android.content.DialogInterface;

import comic.viewer.ComicViewerFragment;

/**
 * Runs the callback on every dismissal. Mode 0 first reads a static field, which forces that
 * class to initialize before the callback runs.
 */
public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
   public final int mode;
   public final kotlin.jvm.functions.Function0 callback;

   public DismissCallbackListener(kotlin.jvm.functions.Function0 callback, int mode) {
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      int mode = this.mode;
      kotlin.jvm.functions.Function0 callback = this.callback;
      switch (mode) {
         case 0:
            li.d_2.checkNotNullParameter(callback, "$callback");
            callback.invoke();
            break;
         default:
            li.d_2.checkNotNullParameter(callback, "$callback");
            callback.invoke();
      }

   }
}
