/*
 * Declares a method-level annotation kept in class files but not at run time, carrying a boolean
 * flag and a string value.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface Pure {

  @SuppressWarnings("unused")
  boolean pure() default false;

  String value() default "";
}
