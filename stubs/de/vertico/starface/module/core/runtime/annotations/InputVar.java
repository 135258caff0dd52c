// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.annotations;

import de.vertico.starface.module.core.model.VariableType;

/**
 * Marks a public field that the PBX sets before it runs the function.
 */
public @interface InputVar {

    String label() default "";

    VariableType type() default VariableType.BOOLEAN;

    String description() default "";
}
