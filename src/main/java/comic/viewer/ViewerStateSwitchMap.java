/*
 * Builds six ordinal-to-case-number tables used by switch statements over viewer type and error
 * kinds. The viewer table numbers Scroll 1 and Page 2, the reverse of BookmarkViewerSwitchMap, so
 * the two tables are not interchangeable. Data errors map only INVALID_DATA. Content and purchase
 * errors each map expired, forbidden and one further detail. Coin errors map only insufficient
 * coin, and paging errors map response failure and no next page.
 */
package comic.viewer;

import com.lorvarix.library.data.core.comic.bookmark.Bookmark;

import app.ui.dialog.CoinErrorDetail;
import app.ui.dialog.ContentErrorDetail;
import app.ui.dialog.DataErrorType;
import app.ui.dialog.PurchaseErrorDetail;
import paging.PagingErrorType;

// Ordinal lookup tables for switches over viewer type and error kinds.
public abstract class ViewerStateSwitchMap {
   public static final int[] $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer;
   public static final int[] $SwitchMap$app$ui$dialog$DataErrorType;
   public static final int[] $SwitchMap$app$ui$dialog$ContentErrorDetail;
   public static final int[] $SwitchMap$app$ui$dialog$PurchaseErrorDetail;
   public static final int[] $SwitchMap$app$ui$dialog$CoinErrorDetail;
   public static final int[] $SwitchMap$paging$PagingErrorType;

   static {
      // Every table is sized by its enum's values(), so each ordinal is a valid index, and any
      // constant not listed reads 0, which matches no case.
      int[] viewerOrdinals = new int[Bookmark.Viewer.values().length];
      // Each assignment has its own catch, so a constant missing at run time leaves only its own
      // slot at 0 and the class still initializes.
      try {
         viewerOrdinals[Bookmark.Viewer.Scroll.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         viewerOrdinals[Bookmark.Viewer.Page.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$lorvarix$library$data$core$comic$bookmark$Bookmark$Viewer = viewerOrdinals;
      int[] dataErrorOrdinals = new int[DataErrorType.values().length];
      try {
         dataErrorOrdinals[DataErrorType.INVALID_DATA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$ui$dialog$DataErrorType = dataErrorOrdinals;
      int[] contentErrorOrdinals = new int[ContentErrorDetail.values().length];
      try {
         contentErrorOrdinals[ContentErrorDetail.DETAILS_EXPIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         contentErrorOrdinals[ContentErrorDetail.DETAILS_FORBIDDEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         // The rating-based forbidden detail gets case 3, separate from plain forbidden at 2.
         contentErrorOrdinals[ContentErrorDetail.DETAILS_FORBIDDEN_BY_RATING_99.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$ui$dialog$ContentErrorDetail = contentErrorOrdinals;
      int[] purchaseErrorOrdinals = new int[PurchaseErrorDetail.values().length];
      try {
         purchaseErrorOrdinals[PurchaseErrorDetail.DETAILS_EXPIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         purchaseErrorOrdinals[PurchaseErrorDetail.DETAILS_FORBIDDEN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         // Purchase errors reuse the expired and forbidden numbering of content errors, then add
         // purchase-unavailable as 3.
         purchaseErrorOrdinals[PurchaseErrorDetail.DETAILS_PURCHASE_UNAVAILABLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$ui$dialog$PurchaseErrorDetail = purchaseErrorOrdinals;
      int[] coinErrorOrdinals = new int[CoinErrorDetail.values().length];
      try {
         coinErrorOrdinals[CoinErrorDetail.DETAILS_INSUFFICIENT_COIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$ui$dialog$CoinErrorDetail = coinErrorOrdinals;
      int[] pagingErrorOrdinals = new int[PagingErrorType.values().length];
      try {
         pagingErrorOrdinals[PagingErrorType.RESPONSE_FAIL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         // A missing next page is case 2, distinct from a failed response at 1.
         pagingErrorOrdinals[PagingErrorType.DO_NOT_HAVE_NEXT_PAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$paging$PagingErrorType = pagingErrorOrdinals;
   }

   public ViewerStateSwitchMap() {
      super();
   }
}
