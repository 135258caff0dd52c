/*
 * Reads the call waiting indication stored for a user and exposes it as a boolean output. execute
 * fetches the PersonAndAccountHandler from the runtime provider and resolves the Person behind the
 * input account id. It then reads that person's CALL_WAITING_INDICATION data entry at index 0 and
 * compares it with the string "1".
 */
package de.o33.sfm.prioritycall.module;

import de.vertico.starface.module.core.model.VariableType;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.Function;
import de.vertico.starface.module.core.runtime.annotations.InputVar;
import de.vertico.starface.module.core.runtime.annotations.OutputVar;
import de.vertico.starface.persistence.connector.CATConnectorPGSQL;
import de.vertico.starface.persistence.connector.PersonAndAccountHandler;
import de.vertico.starface.persistence.databean.core.Person;

@Function
public class GetCWI implements IBaseExecutable {

    @InputVar(label = "User", type = VariableType.STARFACE_USER)
    public int userAccountId = -1;

    @OutputVar(label = "Actual Call Waiting Indicator status", type = VariableType.BOOLEAN)
    public boolean cwiStatus;

    /**
     * Stored value that counts as enabled; SetCWI writes the same "1" and "0" strings.
     */
    private final static String TRUE = "1";


    @Override
    public void execute(IRuntimeEnvironment context) throws Exception {
        final PersonAndAccountHandler pah = context.provider().fetch(PersonAndAccountHandler.class);
        final Person p = pah.getPersonForAccountById(userAccountId);
        final String cwiStr = pah.getPersonData(p.getId(), CATConnectorPGSQL.DataDefault.CALL_WAITING_INDICATION, 0);
        // Only an exact "1" yields true; "0" or any other stored text yields false.
        cwiStatus = cwiStr.equals(TRUE);
    }
}
