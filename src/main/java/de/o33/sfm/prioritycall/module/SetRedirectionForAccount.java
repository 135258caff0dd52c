/*
 * Enables or disables one kind of call redirection on the phone numbers of an account. execute
 * stores the runtime context and the RedirectBusinessObject in fields, loads the account's numbers
 * through CATConnectorPGSQL, and for each number maps the chosen ForwardCase to a
 * RedirectSettingType. setRedirection then selects that number's settings of the matching type
 * that have a destination. setRedirectSettingEnabled sets each selected setting to the active
 * input and saves it.
 */
package de.o33.sfm.prioritycall.module;

import de.starface.bo.RedirectBusinessObject;
import de.starface.integration.uci.java.v30.exceptions.UciException;
import de.starface.integration.uci.java.v30.types.RedirectSetting;
import de.starface.integration.uci.java.v30.values.RedirectSettingType;
import de.vertico.starface.module.core.model.VariableType;
import de.vertico.starface.module.core.runtime.IBaseExecutable;
import de.vertico.starface.module.core.runtime.IRuntimeEnvironment;
import de.vertico.starface.module.core.runtime.annotations.Function;
import de.vertico.starface.module.core.runtime.annotations.InputVar;
import de.vertico.starface.module.core.runtime.functions.callHandling.call.PerformForwardForPhoneNumber;
import de.vertico.starface.persistence.connector.CATConnectorPGSQL;
import de.vertico.starface.persistence.databean.core.PhoneNumberBean;

import java.util.List;
import java.util.stream.Collectors;

/**
 * This module is used to activate or deactivate redirections for any number of a given account.
 */
@Function
public class SetRedirectionForAccount implements IBaseExecutable {

    @InputVar(type = VariableType.STARFACE_ACCOUNT)
    public int accountId;

    /**
     * Only Always, Busy and Timeout are handled; any other case makes execute throw.
     */
    @InputVar(description = "Forward case to use")
    public PerformForwardForPhoneNumber.ForwardCase forwardCase = PerformForwardForPhoneNumber.ForwardCase.Always;

    @InputVar(label = "Enable forward", type = VariableType.BOOLEAN)
    public boolean active = true;

    /**
     * context and redirectBO are filled at the start of execute and used by
     * setRedirectSettingEnabled, so the helpers work only after execute has set them.
     */
    private IRuntimeEnvironment context;
    private RedirectBusinessObject redirectBO;

    @Override
    public void execute(IRuntimeEnvironment context) throws Exception {
        context.getLog().debug("start");
        this.context = context;
        redirectBO = context.provider().fetch(RedirectBusinessObject.class);
        final CATConnectorPGSQL catConnector = context.provider().fetch(CATConnectorPGSQL.class);

        final List<PhoneNumberBean> numbers = catConnector.getIntAndExtNumberList4AccountId(accountId, true);

        for (PhoneNumberBean phoneNumberBean : numbers) {
            final int phoneNumberId = phoneNumberBean.getId();
            // For example, forwardCase Busy with three numbers calls setRedirection three times
            // with RedirectSettingType.BUSY.
            switch (forwardCase) {
                case Always:
                    setRedirection(phoneNumberId, RedirectSettingType.ALWAYS);
                    break;
                case Busy:
                    setRedirection(phoneNumberId, RedirectSettingType.BUSY);
                    break;
                case Timeout:
                    setRedirection(phoneNumberId, RedirectSettingType.TIMEOUT);
                    break;
                default:
                    throw new RuntimeException();
            }
        }
    }

    private List<RedirectSetting> setRedirection(int phoneNumberId, RedirectSettingType type) {
        final List<RedirectSetting> redirectSettings = redirectBO.getRedirectSettingsForAccountIdAndPhoneNumber(accountId, phoneNumberId);

        // Settings that are null, have no destination or an empty one, or are of another type are
        // left untouched. The peek side effect runs only because collect drives the stream;
        // without a terminal operation nothing would be updated.
        return redirectSettings.stream() //
            .filter(redirectSetting -> redirectSetting != null //
                && redirectSetting.getDestination() != null //
                && !redirectSetting.getDestination().isEmpty()//
                && redirectSetting.getType().equals(type))//
            .peek(this::setRedirectSettingEnabled) //
            .collect(Collectors.toList());
    }


    final void setRedirectSettingEnabled(RedirectSetting redirectSetting) {
        context.getLog().debug("Set " + redirectSetting.getType() + " redirect " + active
            + " for number " + redirectSetting.getCalledNumber());
        redirectSetting.setEnabled(active);
        // A failed save is logged and not rethrown, so the remaining settings and numbers are
        // still processed.
        try {
            redirectBO.setRedirectSetting(1000, accountId, redirectSetting);
        } catch (UciException e) {
            context.getLog().error("An error has occurred during updating of redirect activation " + redirectSetting, e);
        }
    }
}
