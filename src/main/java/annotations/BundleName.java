package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only the resource bundle path is recorded, and CLASS retention means runtime reflection cannot
 * see it.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface BundleName {
  /**
   * @return A path/FQ name of a resource bundle defined in "properties" file.
   */
  String resourceBundle();
}
