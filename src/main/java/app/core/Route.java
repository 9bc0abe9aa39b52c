package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets routes be read reflectively from methods. method has no default and must
 * always be given.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /**
     * @return the URL path of the route
     */
    String path() default "";

    /**
     * @return the method of the route
     */
    String method();

    /**
     * @return whether the request has a body
     */
    boolean hasBody() default false;
}
