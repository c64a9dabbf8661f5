/*
 * Has the same six constants as ViewerArgKey, but the comic and episode aliases map to comicAlias
 * and episodeAlias; the other four strings are identical.
 */
package comic.viewer;

import arguments.ArgumentKeyOwner;

public enum ViewerArgKeyAlt implements ArgumentKeyOwner {
   Locale("locale"),
   ComicAlias("comicAlias"),
   EpisodeAlias("episodeAlias"),
   IsFreeEpisode("free"),
   IsCollection("collection"),
   PurchaseReferer("purchase_referer");

   private final String value;

   private ViewerArgKeyAlt(String value) {
      this.value = value;
   }

   @Override
   public String getValue() {
      return this.value;
   }
}
