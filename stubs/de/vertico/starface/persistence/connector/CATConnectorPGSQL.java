// Stand-in for the PBX's own type.
package de.vertico.starface.persistence.connector;

import de.vertico.starface.persistence.databean.core.PhoneNumberBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Reads the accounts' phone numbers from the PBX's data.
 */
public class CATConnectorPGSQL {

    private final Properties data;

    public CATConnectorPGSQL(Properties data) {
        this.data = data;
    }

    public List<PhoneNumberBean> getIntAndExtNumberList4AccountId(int accountId, boolean withExternal) {
        final List<PhoneNumberBean> numbers = new ArrayList<>();
        for (String id : data.getProperty("account." + accountId + ".numbers", "").split(",")) {
            if (!id.isBlank()) {
                numbers.add(new PhoneNumberBean(Integer.parseInt(id.trim())));
            }
        }
        return numbers;
    }

    /**
     * The keys of the data that the PBX keeps for a person.
     */
    public enum DataDefault {
        CALL_WAITING_INDICATION
    }
}
