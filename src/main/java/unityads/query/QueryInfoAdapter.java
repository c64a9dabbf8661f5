/*
 * Loads banner and rewarded ads for ad unit IDs. A single QueryInfoLoader feeds both the
 * QueryInfoGenerator set up in the constructor and the two load methods. Each load method passes
 * the loader's result for the primary ID into a new ad loader, together with the inherited d field
 * and the caller's listener. The load call is wrapped in a Runnable handed to k_2.a, and the
 * AdLoadListener given to each ad loader does nothing when the ad loads.
 */
package unityads.query;

import android.content.Context;

import app.ads.AdLoadListener;
import app.ads.AdUnitIds;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;

import java.util.Map;

import loaders.BannerAdLoader;
import loaders.RewardedAdLoader;

import queryinfo.QueryInfoLoader;

import signals.QueryInfoGenerator;

public class QueryInfoAdapter extends j_2 {

  private QueryInfoLoader<QueryInfo> queryInfoLoader = new QueryInfoLoader<>();

  public QueryInfoAdapter(d_2<l_2> scarAdMetadata) {
    super(scarAdMetadata);
    // Stored in the inherited field a, and shares the same loader that the load methods use.
    a = new QueryInfoGenerator(queryInfoLoader);
  }

  @Override
  public void e(Context context, AdUnitIds adUnitIds, g_2 listener) {
    final BannerAdLoader queryInfoLoader2 = new BannerAdLoader(context, queryInfoLoader.load(adUnitIds.getPrimaryId()), adUnitIds, d, listener);
    k_2.a(new Runnable() {
      @Override
      public void run() {
        queryInfoLoader2.load(new AdLoadListener() {
          @Override
          public void onAdLoaded() {
          }
        });
      }
    });
  }

  @Override
  public void c(Context context, AdUnitIds adUnitIds, h_2 listener) {
    final RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(context, queryInfoLoader.load(adUnitIds.getPrimaryId()), adUnitIds, d, listener);
    k_2.a(new Runnable() {
      @Override
      public void run() {
        rewardedAdLoader.load(new AdLoadListener() {
          @Override
          public void onAdLoaded() {
          }
        });
      }
    });
  }



  /**
   * Both static accessors return the inherited b_3 map itself.
   */
  public static Map getAdLoadersView(QueryInfoAdapter queryInfoAdapter) {
    return queryInfoAdapter.b_3;
  }

  public static Map getAdLoaders(QueryInfoAdapter queryInfoAdapter) {
    return queryInfoAdapter.b_3;
  }

}
