// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.annotations;

import de.vertico.starface.module.core.model.VariableType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a public field that the PBX reads after the function ran.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OutputVar {

    String label();

    VariableType type();
}
