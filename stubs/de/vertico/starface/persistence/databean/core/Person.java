// Stand-in for the PBX's own type.
package de.vertico.starface.persistence.databean.core;

/**
 * A person of the PBX, who owns accounts and their person data.
 */
public class Person {

    private final int id;

    public Person(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
