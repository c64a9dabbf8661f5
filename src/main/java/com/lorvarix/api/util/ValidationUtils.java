/*
 * Checks a model's annotated fields through reflection. validate walks the class hierarchy and
 * applies the required and minimum rules to each field. It then hands each non-null value to
 * isValidValue, which recurses into Validatable objects, collections and object arrays. The first
 * failing field ends the check with false.
 */
package com.lorvarix.api.util;

import com.lorvarix.api.annotation.Min;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.core.validation.Validatable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Checks a model's fields by their annotations.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    /**
     * Looks at the fields of the object's class and its superclasses that carry one of the given
     * annotations. A @Required field must be non-null; any present value that is Validatable (or an
     * array or collection of them) must be valid; a number under @Min must not be below its
     * minimum.
     */
    @SafeVarargs
    public static boolean validate(Object target, Class<? extends Annotation>... annotations) {
        if (target == null) {
            return false;
        }
        // Stops before Object, so fields of every superclass below it are checked. A field is
        // looked at only if it carries one of the passed annotations, so a call with no
        // annotations returns true.
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !isAnnotated(field, annotations)) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(target);
                } catch (IllegalAccessException e) {
                    return false;
                }
                if (value == null) {
                    // Required counts even when it is not among the passed annotations:
                    // validate(x, Min.class) fails on a null field marked with both @Min and
                    // @Required.
                    if (field.isAnnotationPresent(Required.class)) {
                        return false;
                    }
                    continue;
                }
                Min min = field.getAnnotation(Min.class);
                // The value is cut to a long first, so a Double of 4.9 against a minimum of 5
                // fails, and 5.9 passes.
                if (min != null && value instanceof Number && ((Number) value).longValue() < min.value()) {
                    return false;
                }
                if (!isValidValue(value)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean isAnnotated(Field field, Class<? extends Annotation>[] annotations) {
        for (Class<? extends Annotation> annotation : annotations) {
            if (field.isAnnotationPresent(annotation)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidValue(Object value) {
        // A Validatable collection is judged by its own isValid, and its items are not visited.
        if (value instanceof Validatable) {
            return ((Validatable) value).isValid();
        }
        if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                if (item != null && !isValidValue(item)) {
                    return false;
                }
            }
        } else if (value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
            // Only object arrays get here. Null items are skipped as in collections, and primitive
            // arrays or any other plain value pass.
            for (int i = 0, n = Array.getLength(value); i < n; i++) {
                Object item = Array.get(value, i);
                if (item != null && !isValidValue(item)) {
                    return false;
                }
            }
        }
        return true;
    }
}
