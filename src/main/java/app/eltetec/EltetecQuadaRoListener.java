/*
 * Receives two callbacks for the Eltetec offerwall activity. Closing finishes the activity. A
 * returned activity result either loads the offerwall on RESULT_OK or backs out of the screen.
 */
package app.eltetec;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.quadaro.CloseListener;

import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity;

public final class EltetecQuadaRoListener implements CloseListener, ActivityResultCallback<ActivityResult> {
    public final EltetecKrQuadaRoActivity activity;

    public EltetecQuadaRoListener(EltetecKrQuadaRoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
        int i = EltetecKrQuadaRoActivity.DEFAULT_STATE;
        Activity eltetecKrQuadaRoActivity = this.activity;
        li.d_2.checkNotNullParameter(eltetecKrQuadaRoActivity, "this$0");
        eltetecKrQuadaRoActivity.finish();
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        EltetecKrQuadaRoActivity eltetecKrQuadaRoActivity = this.activity;
        li.d_2.checkNotNullParameter(eltetecKrQuadaRoActivity, "this$0");
        // Any result code other than RESULT_OK, including RESULT_CANCELED, goes back instead of
        // loading.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            eltetecKrQuadaRoActivity.loadOfferwall();
            return;
        }
        // Fall back to finishing when the back press cannot be dispatched
        try {
            // Routing through the dispatcher lets registered back callbacks handle the press
            // before the default behaviour.
            eltetecKrQuadaRoActivity.getOnBackPressedDispatcher().onBackPressed();
        } catch (Throwable unused) {
            eltetecKrQuadaRoActivity.finish();
        }
    }
}
