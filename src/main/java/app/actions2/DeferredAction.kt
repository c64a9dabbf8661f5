package app.actions2

import app.config.XmlConfigField
import app.explore.ExploreDetailTagsViewModel
import app.properties.EventProperties
import bo.app.EventFactory
import bo.app.EventMessage
import bo.app.LoggedCustomEvent
import com.lorvarix.library.data.core.explore.ExploreMenu
import descriptors.ClassDescriptor
import deserialization.ComponentContext
import logging.FieldValidator
import app.messages.LogLevel2
import logging.LogMessages
import app.messages.Logger2
import app.messages.MessageSupplier
import logging.StringSizes
import protobuf.ParserCodec
import reflection.KClassImpl
import reflection.KClassOwner
import reflection.ReflectJavaClass
import runtime.ReflectionInternalError
import types.WebResourceInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import java.io.ByteArrayInputStream

/**
 * Deferred action whose work is selected by [mode]; the meaning of the
 * captured values depends on the mode.
 */
class DeferredAction(
    value: Any?,
    target: Any?,
    mode: Int,
    context: Any?,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Arguments are reordered into (value, target, mode, context), so each field's meaning depends
     * on which constructor picked the mode.
     */
    constructor(viewModel: ExploreDetailTagsViewModel, menu: ExploreMenu, name: String) : this(name, viewModel, 3, menu)
    constructor(name: String?, session: AuthSession, properties: EventProperties?) : this(name, properties, 1, session)
    constructor(field: XmlConfigField, key: String?, defaultValue: Any?) : this(key, field, 2, defaultValue)
    private val mode: Int
    private val value: Any?
    private val context: Any?
    private val target: Any?

    init {
        this.mode = mode
        this.value = value
        this.context = context
        this.target = target
    }

    /**
     * Modes 0 and 1 run execute() and return Unit. Mode 2 returns a message string. Any mode above
     * 4 parses the stream in target.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                execute(); Unit
            }

            1 -> {
                execute(); Unit
            }
            2 -> {
                ("Unable to find the xml " + (target as XmlConfigField) + " configuration value with primary key '" + (value as String?) + "'." +
                        "Using default value '" + context + "'.")
            }
            3 -> {
                (target as ExploreDetailTagsViewModel).loadMenu(context as ExploreMenu, value as String)
                Unit
            }

            4 -> {
                val descriptor = (value as WebResourceInfo).typeConstructor().declarationDescriptor()
                val classDescriptor = descriptor as? ClassDescriptor
                if (classDescriptor != null) {
                    val javaClass = ReflectJavaClass.toJavaClass(classDescriptor)
                    if (javaClass != null) {
                        val kClassImpl = context as KClassImpl
                        // A superclass match returns the generic form, so its type arguments are
                        // kept.
                        if (kClassImpl.jClass.superclass == javaClass) {
                            kClassImpl.jClass.genericSuperclass
                        } else {
                            val interfaces = kClassImpl.jClass.interfaces
                            // getInterfaces and getGenericInterfaces list interfaces in the same
                            // declared order, so this index selects the matching generic
                            // interface.
                            val indexOf = interfaces.indexOf(javaClass)
                            if (indexOf < 0) {
                                throw ReflectionInternalError("No superclass of ${target as KClassOwner} in Java reflection for $descriptor", 2)
                            } else kClassImpl.jClass.genericInterfaces[indexOf]
                        }
                    } else throw ReflectionInternalError("Unsupported superclass of ${target as KClassOwner}: $descriptor", 2)
                } else throw ReflectionInternalError("Supertype not a class: $descriptor", 2)
            }

            else -> (value as ParserCodec).parseFrom(
                target as ByteArrayInputStream,
                (context as ComponentContext).context.components.extensionRegistry,
            )
        }
    }

    fun execute() {
        when (mode) {
            // A null or blank name, or a null message, is dropped without logging.
            0 -> {
                val name = value as String?
                if (name != null && !name.isBlank()) {
                    val message = target as EventMessage?
                    if (message != null) {
                        val session = context as AuthSession
                        session.dependencies().eventReporter().report(name, message)
                    }
                }
            }

            else -> {
                // The name sits in a shared ref so the log suppliers built below print the latest
                // value, including the shortened one.
                val eventName = Ref.ObjectRef<String?>()
                val name: String? = value as String?
                eventName.element = name
                val session = context as AuthSession
                val serverConfig = session.dependencies().serverConfigStorageProvider()
                val accepted: Boolean
                // Null, blank or blocked names are rejected, and each case is logged twice.
                if (name == null || name.isBlank()) {
                    Logger2.log(FieldValidator, LogLevel2.W, null, LogMessages.BLANK_NAME)
                    accepted = false
                } else if (!serverConfig.blockedEventNames().contains(name)) {
                    accepted = true
                } else {
                    Logger2.log(FieldValidator, LogLevel2.W, null, MessageSupplier(name, 5))
                    accepted = false
                }
                if (!accepted) {
                    Logger2.log(session, LogLevel2.W, null, EventNameMessage(0, eventName))
                } else {
                    val properties = target as EventProperties?
                    // Properties larger than 51200 bytes are rejected.
                    val tooLarge = properties != null &&
                            StringSizes.byteSize(properties.propertiesJSONObject.toString()) > 51200L
                    if (tooLarge) {
                        Logger2.log(session, LogLevel2.W, null, EventNameMessage(1, eventName))
                    } else {
                        // The length limit is applied only after the checks, so the blocked-name
                        // check sees the name before it is shortened.
                        eventName.element = FieldValidator.ensureLength(eventName.element)
                        val event = EventFactory.create(eventName.element, properties)
                        // A null event from the factory ends the call without publishing.
                        if (event != null) {
                            val loggedName = eventName.element
                            var isEphemeral = false
                            // When ephemeral events are disabled, isEphemeral stays false and the
                            // event filter decides.
                            if (session.configuration().isEphemeralEventsEnabled) {
                                Logger2.log(session, LogLevel2.V, null, EventLogMessages.EPHEMERAL_CHECK)
                                val ephemeralEventKeys = session.configuration().ephemeralEventKeys
                                isEphemeral = ephemeralEventKeys.contains(loggedName)
                                Logger2.log(
                                    session,
                                    LogLevel2.V,
                                    null,
                                    EphemeralEventMessage(loggedName, ephemeralEventKeys, isEphemeral),
                                )
                            }
                            // Ephemeral events skip the event filter and are gated only by the
                            // server setting.
                            val shouldPublish = if (isEphemeral) {
                                session.dependencies().serverConfigStorageProvider().ephemeralEventsAllowed()
                            } else {
                                session.dependencies().eventFilter().accepts(event)
                            }
                            if (shouldPublish) {
                                session.dependencies().eventBus()
                                    .publish(LoggedCustomEvent(eventName.element, properties, event))
                            }
                        }
                    }
                }
            }
        }
    }
}
