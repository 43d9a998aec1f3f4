/*
 * Runtime-retained, documented marker annotation with no members, itself carrying the MetaTarget
 * meta-annotation.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaTarget
public @interface AnnotationMarker {}
