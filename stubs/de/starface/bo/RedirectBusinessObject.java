// Stand-in for the PBX's own type.
package de.starface.bo;

import de.starface.integration.uci.java.v30.exceptions.UciException;
import de.starface.integration.uci.java.v30.types.RedirectSetting;
import de.starface.integration.uci.java.v30.values.RedirectSettingType;
import de.vertico.starface.persistence.connector.CATConnectorPGSQL;
import de.vertico.starface.persistence.databean.core.PhoneNumberBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads and saves the redirect settings of an account's phone numbers in the PBX's data.
 */
public class RedirectBusinessObject {

    private final Properties data;

    public RedirectBusinessObject(Properties data) {
        this.data = data;
    }

    public List<RedirectSetting> getRedirectSettingsForAccountIdAndPhoneNumber(int accountId, int phoneNumberId) {
        final List<RedirectSetting> settings = new ArrayList<>();
        for (RedirectSettingType type : RedirectSettingType.values()) {
            final String key = "redirect." + accountId + "." + phoneNumberId + "." + type;
            if (data.containsKey(key)) {
                settings.add(new RedirectSetting(type, data.getProperty(key), data.getProperty("number." + phoneNumberId),
                    Boolean.parseBoolean(data.getProperty(key + ".enabled"))));
            }
        }
        return settings;
    }

    public void setRedirectSetting(int userId, int accountId, RedirectSetting setting) throws UciException {
        if (!setting.getDestination().matches("\\+?\\d+")) {
            throw new UciException("The destination is no phone number: " + setting.getDestination());
        }
        for (PhoneNumberBean number : new CATConnectorPGSQL(data).getIntAndExtNumberList4AccountId(accountId, true)) {
            if (setting.getCalledNumber().equals(data.getProperty("number." + number.getId()))) {
                data.setProperty("redirect." + accountId + "." + number.getId() + "." + setting.getType() + ".enabled",
                    String.valueOf(setting.isEnabled()));
            }
        }
    }
}
