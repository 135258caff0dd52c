// Stand-in for the PBX's own type.
package de.vertico.starface.persistence.databean.core;

/**
 * A phone number of the PBX, known by its id.
 */
public class PhoneNumberBean {

    private final int id;

    public PhoneNumberBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
