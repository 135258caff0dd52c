// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.annotations;

import de.vertico.starface.module.core.model.VariableType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a public field that the PBX sets before it runs the function.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InputVar {

    String label() default "";

    VariableType type() default VariableType.BOOLEAN;

    String description() default "";
}
