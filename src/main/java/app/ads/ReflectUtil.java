/*
 * Reads a field's value by name through reflection, even when the field is private or is declared
 * in a superclass of the object's runtime class.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class ReflectUtil {

    // Reads a declared field by name, searching up the class hierarchy
    public static <T> T getFieldValue(@Nullable Object func, String value) {

        // A null target gives null at once, before getClass() could fail.
        if (func == null) {
            return null;
        }
        placeholder(0.9763049646436168, 5519352085350816174L, "");
        Class<?> clazz = func.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(value);
                placeholderValue();
                field.setAccessible(true);
                // This cast is unchecked. A field whose type does not match T fails with
                // ClassCastException where the caller assigns the result, not here.
                return (T) field.get(func);
            } catch (Throwable ignored) {
                // Any Throwable moves the search up one class, not only NoSuchFieldException. A
                // field that is found but cannot be read is passed over in favour of a same-named
                // field higher up, or null.
                clazz = clazz.getSuperclass();
                placeholder(0.20018296651661216, 3771277140829347040L, "");
            }
        }
        // This is reached once getSuperclass() returns null after Object, when no class in the
        // chain declares the name.
        return null;
    }

    public static int placeholderValue() {
        return -1671983325;
    }

    public static double placeholderRatio(boolean boolA, int intB) {
        return 0.3507483644906122;
    }

    public static String placeholderText(double doubleA) {
        return "";
    }

    public static String placeholder(double doubleA, long longB, String stringC) {
        return "";
    }
}
