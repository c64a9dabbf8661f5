/*
 * Combines three input values into one result for a payment screen, in one of three modes chosen
 * by the int given to the constructor. Each invoke call copies its three arguments into the first,
 * second and third fields of a fresh instance and runs invokeSuspend on that instance, which reads
 * them back. Mode 0 turns three banner lists into position and banner pairs. Mode 1 maps raw coin
 * product groups into presentation models with summed coin, bonus coin and point quantities. Any
 * other mode returns its three inputs as a Triple, and every mode returns its result directly
 * without suspending.
 */
package app.billing4;

import app.coins.CoinProductGroup2;
import app.coins.CoinProductGroupMeta;
import app.coins.PaymentPosition;
import kotlin.collections.CollectionsKt;
import com.lorvarix.api.common.model.ComicFreeTimer;
import com.lorvarix.api.common.model.ComicViewExtra;
import com.lorvarix.comics.presenter.billing.model.CoinProductDesignProfile;
import com.lorvarix.comics.presenter.billing.model.CoinProductMeta;
import com.lorvarix.comics.presenter.billing.model.PaymentBanner;
import com.lorvarix.comics.presenter.billing.model.ProductItem;
import com.lorvarix.library.data.core.banner.Banner;
import com.lorvarix.library.data.core.billing.CoinProduct;
import com.lorvarix.library.data.core.billing.CoinProductGroup;
import com.lorvarix.library.data.core.user.UserBalance;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.push.Preconditions;
import app.di7.Intrinsics;

/**
 * Takes three data arguments followed by a Continuation, the Function4 shape; the result type is
 * Object because the mode decides whether a list or a Triple comes back.
 */
