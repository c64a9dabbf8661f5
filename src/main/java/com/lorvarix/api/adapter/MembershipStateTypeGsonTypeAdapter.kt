package com.lorvarix.api.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lorvarix.api.common.enums.MembershipStateType

class MembershipStateTypeGsonTypeAdapter : TypeAdapter<MembershipStateType>() {

    /**
     * A null value writes nothing.
     */
    override fun write(out: JsonWriter, value: MembershipStateType?) {
        when (value) {
            MembershipStateType.MEMBERSHIP -> out.jsonValue("membership")
            MembershipStateType.EXPIRED -> out.jsonValue("expired")
            MembershipStateType.PAUSE -> out.jsonValue("pause")
            null -> {}
        }
    }

    /**
     * Null and every unrecognised string both map to EXPIRED, so this never returns null. Matching
     * is case-sensitive: "Membership" also becomes EXPIRED.
     */
    override fun read(reader: JsonReader): MembershipStateType {
        if (reader.peek() == JsonToken.NULL){
            reader.nextNull()
            return MembershipStateType.EXPIRED
        }

        return when(reader.nextString()) {
            "membership" -> MembershipStateType.MEMBERSHIP
            "expired" -> MembershipStateType.EXPIRED
            "pause" -> MembershipStateType.PAUSE
            else -> MembershipStateType.EXPIRED
        }

    }
}
