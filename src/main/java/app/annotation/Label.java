/*
 * Annotation with one required string value; it declares no retention, so it stays class-file
 * only.
 */
package app.annotation;

public @interface Label {
    String value();
}
