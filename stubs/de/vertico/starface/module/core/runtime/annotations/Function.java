// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class as a function that the PBX can run.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Function {
}
