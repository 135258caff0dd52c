// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime;

/**
 * A function that the PBX runs after setting its inputs.
 */
public interface IBaseExecutable {

    void execute(IRuntimeEnvironment context) throws Exception;
}
