/*
 * Runtime annotation holding one optional string, empty by default, and itself marked with
 * MetaMarker.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@MetaMarker
public @interface Tag {
    String value() default "";
}
