/*
 * Annotation kept at runtime on method parameters, carrying an encoding name that defaults to
 * binary and a value string.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamEncoding {

    String encoding() default "binary";

    String value() default "";

}
