/*
 * Turns a user's call waiting indication on or off. execute fetches the PersonAndAccountHandler
 * and resolves the Person for the input account id. It encodes the boolean input as "1" or "0" and
 * saves it as that person's CALL_WAITING_INDICATION data entry at index 0, the same entry GetCWI
 * reads.
 */
package de.o33.sfm.prioritycall.module;

import de.vertico.starface.module.core.model.VariableType;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.Function;
import de.vertico.starface.module.core.runtime.annotations.InputVar;
import de.vertico.starface.persistence.connector.CATConnectorPGSQL;
import de.vertico.starface.persistence.connector.PersonAndAccountHandler;
import de.vertico.starface.persistence.databean.core.Person;

@Function
public class SetCWI implements IBaseExecutable {

    @InputVar(label = "User", type = VariableType.STARFACE_USER)
    public int userAccountId = -1;

    @InputVar(label = "set Call Waiting Indicator", type = VariableType.BOOLEAN)
    public boolean setCWI;

    private final static String TRUE = "1";
    private final static String FALSE = "0";


    @Override
    public void execute(IRuntimeEnvironment context) {
        final PersonAndAccountHandler pah = context.provider().fetch(PersonAndAccountHandler.class);
        final Person p = pah.getPersonForAccountById(userAccountId);
        // true becomes "1", the only value GetCWI reads back as enabled; false becomes "0".
        final String cwiStr = setCWI ? TRUE : FALSE;
        pah.savePersonData(p.getId(), cwiStr, CATConnectorPGSQL.DataDefault.CALL_WAITING_INDICATION, 0, true, userAccountId);
    }
}
