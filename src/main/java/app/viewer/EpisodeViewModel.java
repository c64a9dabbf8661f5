/*
 * An abstract view model contract for an episode screen: an episode list as LiveData, the selected
 * alias and title, a purchase request with alias, source, deeplink type and logger, and image URL
 * resolution from a supplied thumbnail provider.
 */
package app.viewer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import episodelist.ActivityLifecycleLogger;

public abstract class EpisodeViewModel extends ViewModel {
    public abstract LiveData getEpisodeList();
    public abstract String getSelectedAlias();
    public abstract String getSelectedTitle();
    public abstract void requestPurchase(String alias, String source, String deeplinkType, ActivityLifecycleLogger logger);
    public abstract String resolveImageUrl(kotlin.jvm.functions.Function0 thumbnailProvider);
}
