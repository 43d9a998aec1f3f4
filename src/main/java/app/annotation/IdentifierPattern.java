package app.annotation;

/**
 * Matches one Java identifier start character, then any identifier part characters.
 */
@RegexPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
