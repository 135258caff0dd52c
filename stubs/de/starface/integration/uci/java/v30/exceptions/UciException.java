// Stand-in for the PBX's own type.
package de.starface.integration.uci.java.v30.exceptions;

/**
 * Thrown where the PBX refuses a request.
 */
public class UciException extends Exception {

    public UciException(String message) {
        super(message);
    }
}
