/*
 * Converts Present to and from JSON. The "state" string goes to PresentStateGsonTypeAdapter and
 * the nested "reward" object goes to PresentRewardGsonTypeAdapter. read starts each field at a
 * default, replaces it for each recognised non-null key and ignores the rest. write emits all nine
 * keys in a fixed order and passes the nullable timestamps straight to longAdapter.
 */
package com.lorvarix.api.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.BalanceType
import com.lorvarix.api.common.enums.PresentState
import com.lorvarix.api.common.enums.RewardKind
import com.lorvarix.api.common.model.Present
import com.lorvarix.api.common.model.PresentReward
import com.lorvarix.api.common.model.UsageRestriction

class PresentGsonTypeAdapter(gson: Gson) : LorvarixTypeAdapter<Present>(gson) {

    private val presentStateAdapter: TypeAdapter<PresentState> = PresentStateGsonTypeAdapter()

    private val presentRewardAdapter: TypeAdapter<PresentReward> = PresentRewardGsonTypeAdapter(gson)

    /**
     * This override takes a non-null reader, so callers must always supply one, whereas the
     * PickBanner and PersonalContentInfo adapters accept a null reader.
     */
    override fun read(reader: JsonReader): Present? {
        return when {
            JsonToken.NULL == reader.peek() -> {
                reader.nextNull()
                null
            }
            else -> {
                reader.beginObject()

                var id = ""
                var title = ""
                var description = ""
                var issuedTime: Long = 0
                // rewardedTime and expireTime stay null unless their keys carry a value, while
                // issuedTime falls back to 0.
                var rewardedTime: Long? = null
                var expireTime: Long? = null
                var state: PresentState = PresentState.VALID
                var isRead = false
                // The fields of this placeholder reward equal the defaults
                // PresentRewardGsonTypeAdapter.read uses for a reward object with no keys. An
                // absent "reward" and an empty {} therefore give the same field values.
                var reward: PresentReward = PresentReward("", null, BalanceType.COIN, null, RewardKind.IMMEDIATE, 0,
                        UsageRestriction("", 0, null, null, null, null, null, null))

                while (reader.hasNext()) {
                    val name = reader.nextName()
                    // JSON nulls are skipped here, so presentRewardAdapter.read never sees a NULL
                    // token. It therefore never returns null into the non-null reward variable.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull()
                        continue
                    }

                    // Key names differ from property names: "issuedAt", "rewardedAt" and
                    // "expiredAt" fill issuedTime, rewardedTime and expireTime, and write uses the
                    // same keys.
                    when (name) {
                        "id" -> id = stringAdapter.read(reader)
                        "title" -> title = stringAdapter.read(reader)
                        "description" -> description = stringAdapter.read(reader)
                        "issuedAt" -> issuedTime = longAdapter.read(reader)
                        "rewardedAt" -> rewardedTime = longAdapter.read(reader)
                        "expiredAt" -> expireTime = longAdapter.read(reader)
                        "state" -> state = presentStateAdapter.read(reader)
                        "isRead" -> isRead = booleanAdapter.read(reader)
                        "reward" -> reward = presentRewardAdapter.read(reader)
                        else -> reader.skipValue()
                    }
                }

                reader.endObject()

                Present(id, title, description, issuedTime, rewardedTime, expireTime, state, isRead, reward)
            }
        }
    }

    override fun write(out: JsonWriter, present: Present?) {
        // run returns the value of out.endObject(), which is the non-null writer. The elvis branch
        // therefore runs only when present is null, and then writes a JSON null.
        present?.run {
            out.beginObject()
            out.name("id").apply { stringAdapter.write(out, id) }
            out.name("title").apply { stringAdapter.write(out, title) }
            out.name("description").apply { stringAdapter.write(out, description) }
            out.name("issuedAt").apply { longAdapter.write(out, issuedTime) }
            out.name("rewardedAt").apply { longAdapter.write(out, rewardedTime) }
            out.name("expiredAt").apply { longAdapter.write(out, expireTime) }
            out.name("state").apply { presentStateAdapter.write(out, state) }
            out.name("isRead").apply { booleanAdapter.write(out, isRead) }
            out.name("reward").apply { presentRewardAdapter.write(out, reward) }
            out.endObject()
        } ?: out.nullValue()
    }
}