public final class PaymentDataCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Mode selector read by both invoke and invokeSuspend: 0 for banners, 1 for balance and
     * product groups, any other value for the comic view triple.
     */
    public final int arity;
    /**
     * Argument slots filled by invoke before invokeSuspend runs; their runtime types depend on the
     * mode, for example a UserBalance in first for mode 1.
     */
    public Object first;
    public Object second;
    /**
     * Declared as List because the third argument is a list in every mode: the middle banners, the
     * list passed through by mode 1, or the list of the third mode.
     */
    public List third;

    /**
     * The 4 given to the superclass is the parameter count including the continuation; mode is
     * stored as given and not range-checked, so any value other than 0 or 1 selects the third
     * mode.
     */
    public PaymentDataCombiner(int mode, Continuation continuation) {
        super(4, continuation);
        this.arity = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unit is the value handed to invokeSuspend on each fresh run; it carries no data, since
        // the real inputs travel in the fields.
        Unit unit = Unit.INSTANCE;
        switch (this.arity) {
            case 0:
                // In mode 0 the arguments must arrive in top, bottom, middle order, because each
                // position key is fixed to its argument slot below.
                List topBanners = (List) obj;
                List bottomBanners = (List) obj2;
                List middleBanners = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                // A new instance per call leaves the fields of this instance untouched, so one
                // combiner can be invoked repeatedly without runs overwriting each other's inputs.
                PaymentDataCombiner paymentDataCombiner = new PaymentDataCombiner(0, continuation);
                paymentDataCombiner.first = topBanners;
                paymentDataCombiner.second = bottomBanners;
                paymentDataCombiner.third = middleBanners;
                return paymentDataCombiner.invokeSuspend(unit);
            case 1:
                // Mode 1 expects the balance, then the raw product groups, then a list that is
                // passed through without change.
                UserBalance userBalance = (UserBalance) obj;
                List list4 = (List) obj2;
                List list5 = (List) obj3;
                Continuation continuation2 = (Continuation) obj4;
                PaymentDataCombiner paymentDataCombiner2 = new PaymentDataCombiner(1, continuation2);
                paymentDataCombiner2.first = userBalance;
                paymentDataCombiner2.second = list4;
                paymentDataCombiner2.third = list5;
                return paymentDataCombiner2.invokeSuspend(unit);
            default:
                // Every mode other than 0 and 1 casts to the comic view types, so arguments of
                // other types end in a ClassCastException on these casts.
                ComicViewExtra comicViewExtra = (ComicViewExtra) obj;
                ComicFreeTimer comicFreeTimer = (ComicFreeTimer) obj2;
                List list6 = (List) obj3;
                Continuation continuation3 = (Continuation) obj4;
                PaymentDataCombiner paymentDataCombiner3 = new PaymentDataCombiner(2, continuation3);
                paymentDataCombiner3.first = comicViewExtra;
                paymentDataCombiner3.second = comicFreeTimer;
                paymentDataCombiner3.third = list6;
                return paymentDataCombiner3.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.arity) {
            case 0:
                // Runs on the resume value before any field is read, as it does in all three
                // modes.
                Preconditions.throwOnFailure(obj);
                List topBanners = (List) this.first;
                List bottomBanners = (List) this.second;
                List middleBanners = (List) this.third;
                // Collects Pair(position string, PaymentBanner) entries: zero to three of them,
                // always in top, bottom, middle order, and none when all three lists are empty.
                ArrayList arrayList = new ArrayList();
                // One randomly chosen banner per non-empty position
                if (topBanners.isEmpty()) {
                    // Turning an empty list into null lets the following null check skip that
                    // position; each list must itself be non-null, since isEmpty is called on it
                    // first.
                    topBanners = null;
                }
                if (topBanners != null) {
                    String position = PaymentPosition.Top.getPosition();
                    // A new Random per pick chooses an index in [0, size); a top list of 3 banners
                    // yields index 0, 1 or 2, and a list of one always yields its only banner, so
                    // repeated runs can show different banners for the same input.
                    Banner banner = (Banner) topBanners.get(new Random().nextInt(topBanners.size()));
                    // Only id, title, image URL and target URL are copied into the presentation
                    // banner.
                    PaymentBanner paymentBanner = new PaymentBanner(banner.getId(), banner.getTitle(), banner.getImageUrl(), banner.getTargetUrl());
                    arrayList.add(new Pair(position, paymentBanner));
                }
                if (bottomBanners.isEmpty()) {
                    bottomBanners = null;
                }
                if (bottomBanners != null) {
                    String position2 = PaymentPosition.Bottom.getPosition();
                    Banner banner2 = (Banner) bottomBanners.get(new Random().nextInt(bottomBanners.size()));
                    PaymentBanner paymentBanner2 = new PaymentBanner(banner2.getId(), banner2.getTitle(), banner2.getImageUrl(), banner2.getTargetUrl());
                    arrayList.add(new Pair(position2, paymentBanner2));
                }
                if (middleBanners.isEmpty()) {
                    middleBanners = null;
                }
                if (middleBanners != null) {
                    String position3 = PaymentPosition.Middle.getPosition();
                    Banner banner3 = (Banner) middleBanners.get(new Random().nextInt(middleBanners.size()));
                    PaymentBanner paymentBanner3 = new PaymentBanner(banner3.getId(), banner3.getTitle(), banner3.getImageUrl(), banner3.getTargetUrl());
                    arrayList.add(new Pair(position3, paymentBanner3));
                }
                return arrayList;
            case 1:
                Preconditions.throwOnFailure(obj);
                // The mode 1 result keeps the balance and the third list as they are and replaces
                // only the groups with mapped copies.
                UserBalance userBalance = (UserBalance) this.first;
                List list4 = (List) this.second;
                List list5 = (List) this.third;
                Iterable<CoinProductGroup> iterable = list4;
                // collectionSizeOrDefault sizes the list to the group count when the input is a
                // Collection and to 10 otherwise; it affects only the initial capacity.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (CoinProductGroup coinProductGroup : iterable) {
                    // Each group must be non-null; a null element fails this check and stops the
                    // whole mapping.
                    Intrinsics.checkNotNullParameter(coinProductGroup, "group");
                    long id = coinProductGroup.getId();
                    String title = coinProductGroup.getTitle();
                    String type = coinProductGroup.getType();
                    int seq = coinProductGroup.getSeq();
                    CoinProductGroup.CoinProductGroupMeta meta = coinProductGroup.getMeta();
                    CoinProductGroupMeta coinProductGroupMeta = null;
                    // A missing group meta stays null in the mapped group rather than becoming an
                    // empty meta.
                    if (meta != null) {
                        coinProductGroupMeta = new CoinProductGroupMeta(meta.getTitleColor(), meta.getTimer(), meta.getStartedAt(), meta.getEndedAt());
                    }
                    Iterable<CoinProduct> products = coinProductGroup.getProducts();
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                    for (CoinProduct coinProduct : products) {
                        long id2 = coinProduct.getId();
                        String inappProductId = coinProduct.getInappProductId();
                        double price = coinProduct.getPrice();
                        String currency = coinProduct.getCurrency();
                        Iterable<CoinProduct.ProductItem> productItems = coinProduct.getProductItems();
                        // Items are mapped one to one, keeping type, quantity and seq, and this
                        // mapped list is both stored in the product and used for the quantity sums
                        // below.
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(productItems, 10));
                        for (CoinProduct.ProductItem productItem : productItems) {
                            arrayList4.add(new ProductItem(productItem.getType(), productItem.getQuantity(), productItem.getSeq()));
                        }
                        String store = coinProduct.getStore();
                        int seq2 = coinProduct.getSeq();
                        String title2 = coinProduct.getTitle();
                        String name = coinProduct.getName();
                        String description = coinProduct.getDescription();
                        Double originPrice = coinProduct.getOriginPrice();
                        Integer pointPrice = coinProduct.getPointPrice();
                        String subscribedState = coinProduct.getSubscribedState();
                        CoinProduct.CoinProductMeta meta2 = coinProduct.getMeta();
                        CoinProductMeta coinProductMeta = null;
                        // Meta and design profile follow the same rule as the group meta: null in,
                        // null out, otherwise a field-by-field copy.
                        if (meta2 != null) {
                            coinProductMeta = new CoinProductMeta(meta2.getRcmdInappProductId(), meta2.getHighlight(), meta2.getTimer(), meta2.getStartedAt(), meta2.getEndedAt(), meta2.getExpiredType());
                        }
                        CoinProduct.CoinProductDesignProfile designProfile = coinProduct.getDesignProfile();
                        CoinProductDesignProfile coinProductDesignProfile = null;
                        if (designProfile != null) {
                            coinProductDesignProfile = new CoinProductDesignProfile(designProfile.getDescriptionColor(), designProfile.getBadgeImageUrl(), designProfile.getBadgeImageAltText());
                        }
                        // Sum the quantities of coin, bonus coin and point items
                        Iterable iterable2 = arrayList4;
                        ArrayList arrayList5 = new ArrayList();
                        for (Object next : iterable2) {
                            String lowerCase = ((ProductItem) next).type.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            // Only an exact match after lowercasing counts; a type with spaces or
                            // another spelling is left out of every sum.
                            if (Intrinsics.areEqual(lowerCase, "coin")) {
                                arrayList5.add(next);
                            }
                        }
                        Iterator it = arrayList5.iterator();
                        // For items COIN 100, BonusCoin 20, coin 5 and point 3 the three sums come
                        // out as 105, 20 and 3; types matching none of the three names are
                        // ignored, and a product with no items gets zeros.
                        int coinQuantity = 0;
                        while (it.hasNext()) {
                            coinQuantity += ((ProductItem) it.next()).quantity;
                        }
                        Iterable iterable3 = arrayList4;
                        ArrayList arrayList6 = new ArrayList();
                        for (Object next2 : iterable3) {
                            String lowerCase2 = ((ProductItem) next2).type.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (Intrinsics.areEqual(lowerCase2, "bonuscoin")) {
                                arrayList6.add(next2);
                            }
                        }
                        Iterator it2 = arrayList6.iterator();
                        int bonusCoinQuantity = 0;
                        while (it2.hasNext()) {
                            bonusCoinQuantity += ((ProductItem) it2.next()).quantity;
                        }
                        Iterable iterable4 = arrayList4;
                        ArrayList arrayList7 = new ArrayList();
                        for (Object next3 : iterable4) {
                            String lowerCase3 = ((ProductItem) next3).type.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (Intrinsics.areEqual(lowerCase3, "point")) {
                                arrayList7.add(next3);
                            }
                        }
                        Iterator it3 = arrayList7.iterator();
                        int pointQuantity = 0;
                        while (it3.hasNext()) {
                            pointQuantity += ((ProductItem) it3.next()).quantity;
                        }
                        // The seven nulls fill presentation fields not derived here; the three
                        // sums go last, in coin, bonus coin, point order.
                        arrayList3.add(new com.lorvarix.comics.presenter.billing.model.CoinProduct(id2, inappProductId, price, currency, arrayList4, store, seq2, title2, name, description, originPrice, pointPrice, subscribedState, coinProductMeta, coinProductDesignProfile, null, null, null, null, null, null, null, coinQuantity, bonusCoinQuantity, pointQuantity));
                    }
                    // baseTime is read after the products are mapped and passed as the last group
                    // argument.
                    long baseTime = coinProductGroup.getBaseTime();
                    arrayList2.add(new CoinProductGroup2(id, title, type, seq, coinProductGroupMeta, arrayList3, baseTime));
                }
                // Groups keep their input order, and so do the products and items within them.
                return new Triple(userBalance, arrayList2, list5);
            default:
                Preconditions.throwOnFailure(obj);
                // The third mode converts nothing: the casts only check the types before the
                // inputs are packed into a Triple.
                return new Triple((ComicViewExtra) this.first, (ComicFreeTimer) this.second, (List) this.third);
        }
    }
}
