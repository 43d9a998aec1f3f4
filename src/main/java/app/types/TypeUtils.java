/*
 * Provides two reflection helpers. One tells whether a class is a primitive, String, a boxed
 * primitive or Void. The other reduces a reflective Type to its raw Class by unwrapping
 * parameterized types.
 */
package app.types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射工具类
 *
 */
public final class TypeUtils {

    /**
     * 判断是否为基础类型
     */
    public static boolean isSimpleType(Class<?> clazz) {
        // Covers int, void and every other primitive, so Integer.TYPE passes here while
        // Integer.class passes below. A null class throws NullPointerException.
        if (clazz.isPrimitive()) {
            return true;
        }
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        // Void counts as simple too; arrays, enums and every other class fall through to false.
        if (clazz.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static Class<?> toRawClass(Type type) {
        // Each pass unwraps one ParameterizedType; for example, Map<String, List<Integer>> gives
        // Map.class on the next pass, and its type arguments are dropped.
        while (true) {
            // A type that is neither a Class nor a ParameterizedType ends in
            // IllegalArgumentException. This includes wildcards, type variables, generic arrays
            // and null.
            if (type instanceof Class) {
                return (Class<?>) type;
            } else if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();
            } else {
                // TODO:完成其它类型适配
                throw new IllegalArgumentException("TODO");
            }
        }
    }
}
