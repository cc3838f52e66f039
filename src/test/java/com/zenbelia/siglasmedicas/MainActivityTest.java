/*
 * Robolectric tests for the main list screen. setUp loads five acronyms into the shared Siglario
 * before building MainActivity, because the activity reads that list in onCreate. rows() flattens
 * the visible rows into one sigla=desc; string, so each assertion compares a single value. The
 * tests cover the initial listing, filtering by typed text, and opening DetalleSigla from a tapped
 * row.
 */
package com.zenbelia.siglasmedicas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    @Before
    public void setUp() {
        // The fixture mixes case (Hb, HBsAg) and includes Anti-HBs, which contains "HBs" but does
        // not start with it. This lets the search test tell a case-insensitive prefix match apart
        // from a substring match.
        Siglario.getInstance().setSigList(new ArrayList<>(Arrays.asList(
                new Nodo("Hb", "Hemoglobina."),
                new Nodo("HTA", "Hipertensión arterial."),
                new Nodo("HbA1c", "Hemoglobina glicosilada."),
                new Nodo("Anti-HBs", "Anticuerpo anti-HBs."),
                new Nodo("HBsAg", "Antígeno de superficie."))));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.listView);
    }

    private String rows() {
        // Forces the ListView to lay out its rows, so that getChildCount and getChildAt see them
        // before they are read.
        shadowOf(list).populateItems();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView sigla = list.getChildAt(i).findViewById(R.id.list_item_text_view);
            TextView desc = list.getChildAt(i).findViewById(R.id.list_item_text_desc);
            shown.append(sigla.getText()).append('=').append(desc.getText()).append(';');
        }
        return shown.toString();
    }

    @Test
    public void listsEveryAcronymWithItsDescription() {
        assertSame(list, Siglario.getInstance().getMyList());
        assertEquals("Hb=Hemoglobina.;HTA=Hipertensión arterial.;HbA1c=Hemoglobina glicosilada.;"
                + "Anti-HBs=Anticuerpo anti-HBs.;HBsAg=Antígeno de superficie.;", rows());
    }

    @Test
    public void typingFiltersByPrefixIgnoringCase() {
        EditText search = activity.findViewById(R.id.searchText);
        // setText fires the TextWatcher at once, so the list is already filtered when rows() runs.
        // "hb" should keep 3 of the 5 rows, in fixture order, and Siglario's search list should
        // hold the same 3 entries.
        search.setText("hb");
        assertEquals("Hb=Hemoglobina.;HbA1c=Hemoglobina glicosilada.;HBsAg=Antígeno de superficie.;", rows());
        assertEquals(3, Siglario.getInstance().getSearchList().size());
        search.setText("xyz");
        assertEquals("", rows());
        // Clearing the text should bring back all five rows. split(";") gives 5 pieces because
        // Java drops the trailing empty piece.
        search.setText("");
        assertEquals(5, rows().split(";").length);
    }

    @Test
    public void tappingARowOpensItsDetailUnderTheBanner() {
        shadowOf(list).populateItems();
        // Child 3 is Anti-HBs, the fourth fixture entry; the click is expected to start
        // DetalleSigla with that entry in its intent.
        list.getChildAt(3).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetalleSigla.class.getName(), intent.getComponent().getClassName());
        DetalleSigla detail = Robolectric.buildActivity(DetalleSigla.class, intent).setup().get();
        TextView sigla = detail.findViewById(R.id.detalleSigla_sigla);
        assertEquals("Anti-HBs", sigla.getText().toString());
        assertEquals("Anticuerpo anti-HBs.", ((TextView) detail.findViewById(R.id.detalleSigla_detalle)).getText().toString());
        // DetalleSigla is expected to put an AdView as the first child of the advertDetalle
        // container.
        assertTrue(((LinearLayout) detail.findViewById(R.id.advertDetalle)).getChildAt(0) instanceof AdView);
        // Anti-HBs is shown at text size 35, while the short Hb below is not; the test checks only
        // that the two differ.
        assertEquals(35f, sigla.getTextSize(), 0.01f);

        list.getChildAt(0).performClick();
        detail = Robolectric.buildActivity(DetalleSigla.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        sigla = detail.findViewById(R.id.detalleSigla_sigla);
        assertEquals("Hb", sigla.getText().toString());
        assertNotEquals(35f, sigla.getTextSize(), 0.01f);
    }
}
