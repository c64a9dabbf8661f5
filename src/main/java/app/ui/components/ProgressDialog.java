/*
 * Progress dialog for a BaseActivity that shows the inflated ProgressDialogBinding layout; touches
 * outside it do not dismiss it.
 */
package app.ui.components;

import androidx.appcompat.app.AppCompatDialog;

import app.error.BaseActivity;
import app.databinding.ProgressDialogBinding;
import util.Utils;

public final class ProgressDialog extends AppCompatDialog {
    public ProgressDialog(BaseActivity activity) {
        super(activity);
        Utils.checkNotNullParameter(activity, "activity");
        setContentView(ProgressDialogBinding.inflate(getLayoutInflater()).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
