/*
 * Bundles a key, a value and a numeric kind into one function object that can stand in for several
 * different callbacks. Through invoke, kinds 0 to 3 apply the pair to a BrazeUser, and any other
 * kind declares parameters and a return on a SchemaScope. Fields are fixed at construction.
 */
package app.actions

import app.actions2.MessageFactories
import app.actions2.MessageLambda
import com.braze.BrazeUser
import app.messages.LogLevel2
import app.messages.Logger2
import app.schema.Qualifiers
import app.schema.SchemaScope
import kotlin.jvm.internal.Lambda

/**
 * One-argument lambda over a key and a value; [kind] selects what it does.
 * Kinds 0 to 3 act on a [BrazeUser], all others describe a [SchemaScope].
 */
class AttributeActionLambda(
    @JvmField val key: String,
    @JvmField val value: String,
    @JvmField val kind: Int
) : Lambda<Any>(1), (Any?) -> Any {

    /**
     * Kinds 0 and 2 both set the key to the value. Kind 3, and any other kind passed here
     * directly, falls to addValue. Only kind 1 validates its input.
     */
    fun applyAction(data: BrazeUser) {
        when (kind) {
            0 -> data.setValue(key, value)
            1 -> {
                val alias = key
                val label = value
                // The key is checked before the value, so if both are blank only the first warning
                // is logged and nothing is dispatched.
                if (alias.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.ADD_CUSTOM_USER_EVENT)
                } else if (label.isBlank()) {
                    Logger2.log(data, LogLevel2.W, message = MessageFactories.EMPTY_CUSTOM_USER_EVENT_PROPERTIES)
                } else {
                    try {
                        // Any exception from building or dispatching is logged at error level with
                        // the key. A null result is dropped without logging.
                        val event = bo.app.j_2.h.g(alias, label)
                        if (event != null) {
                            data.dispatcher.dispatch(event)
                        }
                    } catch (e: Exception) {
                        Logger2.log(data, LogLevel2.E, e, message = MessageLambda(alias, 13))
                    }
                }
            }
            2 -> data.setValue(key, value)
            else -> data.addValue(key, value)
        }
    }

    /**
     * Each branch declares the key before the value. Kinds 4 and 6 differ only in the value's
     * fourth qualifier. Any kind outside 4 to 8 takes the else branch.
     */
    fun defineSchema(schema: SchemaScope) {
        when (kind) {
            4 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NULLABLE, Qualifiers.NULLABLE)
                schema.returns(key, Qualifiers.NULLABLE)
            }
            5 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM)
                schema.returns(key, Qualifiers.NOT_PLATFORM)
            }
            6 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                schema.parameter(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE, Qualifiers.NULLABLE)
                schema.returns(key, Qualifiers.NULLABLE)
            }
            7 -> {
                schema.parameter(key, Qualifiers.NOT_PLATFORM)
                // Kind 7 declares the key a second time with another qualifier.
                schema.parameter(key, Qualifiers.NOT_NULLABLE)
                schema.parameter(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE, Qualifiers.NOT_NULLABLE, Qualifiers.NULLABLE)
                schema.returns(key, Qualifiers.NULLABLE)
            }
            8 -> {
                // This branch differs from the else branch only in the key's qualifier.
                schema.parameter(key, Qualifiers.NOT_NULLABLE)
                schema.returns(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
            }
            else -> {
                schema.parameter(key, Qualifiers.NULLABLE)
                schema.returns(value, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULLABLE)
            }
        }
    }

    /**
     * Kinds 0 to 3 cast the argument to BrazeUser and all others to SchemaScope, so a mismatched
     * argument throws ClassCastException. The result is always Unit.
     */
    override fun invoke(o: Any?): Any {
        // Example: kind 3 ends in addValue, and kind 9 reaches the else branch of defineSchema.
        when (kind) {
            0, 1, 2, 3 -> applyAction(o as BrazeUser)
            else -> defineSchema(o as SchemaScope)
        }
        return Unit
    }
}
