// Stand-in for the PBX's own type.
package de.vertico.starface.module.core.runtime.functions.callHandling.call;

/**
 * Holds the cases in which the PBX forwards a call.
 */
public class PerformForwardForPhoneNumber {

    /**
     * Forward every call, when busy, or when nobody answers in time.
     */
    public enum ForwardCase {
        Always, Busy, Timeout
    }
}
