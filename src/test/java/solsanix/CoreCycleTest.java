package solsanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CoreCycleTest {

    @Test
    void addValuesAddsAndRejectsNonNumbers() throws Exception {
        TestApp.Browser browser = new TestApp.Browser();
        String page = browser.get("AddValues");
        assertTrue(page.contains("value=\"33\"") && page.contains("value=\"67\""), page);
        page = browser.post("AddValues", "AddValues.Value1", "2.5", "AddValues.Value2", "4",
            "AddValues.Button1", "Add the Values");
        assertTrue(page.contains("Result: 6.5"), page);
        page = browser.post("AddValues", "AddValues.Value1", "abc", "AddValues.Value2", "4",
            "AddValues.Button1", "Add the Values");
        assertTrue(page.contains("Result: </p>") && page.contains("Please enter a valid number"), page);
    }
}
