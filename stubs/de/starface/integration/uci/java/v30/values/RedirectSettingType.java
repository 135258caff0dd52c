// Stand-in for the PBX's own type.
package de.starface.integration.uci.java.v30.values;

/**
 * When a redirect applies: always, when busy, or when nobody answers in time.
 */
public enum RedirectSettingType {
    ALWAYS, BUSY, TIMEOUT
}
