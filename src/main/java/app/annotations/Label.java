/*
 * Runtime-retained, documented annotation that holds one optional string value and carries the
 * MetaMarker meta-annotation.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
@MetaMarker()
public @interface Label {
    String value() default "";
}
