// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.annotations;

/**
 * Marks a class as a function that the PBX can run.
 */
public @interface Function {
}
