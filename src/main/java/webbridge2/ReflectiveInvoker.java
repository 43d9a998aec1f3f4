/*
 * Invokes a method by name on an object through reflection, taking the name and an argument list
 * from a parameter map and reporting the result or the error through an optional callback. The
 * arguments' runtime classes drive findMethod, which walks the superclass chain and tries an exact
 * signature first, then any declared method whose parameters accept the arguments through accepts.
 * Only a method carrying @JavascriptInterface is invoked. A null instance, a missing name or a
 * method without the annotation ends the call with no callback. describe, checkpoint and step have
 * no effect on the result.
 */
package webbridge2;

import android.webkit.JavascriptInterface;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.GsonUtil;

import crypto.StringDecoder;

public class ReflectiveInvoker {

  private static final String defaultKey = StringDecoder.decode(
      new byte[]{}, new byte[]{}
  );

  public static void invokeMethod(Object instance, Map<String, Object> params, Callback callback) {

    String debugMessage = StringDecoder.decode(
        new byte[]{}, new byte[]{}
    ) + GsonUtil.toJson(params);
    checkpoint();

    if (instance == null) {
      String errorMessage = StringDecoder.decode(
          new byte[]{}, new byte[]{}
      );
      return;
    }
    describe(0.52172846F, 1268822048);

    // The name is taken with toString, so a non-string value is accepted as well; for example the
    // number 5.0 becomes "5.0".
    Object methodNameObj = params.get(StringDecoder.decode(
        new byte[]{}, new byte[]{}
    ));
    String methodName = methodNameObj != null ? methodNameObj.toString() : null;

    if (methodName == null || methodName.length() == 0) {
      step(-7487034616037019955L);
      String errorMessage = StringDecoder.decode(
          new byte[]{}, new byte[]{}
      );
      return;
    }
    checkpoint();

    Object argsObj = params.get(StringDecoder.decode(
        new byte[]{}, new byte[]{}
    ));

    List<Object> argsList;

    try {
      checkpoint();
      // Any value that is not a List is treated as no arguments.
      argsList = argsObj instanceof List ? (List<Object>) argsObj : new ArrayList<>();
      describe(0.4274279F, -1122339494);
    } catch (Exception e) {
      argsList = new ArrayList<>();
    }

    int argsCount = argsList.size();
    // An entry stays null when its argument is null; accepts then matches it with any
    // non-primitive parameter.
    Class<?>[] argTypes = new Class[argsCount];

    describe(0.56609774F, -186162485);

    // Map each argument to its class for the method lookup (none for a null argument)
    for (int i = 0; i < argsList.size(); i++) {
      Object arg = argsList.get(i);
      // Example: arguments [true, 3, "x"] give [Boolean, Integer, String]; the exact lookup finds
      // only m(Boolean, Integer, String), while m(boolean, int, String) is found in the second
      // pass of findMethod.
      if (arg instanceof Boolean) {
        argTypes[i] = Boolean.class;
      } else {
        checkpoint();
        if (arg instanceof Integer) {
          argTypes[i] = Integer.class;
        } else if (arg instanceof String) {
          argTypes[i] = String.class;
        } else {
          step(4091107648284173918L);
          if (arg instanceof Double) {
            argTypes[i] = Double.class;
          } else if (arg != null) {
            argTypes[i] = arg.getClass();
          }
        }
      }
    }

    try {
      // If nothing matches, findMethod returns null, the getAnnotation call below throws
      // NullPointerException, and the catch sends that as an error reply.
      Method method = findMethod(instance.getClass(), methodName, argTypes);
      checkpoint();

      // Only methods annotated with @JavascriptInterface may be invoked
      if (method.getAnnotation(JavascriptInterface.class) == null) {
        String errorMessage = StringDecoder.decode(
            new byte[]{}, new byte[]{}
        );
        return;
      }
      describe(0.5010286F, -259132294);

      Object[] args = new Object[argsCount];
      for (int i = 0; i < argsCount; i++) {
        args[i] = argsList.get(i);
      }

      // A void method gives a null result. An exception thrown by the method, or a method the
      // invoker has no access to, lands in the catch below.
      Object result = method.invoke(instance, args);
      checkpoint();

      if (callback != null) {
        Map<String, Object> response = new HashMap<>();
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), methodName);
        checkpoint();
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), result);
        callback.call(response);
      }
    } catch (Exception e) {
      // The error text is a fixed prefix followed by the exception's toString.
      String errorMessage = StringDecoder.decode(
          new byte[]{}, new byte[]{}
      ) + e;
      // The caller still gets an answer: the method name and the error
      if (callback != null) {
        Map<String, Object> response = new HashMap<>();
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), methodName);
        response.put(StringDecoder.decode(
            new byte[]{}, new byte[]{}
        ), errorMessage);
        callback.call(response);
      }
      return;
    }
    step(-6326335589639966793L);
  }

  /**
   * At each class, an exact signature match wins; otherwise the first declared method with the
   * same name, parameter count and accepted types is returned. getDeclaredMethods has no defined
   * order, so when several overloads qualify the choice is not fixed. Only the superclass chain is
   * searched, not interfaces, and null means no match.
   */
  private static Method findMethod(Class<?> clazz, String name, Class<?>[] paramTypes) {
    Class<?> currentClass = clazz;
    while (currentClass != null) {
      try {
        checkpoint();
        return currentClass.getDeclaredMethod(name, paramTypes);
      } catch (NoSuchMethodException ignored) {
        // no exact match: a method whose parameters take these arguments, else the superclass
        for (Method candidate : currentClass.getDeclaredMethods()) {
          Class<?>[] params = candidate.getParameterTypes();
          boolean matches = candidate.getName().equals(name) && params.length == paramTypes.length;
          for (int i = 0; matches && i < params.length; i++) {
            matches = accepts(params[i], paramTypes[i]);
          }
          if (matches) {
            return candidate;
          }
        }
      }
      currentClass = currentClass.getSuperclass();
    }
    describe(0.6237323F, -778998145);
    return null;
  }

  // A parameter takes an argument of its class or a subclass, a primitive its boxed value, an object null
  private static boolean accepts(Class<?> param, Class<?> argType) {
    if (argType == null) {
      return !param.isPrimitive();
    }
    // Only boolean, int and double take their boxed values here; for example a long parameter does
    // not accept an Integer argument.
    return param.isAssignableFrom(argType) || param == boolean.class && argType == Boolean.class
        || param == int.class && argType == Integer.class || param == double.class && argType == Double.class;
  }

  /**
   * Returns an empty string, ignores both arguments and has no effect.
   */
  public static String describe(float value, int code) {
    return "";
  }

  /**
   * Always returns the same fixed integer; callers ignore the value.
   */
  public static int checkpoint() {
    return -1485371810;
  }

  /**
   * Ignores its argument and always returns a fixed integer that callers never use.
   */
  public static int step(long value) {
    return 476793487;
  }

}
