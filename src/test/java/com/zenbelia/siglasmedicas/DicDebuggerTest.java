/*
 * Checks that DicDebugger.checkErrors writes to System.out only the descriptions that contain a
 * colon. System.out is swapped for an in-memory buffer and restored in finally, so a throwing call
 * cannot leave later tests writing into that buffer.
 */
package com.zenbelia.siglasmedicas;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DicDebuggerTest {

    @Test
    public void checkErrorsPrintsOnlyDescriptionsThatHoldAColon() {
        Siglario.getInstance().setSigList(new ArrayList<>(Arrays.asList(
                new Nodo("ECG", "Electrocardiograma."),
                new Nodo("HTA", "Hipertensión: arterial."),
                new Nodo("UCI", "Unidad de cuidados intensivos."))));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream saved = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            DicDebugger.checkErrors();
        } finally {
            System.setOut(saved);
        }
        // The expected output is 61 asterisks, a newline, then a space and the one description
        // with a colon.
        assertEquals("*".repeat(61) + "\n Hipertensión: arterial.", out.toString());
    }
}
