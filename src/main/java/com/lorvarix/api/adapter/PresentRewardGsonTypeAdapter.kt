/*
 * Converts PresentReward to and from JSON. The "type" and "kind" strings go to enum adapters and
 * the nested "usageRestriction" object goes to UsageRestrictionGsonTypeAdapter. Reading uses the
 * same default-then-overwrite loop as PresentGsonTypeAdapter, with JSON nulls skipped before
 * dispatch. Writing emits seven keys in a fixed order, or a JSON null for a null reward.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.RewardKind
import com.lorvarix.api.common.model.PresentReward
import com.lorvarix.api.common.model.UsageRestriction

class PresentRewardGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<PresentReward>(gson) {

    private val balanceTypeAdapter: TypeAdapter<BalanceType> = BalanceTypeGsonTypeAdapter()

    private val rewardKindAdapter: TypeAdapter<RewardKind> = RewardKindGsonTypeAdapter()

    private val usageRestrictionAdapter: TypeAdapter<UsageRestriction> = UsageRestrictionGsonTypeAdapter(gson)

    override fun read(reader: JsonReader): PresentReward? {
        return when {
            JsonToken.NULL == reader.peek() -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()

                // These defaults apply when a key is absent or null: empty id, null title and
                // expiry, COIN, IMMEDIATE and amount 0. For example, {"amount": 5, "title": null}
                // gives amount 5, title null and everything else at these values.
                var id = ""
                var title: String? = null
                var type = BalanceType.COIN
                var expiredTime: Long? = null
                var kind = RewardKind.IMMEDIATE
                var amount = 0
                // Empty restriction made of a blank string, a zero and six nulls, replaced only
                // when a non-null "usageRestriction" object is present.
                var usageRestriction = UsageRestriction("", 0, null, null, null, null, null, null)

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }

                    // The JSON key "expiredAt" fills expiredTime, and write emits the same key.
                    // Any other key is skipped whole.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "type" -> type = balanceTypeAdapter.read(reader)
                        "expiredAt" -> expiredTime = longAdapter.read(reader)
                        "kind" -> kind = rewardKindAdapter.read(reader)
                        "amount" -> amount = intAdapter.read(reader)
                        "usageRestriction" -> usageRestriction = usageRestrictionAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                PresentReward(id, title, type, expiredTime, kind, amount, usageRestriction)
            }
        }
    }

    override fun write(out: JsonWriter, reward: PresentReward?) {
        // As in PresentGsonTypeAdapter.write, endObject returns the writer, so the elvis writes a
        // JSON null only when reward is null.
        reward?.run {
            out.beginObject()
            out.name("id").apply { stringAdapter.write(out, id) }
            out.name("title").apply { stringAdapter.write(out, title) }
            out.name("type").apply { balanceTypeAdapter.write(out, type) }
            out.name("expiredAt").apply { longAdapter.write(out, expiredTime) }
            out.name("kind").apply { rewardKindAdapter.write(out, kind) }
            out.name("amount").apply { intAdapter.write(out, amount) }
            out.name("usageRestriction").apply { usageRestrictionAdapter.write(out, usageRestriction) }
            out.endObject()
        } ?: out.nullValue()
    }
}
