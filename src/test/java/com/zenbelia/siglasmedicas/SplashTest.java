/*
 * Runs the real launch path: it resolves the app's launcher activity, checks that it is Splash,
 * and builds it. MainActivity may start only after the dictionary has loaded, so the test polls up
 * to 100 times, 100 ms apart (about 10 s), for the next started activity. It then checks the
 * loaded entries, the Info table and the options menu.
 */
package com.zenbelia.siglasmedicas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void launchLoadsTheDictionaryAndOpensMainActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("MainActivity not started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Siglario siglario = Siglario.getInstance();
        Map<String, String> loaded = new HashMap<>();
        for (Nodo n : siglario.getSigList())
            loaded.put(n.getSigla(), n.getDesc());
        assertEquals("Electrocardiograma.", loaded.get("ECG"));
        assertEquals("Hipertensión arterial.", loaded.get("HTA"));
        assertTrue(loaded.containsKey("Anti-HBs"));
        // Two title strings must not appear among the acronyms, and exactly 13 entries are
        // expected.
        assertFalse(loaded.containsKey("Diccionario de siglas médicas"));
        assertFalse(loaded.containsKey("Siglas de uso frecuente en la historia clínica"));
        assertEquals(13, loaded.size());

        // After loading, Info is expected to hold no rows; try-with-resources closes the cursor
        // even if an assertion fails.
        try (Cursor c = siglario.getmDbHelper().mDb.rawQuery("SELECT count(*) FROM Info", null)) {
            c.moveToFirst();
            assertEquals(0, c.getInt(0));
        }

        // onCreateOptionsMenu must return true but add no items.
        RoboMenu menu = new RoboMenu(splash);
        assertTrue(splash.onCreateOptionsMenu(menu));
        assertEquals(0, menu.size());
    }
}
