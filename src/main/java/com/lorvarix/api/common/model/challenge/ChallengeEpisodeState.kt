package com.lorvarix.api.common.model.challenge

import com.google.gson.TypeAdapter

import d.i.e.x.a
import d.i.e.x.b
import d.i.e.x.c

enum class ChallengeEpisodeState(val value: String) {
    Normal("NORMAL"), Blind("BLIND"), Deleted("DELETED");

    companion object {
        /**
         * Exact, case-sensitive match on value. Any unknown string, including "", falls back to
         * Deleted.
         */
        fun getInstance(value: String): ChallengeEpisodeState {
            ChallengeEpisodeState.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return ChallengeEpisodeState.Deleted
        }
    }

    class GsonTypeAdapter : TypeAdapter<ChallengeEpisodeState>() {
        /**
         * Any value that matches no state reads as Deleted, so this method never returns null.
         */
        override fun read(reader: a): ChallengeEpisodeState {
            if (b.NULL != reader.w0()) {
                val value = reader.p0()
                for (state in ChallengeEpisodeState.values()) {
                    if (state.value == value)
                        return state
                }
                return ChallengeEpisodeState.Deleted
            }
            reader.g0()
            return ChallengeEpisodeState.Deleted
        }

        override fun write(out: c, value: ChallengeEpisodeState) {
            out.d0(value.value)
        }
    }

}
