/*
 * Reports whether do-not-disturb is set for a user: execute fetches the PersonAndAccountHandler
 * from the runtime provider and copies its DND state for the input account id into the boolean
 * output.
 */
package de.o33.sfm.prioritycall.module;

import de.vertico.starface.module.core.model.VariableType;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.Function;
import de.vertico.starface.module.core.runtime.annotations.InputVar;
import de.vertico.starface.module.core.runtime.annotations.OutputVar;
import de.vertico.starface.persistence.connector.PersonAndAccountHandler;

@Function
public class GetDND implements IBaseExecutable {

    @InputVar(label = "User", type = VariableType.STARFACE_USER)
    public int userAccountId = -1;

    @OutputVar(label = "Actual DND-Status", type = VariableType.BOOLEAN)
    public boolean dndStatus;


    @Override
    public void execute(IRuntimeEnvironment context) {
        final PersonAndAccountHandler pah = context.provider().fetch(PersonAndAccountHandler.class);
        // Unlike the call waiting lookup, DND is read directly by account id, with no Person
        // lookup.
        dndStatus = pah.getDNDStateForAccountId(userAccountId);
    }
}
