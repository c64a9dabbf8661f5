/*
 * Declares the queries a caller can make for advertising info, user and app ids, volume and mute,
 * and several state flags. It also offers do-not-track control and user agent lookup, either
 * directly or through a callback.
 */
package app.webview;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.vungle.warren.model.AdvertisingInfo;

public interface WebSettingsBridge
{
    AdvertisingInfo getCookie();
    
    void setDoNotTrack(final boolean doNotTrack);
    
    String getUserId();
    
    double getVolume();
    
    boolean isMuted();
    
    boolean isEnabled();
    
    String getAppId();
    
    @Nullable
    String getUserAgent();
    
    boolean isReady();
    
    void requestUserAgent(final Consumer<String> callback);
    
    boolean isLoaded();
    
    boolean isClosed();
}
