/*
 * Checks each priority-call function by running it through pbx.Runner against one Properties map
 * loaded from the sample file. Each test then reads either the function's public output field or
 * the keys the function wrote back into that same map. JUnit 4 makes a new instance for every test
 * and the @Before method reloads the file, so changes made in one test never reach another.
 */
package de.o33.sfm.prioritycall.module;

import org.junit.Before;
import org.junit.Test;
import pbx.Runner;

import java.io.FileReader;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs each function through the PBX stand-in on its sample data.
 */
public class FunctionsTest {

    /**
     * Runner builds its services on this same object, so whatever a function saves lands here and
     * the asserts can read it directly.
     */
    private final Properties data = new Properties();

    @Before
    public void loadSample() throws Exception {
        // The path is relative, so the tests must run with the project root as the working
        // directory.
        try (FileReader in = new FileReader("stubs/sample.properties")) {
            data.load(in);
        }
    }

    /**
     * Runner splits each name=value input at the first '=' and converts the value to the field's
     * type, which is int, boolean or else an enum constant. The cast hands back the typed function
     * so its output fields can be read.
     */
    private <T> T run(Class<T> function, String... inputs) throws Exception {
        return function.cast(Runner.run(data, function.getName(), inputs));
    }

    @Test
    public void getDNDReadsTheAccountsState() throws Exception {
        assertTrue(run(GetDND.class, "userAccountId=2").dndStatus);
        assertFalse(run(GetDND.class, "userAccountId=1").dndStatus);
    }

    @Test
    public void setDNDStoresTheStateOfThatAccountOnly() throws Exception {
        run(SetDND.class, "userAccountId=2", "setDND=false");
        assertEquals("false", data.getProperty("account.2.dnd"));
        // Only account 2's key is written; the null shows that no account.1.dnd key is created.
        assertNull(data.getProperty("account.1.dnd"));
    }

    @Test
    public void getCWIReadsOnlyAStoredOneAsEnabled() throws Exception {
        assertTrue(run(GetCWI.class, "userAccountId=2").cwiStatus);
        assertFalse(run(GetCWI.class, "userAccountId=1").cwiStatus);
        // The text "true" still reads as disabled. Only a stored 1 counts, and 1 is what SetCWI
        // writes. Person 11 is account 1's person.
        data.setProperty("person.11.CALL_WAITING_INDICATION.0", "true");
        assertFalse(run(GetCWI.class, "userAccountId=1").cwiStatus);
    }

    @Test
    public void setCWIStoresOneOrZeroForTheUsersPerson() throws Exception {
        run(SetCWI.class, "userAccountId=2", "setCWI=false");
        // CWI is saved as 0 or 1, not false or true, under the account's person: account 2 maps to
        // person 12 and account 1 to person 11.
        assertEquals("0", data.getProperty("person.12.CALL_WAITING_INDICATION.0"));
        run(SetCWI.class, "userAccountId=1", "setCWI=true");
        assertEquals("1", data.getProperty("person.11.CALL_WAITING_INDICATION.0"));
    }

    @Test
    public void setRedirectionSwitchesOnlyTheCaseWithADestinationOnEachNumber() throws Exception {
        run(SetRedirectionForAccount.class, "accountId=1", "forwardCase=Busy", "active=false");
        assertEquals("false", data.getProperty("redirect.1.101.BUSY.enabled"));
        assertEquals("false", data.getProperty("redirect.1.102.BUSY.enabled"));
        // Only the named case changes, so the ALWAYS redirect keeps its old true.
        assertEquals("true", data.getProperty("redirect.1.101.ALWAYS.enabled"));
        run(SetRedirectionForAccount.class, "accountId=1", "forwardCase=Timeout", "active=true");
        // Switching Timeout on leaves 101 false and sets 102 true, because only a case that has a
        // destination is switched.
        assertEquals("false", data.getProperty("redirect.1.101.TIMEOUT.enabled"));
        assertEquals("true", data.getProperty("redirect.1.102.TIMEOUT.enabled"));
    }

    @Test
    public void setRedirectionSavesTheOthersWhereOneIsRefused() throws Exception {
        // "abc" fails the "\+?\d+" destination check, so that number's save throws UciException.
        // The test expects 101 to keep its old true while 102 is still saved.
        data.setProperty("redirect.1.101.BUSY", "abc");
        run(SetRedirectionForAccount.class, "accountId=1", "forwardCase=Busy", "active=false");
        assertEquals("true", data.getProperty("redirect.1.101.BUSY.enabled"));
        assertEquals("false", data.getProperty("redirect.1.102.BUSY.enabled"));
    }
}
