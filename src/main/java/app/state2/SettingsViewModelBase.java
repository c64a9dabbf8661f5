/*
 * Abstract settings view model that screens and SettingsViewModelFactory refer to. It lists the
 * actions, the three LiveData getters and the Release-index lookup, and SettingsViewModel supplies
 * all of them.
 */
package app.state2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings.debug.DebugSettingsObserver;
import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class SettingsViewModelBase extends ViewModel {
  public abstract void applyServer(DebugSettingsObserver callback);

  public abstract void changeServer(String server, DebugSettingsObserver callback);

  public abstract void checkImageInspector(Context context, Function1 callback);

  public abstract void fetchDevice(Context context);

  public abstract void refreshDevices();

  public abstract void refreshServer();

  /**
   * SettingsViewModel returns 0 both for a list whose first entry is Release and for a list
   * without it.
   */
  public abstract int findReleaseServerIndex(String server, List<String> configs);

  public abstract MutableLiveData getDevices();

  public abstract MutableLiveData getInspectorFlag();

  public abstract MutableLiveData getServerLive();

  public abstract void loadImageInspector(Context context);
}
