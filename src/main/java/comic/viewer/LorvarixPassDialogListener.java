/*
 * Handles the confirm and cancel buttons of a dialog built with a MaterialAlertDialogBuilder for
 * ComicViewerFragment. Mode 0 logs a submit event, turns the viewer model's pass setting on, shows
 * a short snackbar on the fragment's root view when a binding exists, then dismisses. Any other
 * mode logs a cancel event and just dismisses. The which argument is not read, so the mode alone
 * decides the action.
 */
package comic.viewer;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.lorvarix.comics.R;

import analytics.AnalyticsEvents;
import app.listitem.PurchaseWindowItem;
import app.tracking.events.ButtonAction;

public final class LorvarixPassDialogListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final ComicViewerFragment owner;
   public final MaterialAlertDialogBuilder builder;

   public LorvarixPassDialogListener(ComicViewerFragment owner, MaterialAlertDialogBuilder builder, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.builder = builder;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      int mode = this.mode;
      AlertDialog.Builder builder = this.builder;
      ComicViewerFragment owner = this.owner;
      switch (mode) {
         case 0:
            li.d_2.checkNotNullParameter(owner, "this$0");
            li.d_2.checkNotNullParameter(builder, "$this_apply");
            li.d_2.checkNotNullParameter(dialog, "dialog");
            builder.getContext();
            owner.eventSource.getClass();
            PurchaseWindowItem item = new PurchaseWindowItem("정주행on_확인", 0);
            AnalyticsEvents.trackViewerEvent(ButtonAction.Submit, item);
            // The setting is enabled before the snackbar, so the model changes even when no
            // binding is attached.
            owner.getViewerViewModel().setLorvarixPassEnabled(true);
            ViewDataBinding binding = owner.binding;
            // When the binding or its root is null, the snackbar is skipped, yet the dialog is
            // still dismissed below.
            if (binding != null) {
               View root = binding.getRoot();
               if (root != null) {
                  // -1 is Snackbar.LENGTH_SHORT.
                  Snackbar.make(root, R.string.comic_viewer_lorvarix_pass_enabled, -1).show();
               }
            }

            dialog.dismiss();
            break;
         default:
            li.d_2.checkNotNullParameter(owner, "this$0");
            li.d_2.checkNotNullParameter(builder, "$this_apply");
            li.d_2.checkNotNullParameter(dialog, "dialog");
            builder.getContext();
            owner.eventSource.getClass();
            item = new PurchaseWindowItem("정주행on_취소", 0);
            AnalyticsEvents.trackViewerEvent(ButtonAction.Cancel, item);
            dialog.dismiss();
      }

   }
}
