/*
 * Maps a CoinProduct to and from a flat JSON object with fifteen keys. Numbers, strings, the
 * boolean and the recommendations list go through the adapters from the base class, while store
 * and currency use their own enum adapters held as fields. Reading starts from local defaults,
 * overwrites each one whose key appears with a non-null value, then builds the product once.
 * Writing emits every field, so a product that is read and then written again carries the defaults
 * for any key the input lacked.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.api.common.enums.Store
import com.lorvarix.api.common.model.CoinProduct

/**
 * Coin product type adapter.
 */
class CoinProductTypeAdapter(gson: Gson) : LorvarixTypeAdapter<CoinProduct>(gson) {

    /**
     * Created once per adapter and reused for every product; it handles only the store value.
     */
    private val storeAdapter: TypeAdapter<Store> = StoreGsonTypeAdapter()

    private val currencyGsonTypeAdapter: TypeAdapter<Currency> = CurrencyGsonTypeAdapter()

    override fun read(reader: JsonReader): CoinProduct? {
        var coinProduct: CoinProduct? = null
        if (JsonToken.NULL == reader.peek()) {
            reader.nextNull()
        } else {
            reader.beginObject()

            // Numeric fields use -1 to mark a missing or null key. For example, input without
            // price or originPrice leaves both at -1f.
            var id: Long = -1L
            var title = ""
            var description = ""
            var coin: Int = -1
            var bonusCoin: Int = -1
            var point: Int = -1
            var price: Float = -1f
            // A missing or null currency or store falls back to USD or GOOGLE_PLAY, so a product
            // read from sparse JSON still has non-null enums. forSale defaults to false and
            // recommendations to an empty list.
            var currency: Currency = Currency.USD
            var pointPrice: Int = -1
            var externalStoreProductId = ""
            var store: Store = Store.GOOGLE_PLAY
            var forSale = false
            var badge = ""
            var originPrice: Float = -1f
            var recommendations: List<String> = emptyList()

            while (reader.hasNext()) {
                val key = reader.nextName()
                // A null value is consumed here and the default is kept, so the enum and list
                // adapters are only called on non-null tokens.
                if (JsonToken.NULL == reader.peek()) {
                    reader.nextNull()
                } else {
                    // Key order in the input does not matter, because each case assigns a single
                    // local. If a key is repeated, its last value wins.
                    when (key) {
                        "recommendations" -> recommendations = stringListAdapter.read(reader)
                        "description" -> description = stringAdapter.read(reader)
                        "forSale" -> forSale = booleanAdapter.read(reader)
                        "id" -> id = longAdapter.read(reader)
                        "coin" -> coin = intAdapter.read(reader)
                        "badge" -> badge = stringAdapter.read(reader)
                        "point" -> point = intAdapter.read(reader)
                        "price" -> price = floatAdapter.read(reader)
                        "store" -> store = storeAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "currency" -> currency = currencyGsonTypeAdapter.read(reader)
                        "externalStoreProductId" -> externalStoreProductId = stringAdapter.read(reader)
                        "pointPrice" -> pointPrice = intAdapter.read(reader)
                        "bonusCoin" -> bonusCoin = intAdapter.read(reader)
                        "originPrice" -> originPrice = floatAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // The JSON key forSale feeds the isForSale property, and the writer uses the same key,
            // so reading and writing match.
            coinProduct = CoinProduct(
                id = id,
                title = title,
                description = description,
                coin = coin,
                bonusCoin = bonusCoin,
                point = point,
                price = price,
                currency = currency,
                pointPrice = pointPrice,
                externalStoreProductId = externalStoreProductId,
                store = store,
                isForSale = forSale,
                badge = badge,
                originPrice = originPrice,
                recommendations = recommendations
            )
        }
        return coinProduct
    }

    override fun write(out: JsonWriter, value: CoinProduct?) {
        val coinProduct = value
        // A null product writes nothing; otherwise all fifteen keys are written, including those
        // that still hold defaults.
        coinProduct?.run {
            out.beginObject()

            out.name("id")
            longAdapter.write(out, id)

            out.name("title")
            stringAdapter.write(out, title)

            out.name("description")
            stringAdapter.write(out, description)

            out.name("coin")
            intAdapter.write(out, coin)

            out.name("bonusCoin")
            intAdapter.write(out, bonusCoin)

            out.name("point")
            intAdapter.write(out, point)

            out.name("price")
            floatAdapter.write(out, price)

            out.name("currency")
            currencyGsonTypeAdapter.write(out, currency)

            out.name("pointPrice")
            intAdapter.write(out, pointPrice)

            out.name("externalStoreProductId")
            stringAdapter.write(out, externalStoreProductId)

            out.name("store")
            storeAdapter.write(out, store)

            // The property isForSale is written under the key forSale, which is the key read
            // expects.
            out.name("forSale")
            booleanAdapter.write(out, isForSale)

            out.name("badge")
            stringAdapter.write(out, badge)

            out.name("originPrice")
            floatAdapter.write(out, originPrice)

            out.name("recommendations")
            stringListAdapter.write(out, recommendations)

            out.endObject()
        }
    }
}
