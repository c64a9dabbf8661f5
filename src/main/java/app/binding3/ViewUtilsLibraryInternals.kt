/*
 * Reads keyframe lists from JSON into animatable values, scaled by the display density where
 * needed, and maps Kotlin type references onto java.lang.reflect types. toJavaType settles the
 * classifier and arrays, createParameterizedType builds the owner chain, and toJavaTypeArgument
 * turns each projection into a wildcard or a plain type; these three recurse into each other.
 * accessorMethodsOf looks up a getType/getAccessor pair once and keeps it in cachedAccessor, so
 * later calls reuse it whatever the target's class.
 */
package app.binding3

// Members that R8 merged into ViewUtils from library internals: kotlin-reflect's Java type
// conversion and overriding strategy, Lottie's animatable value parser and a reflective accessor
// lookup. Nothing in the app calls them and the library types they name are not in the tree, so
// this file stays out of the build; ViewUtils keeps the members that the app calls.

import accessor.TypeAccessor
import animatable.AnimatableFloatValue
import animatable.AnimatableKeyframeValue
import com.airbnb.lottie.h_2
import display.DisplayScale
import floats.FloatValueParser
import json.JsonParseException
import json.JsonStreamReader
import json.JsonTokenReader
import mapping.javaClassOf
import mapping.wrapperClassOf
import member.CallableMember
import parser.KeyframeListParser
import parser.PointValueParser
import parser.ScaleValueParser
import reflection.TypeImpl
import shared.SharedInstance
import values.ValueParsers
import java.lang.reflect.Modifier
import java.lang.reflect.Type

abstract class ViewUtilsLibraryInternals {

    open fun setOverridden(member: CallableMember, overridden: Collection<CallableMember>) {
        member.setOverriddenMembers(overridden)
    }

    /**
     * Subclasses decide how a member is added and how two clashing members are settled;
     * setOverridden only records the overridden set on the member.
     */
    abstract fun addMember(member: CallableMember)

    abstract fun resolveConflict(first: CallableMember, second: CallableMember)

    companion object {
        @JvmField
        var cachedAccessor: TypeAccessor? = null

        @JvmField
        val DEFAULT_INSTANCE = SharedInstance(1)

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseInteger(reader: JsonTokenReader, composition: h_2): AnimatableKeyframeValue {
            return AnimatableKeyframeValue(KeyframeListParser.parse(1.0f, composition, ValueParsers.INTEGER, reader), 0)
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseFloat(reader: JsonStreamReader, composition: h_2, isDp: Boolean): AnimatableFloatValue {
            // With isDp false the keyframe values are read at scale 1.0, while parsePoint always
            // reads at the display scale.
            return AnimatableFloatValue(
                KeyframeListParser.parse(if (isDp) DisplayScale.dpScale() else 1.0f, composition, FloatValueParser.INSTANCE, reader)
            )
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parseScale(reader: JsonTokenReader, composition: h_2): AnimatableKeyframeValue {
            return AnimatableKeyframeValue(KeyframeListParser.parse(1.0f, composition, ScaleValueParser.INSTANCE, reader), 2)
        }

        @JvmStatic
        @Throws(JsonParseException::class)
        fun parsePoint(reader: JsonTokenReader, composition: h_2): AnimatableKeyframeValue {
            return AnimatableKeyframeValue(
                KeyframeListParser.parse(DisplayScale.dpScale(), composition, PointValueParser.INSTANCE, reader),
                3
            )
        }

        @JvmStatic
        fun toJavaType(type: TypeRef, forceWrapper: Boolean): Type {
            val typeImpl = type as TypeImpl
            val classifier = typeImpl.classifier
            // A type parameter becomes a type variable before its arguments are looked at.
            if (classifier is TypeParameterRef) {
                return TypeVariableImpl(classifier)
            }
            if (classifier !is ClassRef) {
                throw UnsupportedOperationException("Unsupported type classifier: $typeImpl")
            }
            // With forceWrapper set, the boxed class is used, so an Int argument maps to Integer
            // rather than int. toJavaTypeArgument always passes true.
            val jClass: Class<*> = if (forceWrapper) wrapperClassOf(classifier) else javaClassOf(classifier)
            val arguments = typeImpl.arguments
            if (arguments.isEmpty()) {
                return jClass
            }
            if (jClass.isArray) {
                // Primitive arrays such as int[] have no generic element, so the class is returned
                // as it is.
                if (jClass.componentType.isPrimitive) {
                    return jClass
                }
                val projection = arguments.singleOrNull()
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $typeImpl")
                // Star or in-projected arrays keep the raw array class. Out or invariant ones
                // recurse into the element, and only a generic element such as List<String> gives
                // a GenericArrayType.
                return when (projection.variance) {
                    null, Variance.IN -> jClass
                    Variance.INVARIANT, Variance.OUT -> {
                        val elementType = toJavaType(projection.type!!, false)
                        if (elementType is Class<*>) jClass else GenericArrayTypeImpl(elementType)
                    }
                }
            }
            return createParameterizedType(jClass, arguments)
        }

        @JvmStatic
        fun createParameterizedType(jClass: Class<*>, arguments: List<TypeProjection>): ParameterizedTypeImpl {
            // A top-level class has no owner type, so every argument belongs to it.
            val ownerClass = jClass.declaringClass
                ?: return ParameterizedTypeImpl(jClass, null, arguments.map { toJavaTypeArgument(it) })
            // A static nested class does not use its owner's type arguments, so the owner is
            // passed as a raw class.
            if (Modifier.isStatic(jClass.modifiers)) {
                return ParameterizedTypeImpl(jClass, ownerClass, arguments.map { toJavaTypeArgument(it) })
            }
            // The list holds the inner class's own arguments first and then the owner's. For
            // Outer<A>.Inner<B> the list [B, A] gives Inner the argument B and recurses with [A]
            // for Outer.
            val count = jClass.typeParameters.size
            return ParameterizedTypeImpl(
                jClass,
                createParameterizedType(ownerClass, arguments.subList(count, arguments.size)),
                arguments.subList(0, count).map { toJavaTypeArgument(it) }
            )
        }

        @JvmStatic
        fun toJavaTypeArgument(projection: TypeProjection): Type {
            // A null variance marks a star projection, which maps to the shared unbounded
            // wildcard.
            val variance = projection.variance ?: return WildcardTypeImpl.STAR
            val type = projection.type!!
            return when (variance) {
                // An in projection fills the second wildcard argument and an out projection fills
                // the first, so in T and out T end up on opposite bounds.
                Variance.IN -> WildcardTypeImpl(null, toJavaType(type, true))
                Variance.INVARIANT -> toJavaType(type, true)
                Variance.OUT -> WildcardTypeImpl(toJavaType(type, true), null)
            }
        }

        @JvmStatic
        fun accessorMethodsOf(target: Any): TypeAccessor {
            var accessor = cachedAccessor
            // The first target's class decides the cached pair. A class lacking either method
            // caches an empty accessor, so the lookup is never tried again.
            if (accessor == null) {
                val targetClass = target.javaClass
                accessor = try {
                    TypeAccessor(targetClass.getMethod("getType"), targetClass.getMethod("getAccessor"))
                } catch (e: NoSuchMethodException) {
                    TypeAccessor(null, null)
                }
                cachedAccessor = accessor
            }
            return accessor
        }
    }
}
