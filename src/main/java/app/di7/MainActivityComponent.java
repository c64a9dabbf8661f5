package app.di7;

import com.lorvarix.ui.main.MainActivity;

/**
 * The main screen's component: injects MainActivity with the user session, the MainViewModel and
 * the factory of its home view model.
 */
public interface MainActivityComponent {
    void inject(MainActivity activity);
}
