package app.actions

import app.actions2.AttributeMessageLambda
import app.actions2.MessageFactories
import app.actions2.MessageLambda
import com.braze.BrazeUser as TextSink
import app.actions2.ValueMessageLambda
import app.messages.HomeComponentContract
import app.messages.LogLevel2
import app.messages.Logger2
import app.schema.Qualifiers
import app.schema.SchemaScope
import app.types.PrimitiveType
import bo.app.c0_2
import bo.app.u5_2
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda over a single value; [kind] selects what it does.
 * Kinds 0 to 10 update a [TextSink], 11 compares an [Episode] id, all others describe a [SchemaScope].
 */
class UserAttributeLambda(
    @JvmField val key: String?,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    fun applyUpdate(data: TextSink) {
        when (kind) {
            // Kinds 0 and 1 do the same thing.
            0 -> data.addKey(key)
            1 -> data.addKey(key)
            2 -> {
                // The null check sits outside the try, so a null key throws NullPointerException
                // to the caller instead of being logged.
                val attributeKey = key!!
                try {
                    // An event is only built when c0_2.a accepts the key under the configured
                    // attribute rules. The key is normalized before the event is built.
                    if (c0_2.a(attributeKey, data.config.attributeRules())) {
                        val normalizedKey = HomeComponentContract.normalizeKey(attributeKey)
                        val event = bo.app.j_2.h.a(normalizedKey, 1)
                        if (event != null) {
                            data.dispatcher.dispatch(event)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.log(data, LogLevel2.W, e, message = AttributeMessageLambda(attributeKey, 1))
                }
            }
            3 -> {
                // The null check sits outside the try, so a null id throws to the caller.
                val subscriptionGroupId = key!!
                try {
                    // A blank id logs a warning and dispatches nothing.
                    if (subscriptionGroupId.isBlank()) {
                        Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_EMAIL)
                    } else {
                        val event = bo.app.j_2.h.a(subscriptionGroupId, u5_2.UNSUBSCRIBED)
                        if (event != null) {
                            data.dispatcher.dispatch(event)
                        }
                    }
                } catch (e: Exception) {
                    Logger2.log(data, LogLevel2.W, e, message = MessageLambda(subscriptionGroupId, 22))
                }
            }
            // Kinds 4 to 10 share one pattern. Only a non-null blank key is rejected, and a null
            // key goes on to the setter. Exceptions are logged as warnings and not rethrown.
            4 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_DATE_OF_BIRTH)
                } else {
                    data.actions.setDateOfBirth(key)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 24))
            }
            5 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_LANGUAGE_CODE)
                } else {
                    val trimmed = key?.trim { it <= ' ' }
                    // Rejects empty values, values over 255 characters and values the pattern does not match
                    if (trimmed != null &&
                        (trimmed.isEmpty() || trimmed.length > 255 || !HomeComponentContract.languageCodePattern.matches(trimmed))
                    ) {
                        Logger2.log(data, message = MessageLambda(key, 14))
                        // This leaves applyUpdate without setting anything, so the stored language
                        // code stays unchanged.
                        return
                    }
                    // The trimmed value is stored, not the raw key. For example, "  en " is stored
                    // as "en". A null key reaches here as null.
                    data.actions.setLanguageCode(trimmed)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 16))
            }
            6 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_GENDER)
                } else {
                    data.actions.setGender(key)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 19))
            }
            7 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_LANGUAGES)
                } else {
                    data.actions.setLanguages(key)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 21))
            }
            8 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_ETHNICITY)
                } else {
                    data.actions.setEthnicity(key)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 23))
            }
            9 -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_COUNTRY)
                } else {
                    data.actions.setCountry(key)
                }
            } catch (e: Exception) {
                Logger2.log(data, LogLevel2.W, e, message = MessageLambda(key, 25))
            }
            else -> try {
                if (key != null && key.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.SET_HOME_CITY)
                } else {
                    val trimmed = key?.trim { it <= ' ' }
                    // A value that does not match is logged in its trimmed form and not stored. A
                    // null key skips the match and is passed on as null.
                    if (trimmed != null && !HomeComponentContract.homeCityPattern.matches(trimmed)) {
                        Logger2.log(data, LogLevel2.W, message = MessageLambda(trimmed, 29))
                    } else {
                        data.actions.setHomeCity(trimmed)
                    }
                }
            } catch (e: Exception) {
                // The exception message carries the raw, untrimmed key.
                Logger2.log(data, LogLevel2.W, e, message = ValueMessageLambda(key, 0))
            }
        }
    }

    /**
     * Kinds 12 to 28 each register their own shape. Any other kind uses the else branch.
     */
    fun defineSchema(schema: SchemaScope) {
        when (kind) {
            12 -> schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            13 -> schema.parameter(key, Qualifiers.NOT_PLATFORM)
            14 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
            }
            15 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.returns(key, Qualifiers.NOT_PLATFORM)
            }
            16 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.returns(key, Qualifiers.NOT_PLATFORM)
            }
            17 -> schema.returns(key, Qualifiers.NOT_PLATFORM)
            18 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
                schema.returnsPrimitive(PrimitiveType.BOOLEAN)
            }
            19 -> schema.returns(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            20 -> schema.returns(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            21 -> schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            22 -> schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            23 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.returns(key, Qualifiers.NULLABLE)
            }
            24 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.returns(key, Qualifiers.NULLABLE)
            }
            25 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.returnsPrimitive(PrimitiveType.BOOLEAN)
            }
            26 -> schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
            27 -> schema.returns(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
            28 -> schema.returns(key, Qualifiers.NOT_NULLABLE)
            else -> schema.parameter(key, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
        }
    }

    /**
     * Kinds 0 to 10 update a TextSink and return Unit. Kind 11 returns a Boolean. All other kinds
     * describe a SchemaScope and return Unit.
     */
    override fun invoke(o: Any?): Any {
        when (kind) {
            in 0..10 -> applyUpdate(o as TextSink)
            11 -> {
                // The id is compared as a string. Because toString never returns null, a null key
                // always yields true.
                val episode = o as Episode
                // True when the episode's id differs from the stored one
                return key != episode.id.toString()
            }
            else -> defineSchema(o as SchemaScope)
        }
        return Unit
    }
}
