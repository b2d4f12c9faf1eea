/*
 * Unit checks of project classes the pages use: IP address parsing, deleting the current row of a
 * custom model, a command's refusal of unknown operations, and an error status for an unknown
 * category. All but the last build the objects directly; the last goes through the browser.
 */
package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltatra.jato.command.CommandEvent;
import com.meltatra.jato.command.CommandException;

import org.junit.jupiter.api.Test;

import solsanix.components.types.IPAddress;
import solsanix.module1.BasicCustomModelImpl;
import solsanix.module1.E0120Command;

/**
 * Rules and error paths of the project's own classes that the pages rest on.
 */
class RulesTest {

    @Test
    void ipAddressNeedsFourNodes() {
        assertEquals(102, new IPAddress("192.168.1.102").getNode4());
        // Three parts are rejected, as is asking for node 5 of four.
        assertThrows(IllegalArgumentException.class, () -> new IPAddress("192.168.1"));
        assertThrows(IllegalArgumentException.class, () -> new IPAddress("1.2.3.4").getNodeValue(5));
    }

    @Test
    void deleteRowRemovesOnlyTheCurrentRow() throws Exception {
        BasicCustomModelImpl model = new BasicCustomModelImpl();
        // Retrieving loads five rows, and the cursor starts before the first one.
        model.retrieve(null);
        // Deleting while the cursor is before the first row changes nothing.
        model.deleteRow();
        assertEquals(5, model.getSize(), "before the first row nothing is deleted");
        model.setLocation(2);
        // After the row at location 2 is deleted, next lands on the row that followed it, whose
        // value reads Row 3.
        model.deleteRow();
        assertEquals(4, model.getSize());
        assertTrue(model.next());
        assertEquals("Value 1, Row 3", model.getValue1(), "the next row is the one after the deleted one");
    }

    @Test
    void commandRefusesOtherOperations() {
        CommandException e = assertThrows(CommandException.class,
            () -> new E0120Command().execute(new CommandEvent(null, "OTHER")));
        assertTrue(e.getMessage().contains("OTHER"), e.getMessage());
    }

    @Test
    void unknownCategoryIsAnErrorPage() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        // An unknown category in the path yields 500.
        browser.get("E0133?E0133.pathView=no-such-category");
        assertEquals(500, browser.status);
    }
}
