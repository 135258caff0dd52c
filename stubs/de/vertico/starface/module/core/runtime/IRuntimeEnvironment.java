// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime;

import org.apache.logging.log4j.Logger;

/**
 * What the PBX hands a running function: its log and the PBX's services.
 */
public interface IRuntimeEnvironment {

    Logger getLog();

    Provider provider();

    /**
     * Hands out the PBX's service of the given type.
     */
    interface Provider {

        <T> T fetch(Class<T> type);
    }
}
