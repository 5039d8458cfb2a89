/*
 * Runtime-retained, documented marker annotation, itself annotated with returnFaceImageNativeSet.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@returnFaceImageNativeSet
public @interface signatureImageDpiNativeGet {
}
