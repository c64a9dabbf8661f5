package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The error layout (component_error_retry) shows itself on the error flag its callers pass to enabled and hides
 * without it; selected only colours its background (the search screens pass a constant TRUE there).
 */
@RunWith(AppTestRunner.class)
public class ErrorRetryLayoutTest {
    @Test
    public void theErrorFlagShowsAndHidesTheLayout() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Activity host = controller.setup().get();
        ErrorRetryBinding error = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.component_error_retry, null, false);
        error.setSelected(Boolean.TRUE);
        error.setEnabled(Boolean.FALSE);
        error.executePendingBindings();
        assertEquals(View.GONE, error.getRoot().getVisibility());
        error.setEnabled(Boolean.TRUE);
        error.executePendingBindings();
        assertEquals(View.VISIBLE, error.getRoot().getVisibility());
        error.setEnabled(null);
        error.executePendingBindings();
        assertEquals(View.GONE, error.getRoot().getVisibility());
    }
}
