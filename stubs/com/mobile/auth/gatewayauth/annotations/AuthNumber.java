// Stands in for the one-tap phone number auth SDK (com.mobile.auth.gatewayauth), not on Maven Central:
// a sign-in stand-in that answers "not available" to every request.
package com.mobile.auth.gatewayauth.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.TYPE, ElementType.CONSTRUCTOR})
public @interface AuthNumber {
}
