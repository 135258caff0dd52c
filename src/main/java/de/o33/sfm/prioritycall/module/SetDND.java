/*
 * Sets or clears do-not-disturb for a user: execute fetches the PersonAndAccountHandler from the
 * runtime provider and passes the input account id and the boolean input straight to its DND
 * setter.
 */
package de.o33.sfm.prioritycall.module;

import de.vertico.starface.module.core.model.VariableType;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.Function;
import de.vertico.starface.module.core.runtime.annotations.InputVar;
import de.vertico.starface.persistence.connector.PersonAndAccountHandler;

@Function
public class SetDND implements IBaseExecutable {

    @InputVar(label = "User", type = VariableType.STARFACE_USER)
    public int userAccountId = -1;

    @InputVar(label = "set DND", type = VariableType.BOOLEAN)
    public boolean setDND;


    @Override
    public void execute(IRuntimeEnvironment context) {
        final PersonAndAccountHandler pah = context.provider().fetch(PersonAndAccountHandler.class);
        // No Person lookup is needed; the state is keyed by account id, which is also how GetDND
        // reads it.
        pah.setDNDStateForAccountId(userAccountId, setDND);
    }
}
