/*
 * Backs the settings screen. Most action methods start a coroutine in the view-model scope that
 * runs one loader or collector object, and each of those objects receives this view model plus,
 * where given, a Context and a callback. Device, server and inspector-flag state each sit in one
 * MutableLiveData reached through two fields. The inspector flag starts at false, while device and
 * server hold no value at first. findReleaseServerIndex is plain list logic with no coroutine.
 */
package app.state2;

import app.auth.UserSessionRepository;
import app.settings.debug.DebugSettingsObserver;
import kotlin.jvm.functions.Function1;
import helpers.KotlinHelpers;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.domain.device.GetDevice;
import com.lorvarix.library.domain.device.SetDevice;
import com.lorvarix.library.domain.settings.GetImageInspector;
import com.lorvarix.library.domain.settings.GetServer;
import com.lorvarix.library.domain.settings.SetImageInspector;
import com.lorvarix.library.domain.settings.SetServer;

import java.util.Iterator;
import java.util.List;

public final class SettingsViewModel extends SettingsViewModelBase {
  public final UserSessionRepository appSettings;
  public final SetDevice setDevice;
  public final GetDevice getDevice;
  public final SetServer setServer;
  public final GetServer getServer;
  public final SetImageInspector setImageInspector;
  public final GetImageInspector getImageInspector;
  public final MutableLiveData devicesSource;
  public final MutableLiveData devices;
  public final MutableLiveData serverSource;
  public final MutableLiveData serverLive;
  public final MutableLiveData inspectorFlagSource;
  public final MutableLiveData inspectorFlag;

  public SettingsViewModel(
      UserSessionRepository appSettings,
      SetDevice setDevice,
      GetDevice getDevice,
      SetServer setServer,
      GetServer getServer,
      SetImageInspector setImageInspector,
      GetImageInspector getImageInspector) {
    this.appSettings = appSettings;
    this.setDevice = setDevice;
    this.getDevice = getDevice;
    this.setServer = setServer;
    this.getServer = getServer;
    this.setImageInspector = setImageInspector;
    this.getImageInspector = getImageInspector;

    this.devicesSource = new MutableLiveData<>();
    // devices is the very object in devicesSource, so a value set through either field is seen
    // through both and through getDevices.
    this.devices = devicesSource;

    this.serverSource = new MutableLiveData<>();
    this.serverLive = serverSource;

    // Starting at FALSE gives observers of getInspectorFlag a value before any load finishes.
    this.inspectorFlagSource = new MutableLiveData<>(Boolean.FALSE);
    this.inspectorFlag = inspectorFlagSource;
  }

  @Override
  public final void changeServer(String server, DebugSettingsObserver callback) {
    // Jobs started in viewModelScope are cancelled when the view model is cleared, so the callback
    // may not be reached after that.
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new SettingsFetcher(this, server, callback, null),
        3);
  }

  @Override
  public final void checkImageInspector(Context context, Function1 callback) {
    // Access is checked once, at call time; the coroutine starts only when the current auth token
    // allows the inspector.
    boolean bool = this.appSettings.getAuthToken().hasInspectorAccess();
    if (bool) {
      KotlinHelpers.launch(
          ViewModelKt.getViewModelScope(this),
          null,
          null,
          new DeviceAuthLoader(this, context, callback, null),
          3);
    } else if (!bool) {
      // Without access no coroutine starts. The callback gets true at once.
      Boolean result = Boolean.TRUE;
      callback.invoke(result);
    }
  }

  @Override
  public final void fetchDevice(Context context) {
    // Nothing is returned to the caller; any result is left to DeviceTokenLoader.
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this), null, null, new DeviceTokenLoader(this, context, null), 3);
  }

  @Override
  public final void refreshDevices() {
    KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ConfigLoader(this, null), 3);
  }

  @Override
  public final void refreshServer() {
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this), null, null, new ReleaseLoader(this, null), 3);
  }

  // Index of "Release" in the list, or 0 when the list has no such entry.
  @Override
  public final int findReleaseServerIndex(String server, List<String> configs) {
    // Only server is null-checked; a null configs list fails with NullPointerException at
    // iterator().
    KotlinHelpers.checkNotNullParameter(server, "server");
    Iterator<String> iterator = configs.iterator();
    int index = 0;
    // Linear scan for the first equal entry: ["Debug", "Release"] stops at 1, ["Release",
    // "Release"] at 0, while ["Debug"] or an empty list runs out and sets -1.
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      String item = iterator.next();
      if (KotlinHelpers.areEqual(item, "Release")) {
        break;
      }
      index++;
    }
    int resultIndex;
    // True only for the -1 not-found case, which is then mapped to 0; any found index passes
    // through as is.
    boolean conditionValue = (index >= 0) ? false : true;
    if (conditionValue == true) {
      resultIndex = 0;
    } else if (conditionValue == false) {
      resultIndex = index;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return resultIndex;
  }

  @Override
  public final MutableLiveData getDevices() {
    return devices;
  }

  @Override
  public final MutableLiveData getInspectorFlag() {
    return inspectorFlag;
  }

  @Override
  public final MutableLiveData getServerLive() {
    return serverLive;
  }

  @Override
  public final void loadImageInspector(Context context) {
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this), null, null, new ContextCollector(this, context, null), 3);
  }

  @Override
  public final void applyServer(DebugSettingsObserver callback) {
    // Like changeServer, but no server name is passed; FlowCollectorJob receives only the
    // callback.
    KotlinHelpers.launch(
        ViewModelKt.getViewModelScope(this),
        null,
        null,
        new FlowCollectorJob(this, callback, null),
        3);
  }
}
