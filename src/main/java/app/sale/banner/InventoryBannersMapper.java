/*
 * Turns a successful inventory fetch into the title and SaleBanner list that the sale banners
 * screen shows. As a one-argument suspend lambda, each invoke builds a fresh copy bound to the
 * given continuation and runs invokeSuspend at once, returning its BadgeResult. Each inventory
 * item becomes one banner, with an image URL built from the view model's server CDN base and the
 * item's own fields.
 */
package app.sale.banner;

import com.lorvarix.api.common.model.inventory.Inventory;
import com.lorvarix.api.common.model.inventory.InventoryItem;

import app.comic4.ServerEnvironment;

import app.di7.Intrinsics;

import app.push.Preconditions;

import app.zaldaro.collect.PushAgreementResult;
import app.zaldaro.collect.PushAgreementSuccess;

import lang.BadgeResult;
import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import image.ImageRequestBuilder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import image.ImageScaleType;

import kotlin.jvm.functions.Function1;

public final class InventoryBannersMapper extends SuspendLambda implements Function1<Object, Object> {
    public final PushAgreementResult $result;
    public final SaleBannersViewModel this$0;

    @Override
    public final Object invokeSuspend(final Object $result) {
        Preconditions.throwOnFailure($result);
        // The captured result must be a PushAgreementSuccess whose data is an Inventory; any other
        // shape fails here with a ClassCastException.
        final Inventory inventory = (Inventory) ((PushAgreementSuccess) this.$result).data;
        final String title = inventory.getTitle();
        final Iterable<InventoryItem> iterable = (Iterable) inventory.getItems();
        // The list is presized to the item count when the items form a Collection, otherwise to
        // 10. An empty inventory yields an empty banner list, and the title is still set.
        final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final InventoryItem inventoryItem : iterable) {
            final ServerEnvironment server = this.this$0.server;
            Intrinsics.checkNotNullParameter(inventoryItem, "<this>");
            Intrinsics.checkNotNullParameter(server, "server");
            // The banner id comes from getContentId, while the image path below uses getId, so the
            // two come from different getters.
            final long id = inventoryItem.getContentId();
            final String title2 = inventoryItem.getTitle();
            final ImageRequestBuilder builder = new ImageRequestBuilder(2);
            builder.setBaseUrl(server.getCcdnUrl());
            // The path combines the object type, the item id as text, updatedAt, the WIDE scale
            // and the first mediaPaths entry.
            ImageRequestBuilder.appendContentPath(builder, inventoryItem.getLorvarixObjectType(), String.valueOf(inventoryItem.getId()), null,
                    inventoryItem.getUpdatedAt(), ImageScaleType.WIDE, (String) CollectionUtils.firstOrNull(inventoryItem.mediaPaths()), 4);
            final String imageUrl = builder.build();
            final String targetUrl = inventoryItem.getTargetUrl();
            list.add(new SaleBanner(id, title2, imageUrl, targetUrl));
        }
        return new BadgeResult(title, list);
    }

    public InventoryBannersMapper(final PushAgreementResult $result, final SaleBannersViewModel this$0, final Continuation continuation) {
        this.$result = $result;
        this.this$0 = this$0;
        super(1, continuation);
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        return new InventoryBannersMapper(this.$result, this.this$0, continuation);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((InventoryBannersMapper) this.create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }
}
