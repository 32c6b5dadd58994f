/*
 * Tests that walking New, a rule-set panel and a player count opens the matching sheet class with
 * exactly that many player columns. They also check that a new game wipes the last game's names,
 * scores and saved keys.
 */
package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.idle;
import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.pick;
import static com.bridelin.scoremyyatzy.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home, the rule-set picker and the player count, up to the sheet that opens. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /**
     * Background layouts of player columns 1 to 5; assertColumnsShown expects the first players of
     * them visible and the rest gone, so 3 shows P1 to P3 and hides P4 and P5.
     */
    private static final int[] COLUMNS = {R.id.layoutBackgroundP1, R.id.layoutBackgroundP2,
            R.id.layoutBackgroundP3, R.id.layoutBackgroundP4, R.id.layoutBackgroundP5};

    @Test
    public void yahtzeeWithThreePlayersOpensTheYahtzeeSheetWithThreeColumns() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 3, Mode_Yatzy.class);

        assertColumnsShown(sheet, 3);
    }

    @Test
    public void newGameClearsThePreviousOneAndShowsThePickedCount() {
        MainActivity sheet = newGame(R.id.layout_yatzy, 5, MainActivity.class);
        assertColumnsShown(sheet, 5);
        ((EditText) sheet.findViewById(R.id.p1_name)).setText("Cy");
        ((EditText) sheet.findViewById(R.id.p1_chance)).setText("17");
        pick(sheet, R.id.p1_1, Pop.class, R.id.p1_1_4);

        MainActivity next = newGame(R.id.layout_yatzy, 2, MainActivity.class);
        // Lets the new sheet's delayed refresh run before its cells are read.
        idle(1500);

        assertColumnsShown(next, 2);
        assertEquals("", text(next, R.id.p1_name));
        assertEquals("", text(next, R.id.p1_chance));
        assertEquals("", text(next, R.id.p1_1));
        SharedPreferences saved = PreferenceManager.getDefaultSharedPreferences(next);
        // contains() checks that the keys are gone, not just holding a value read as empty.
        assertFalse(saved.contains("dice_1_1") || saved.contains("dice_chance_1"));
        // The name is cleared as well, which a board reset keeps.
        assertEquals("", saved.getString("p1_name", ""));
    }

    private static void assertColumnsShown(Activity sheet, int players) {
        for (int column = 0; column < 5; column++) {
            assertEquals(column < players ? View.VISIBLE : View.GONE,
                    sheet.findViewById(COLUMNS[column]).getVisibility());
        }
    }
}
