/*
 * Argument keys for the viewer, each returning its fixed string from getValue. The comic and
 * episode aliases use the short keys alias and episode.
 */
package comic.viewer;

import arguments.ArgumentKeyOwner;

public enum ViewerArgKey implements ArgumentKeyOwner {
   Locale("locale"),
   ComicAlias("alias"),
   EpisodeAlias("episode"),
   IsFreeEpisode("free"),
   IsCollection("collection"),
   PurchaseReferer("purchase_referer");

   private final String value;

   private ViewerArgKey(String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }
}
