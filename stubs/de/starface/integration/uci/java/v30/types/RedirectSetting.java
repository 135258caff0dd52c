// Stand-in for the PBX's own type.
package de.starface.integration.uci.java.v30.types;

import de.starface.integration.uci.java.v30.values.RedirectSettingType;

/**
 * One redirect of a phone number: its type, destination and whether it is enabled.
 */
public class RedirectSetting {

    private final RedirectSettingType type;
    private final String destination;
    private final String calledNumber;
    private boolean enabled;

    public RedirectSetting(RedirectSettingType type, String destination, String calledNumber, boolean enabled) {
        this.type = type;
        this.destination = destination;
        this.calledNumber = calledNumber;
        this.enabled = enabled;
    }

    public RedirectSettingType getType() {
        return type;
    }

    public String getDestination() {
        return destination;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
