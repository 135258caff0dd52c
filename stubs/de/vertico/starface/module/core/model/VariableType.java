// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.model;

/**
 * The kinds of value that the PBX shows for a function's inputs and outputs.
 */
public enum VariableType {
    STARFACE_ACCOUNT, STARFACE_USER, BOOLEAN
}
