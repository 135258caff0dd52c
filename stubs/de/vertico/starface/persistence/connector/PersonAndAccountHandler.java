// Stand-in for the PBX's own type.
package de.vertico.starface.persistence.connector;

import de.vertico.starface.persistence.databean.core.Person;

import java.util.Properties;

/**
 * Reads and writes persons, their data and the accounts' do-not-disturb state in the PBX's data.
 */
public class PersonAndAccountHandler {

    private final Properties data;

    public PersonAndAccountHandler(Properties data) {
        this.data = data;
    }

    public Person getPersonForAccountById(int accountId) {
        return new Person(Integer.parseInt(data.getProperty("account." + accountId + ".person")));
    }

    public String getPersonData(int personId, CATConnectorPGSQL.DataDefault key, int index) {
        return data.getProperty("person." + personId + "." + key + "." + index, "");
    }

    public void savePersonData(int personId, String value, CATConnectorPGSQL.DataDefault key, int index, boolean overwrite, int accountId) {
        data.setProperty("person." + personId + "." + key + "." + index, value);
    }

    public boolean getDNDStateForAccountId(int accountId) {
        return Boolean.parseBoolean(data.getProperty("account." + accountId + ".dnd"));
    }

    public void setDNDStateForAccountId(int accountId, boolean dnd) {
        data.setProperty("account." + accountId + ".dnd", String.valueOf(dnd));
    }
}
