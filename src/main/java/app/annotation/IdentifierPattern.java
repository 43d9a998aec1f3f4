/*
 * Marks strings that must form a Java identifier, checked by the @Pattern regex on this type.
 */
package app.annotation;

import org.intellij.lang.annotations.Pattern;

@Pattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
