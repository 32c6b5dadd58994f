/*
 * Parameterized tests that run once per rule set, opening a fresh two-player sheet through newGame
 * before each test. They drive cells by picking, typing and tapping. They then check shown texts,
 * totals and the values saved in the default preferences under keys such as "dice_4_2" for row 4
 * of player 2.
 */
package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.answer;
import static com.bridelin.scoremyyatzy.Flow.clickText;
import static com.bridelin.scoremyyatzy.Flow.idle;
import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.pick;
import static com.bridelin.scoremyyatzy.Flow.start;
import static com.bridelin.scoremyyatzy.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collection;

/** What both score sheets do: MainActivity (Yatzy) and Mode_Yatzy (Yahtzee). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class SheetTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> sheets() {
        // Each row gives the test name, the rule-set panel to tap, the sheet class it must open
        // and its tap cells. A tap-cell row is the id suffix followed by the text expected after
        // each tap, so Yatzy's small goes 0, 15, then back to empty.
        return Arrays.asList(new Object[][] {
                {"Yatzy", R.id.layout_yatzy, MainActivity.class, new String[][] {
                        {"small", "0", "15", ""}, {"large", "0", "20", ""}, {"yahtzee", "0", "50", ""}}},
                {"Yahtzee", R.id.layout_yahtzee, Mode_Yatzy.class, new String[][] {
                        {"small", "0", "30", ""}, {"large", "0", "40", ""}, {"full", "0", "25", ""},
                        {"yahtzee", "0", "50", "150", "250", ""}}},
        });
    }

    private final int ruleSet;
    private final Class<? extends Activity> sheetClass;
    private final String[][] tapCells;
    private final SharedPreferences settings =
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
    private Activity sheet;
    private SharedPreferences saved;

    public SheetTest(String name, int ruleSet, Class<? extends Activity> sheetClass, String[][] tapCells) {
        this.ruleSet = ruleSet;
        this.sheetClass = sheetClass;
        this.tapCells = tapCells;
    }

    @Before
    public void newGameOfTwo() {
        // Without this the sheet would queue first_1, and a later start(sheet, ...) would read the
        // intro instead.
        settings.edit().putBoolean("my_first_time", false).commit();
        sheet = newGame(ruleSet, 2, sheetClass);
        saved = PreferenceManager.getDefaultSharedPreferences(sheet);
    }

    @Test
    public void upperCellOpensItsRowsPickerAndShowsAndSavesThePickedValueInItsColumn() {
        // The picker's option ids are those of the p1 row whichever column was tapped; the value
        // lands in p2_4 only, and option 3 of row 4 gives 12.
        pick(sheet, R.id.p2_4, Pop4.class, R.id.p1_4_3);
        idle(1500);

        assertEquals("12", text(sheet, R.id.p2_4));
        assertEquals("", text(sheet, R.id.p1_4));
        assertEquals(12, saved.getInt("dice_4_2", 0));
    }

    @Test
    public void typedCellIsSavedOnEveryChangeAndTextThatIsNoNumberCountsAsEmpty() {
        type(R.id.p2_chance, "12");
        idle(1500);
        assertEquals(12, saved.getInt("dice_chance_2", 0));
        assertEquals("12", text(sheet, R.id.p2_lower_total));

        type(R.id.p2_chance, "1x");
        idle(1500);
        // Text that is not a number is saved as 1000, the value this suite also expects for an
        // empty cell, and adds nothing to the total.
        assertEquals(1000, saved.getInt("dice_chance_2", 0));
        assertEquals("0", text(sheet, R.id.p2_lower_total));
    }

    @Test
    public void tapCellsStepThroughTheirValuesAndSaveThem() throws Exception {
        for (String[] cell : tapCells) {
            // Reflection maps the suffix to its id, so "small" becomes R.id.p1_small; a missing id
            // throws NoSuchFieldException.
            TextView view = (TextView) sheet.findViewById(R.id.class.getField("p1_" + cell[0]).getInt(null));
            for (int step = 1; step < cell.length; step++) {
                view.performClick();
                assertEquals(cell[0], cell[step], view.getText().toString());
                assertEquals(cell[0], cell[step].isEmpty() ? 1000 : Integer.parseInt(cell[step]),
                        saved.getInt("dice_" + cell[0] + "_1", -1));
            }
        }
    }

    @Test
    public void totalsGiveTheBonusFrom63AndShowTheLeaderGreen() {
        // Each row lists player 1's cell, player 2's cell, then picker options; player 1 always
        // takes option 3 and player 2 the last one, which is option 2 only in row 1.
        int[][] upper = {{R.id.p1_1, R.id.p2_1, R.id.p1_1_3, R.id.p1_1_2}, {R.id.p1_2, R.id.p2_2, R.id.p1_2_3},
                {R.id.p1_3, R.id.p2_3, R.id.p1_3_3}, {R.id.p1_4, R.id.p2_4, R.id.p1_4_3},
                {R.id.p1_5, R.id.p2_5, R.id.p1_5_3}, {R.id.p1_6, R.id.p2_6, R.id.p1_6_3}};
        Class<?>[] pickers = {Pop.class, Pop2.class, Pop3.class, Pop4.class, Pop5.class, Pop6.class};
        for (int row = 0; row < 6; row++) {
            int[] cells = upper[row];
            pick(sheet, cells[0], pickers[row].asSubclass(Activity.class), cells[2]);
            pick(sheet, cells[1], pickers[row].asSubclass(Activity.class), cells[cells.length - 1]);
        }
        // Player 1 gets 3 times each of 1 to 6, which is 63, earns the +50 bonus and totals 113.
        // Player 2 gets 2 instead of 3 in row 1, so 62 with no bonus, plus the chance of 20 makes
        // 82.
        type(R.id.p2_chance, "20");
        idle(1500);

        assertEquals("63", text(sheet, R.id.p1_upper_total));
        assertEquals("62", text(sheet, R.id.p2_upper_total));
        assertEquals("+50", text(sheet, R.id.p1_bonus));
        assertEquals("", text(sheet, R.id.p2_bonus));
        assertEquals("20", text(sheet, R.id.p2_lower_total));
        assertEquals("113", text(sheet, R.id.p1_master_total));
        assertEquals("82", text(sheet, R.id.p2_master_total));
        // The leading player's total is green and the other white.
        assertEquals(Color.GREEN, ((TextView) sheet.findViewById(R.id.p1_master_total)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) sheet.findViewById(R.id.p2_master_total)).getCurrentTextColor());
    }

    @Test
    public void refreshStopsWhileTheSheetIsLeftAndStartsAgainWhenItComesBack() {
        // This builds a second sheet, separate from the one newGame opened, and drives its
        // lifecycle by hand.
        ActivityController<? extends Activity> left = Robolectric.buildActivity(sheetClass).setup();
        // Runs the refresh work posted at create before pausing.
        idle(0);
        left.pause().stop();
        ((EditText) left.get().findViewById(R.id.p2_chance)).setText("12");
        idle(1500);
        // While the sheet is stopped, 1.5 seconds pass without the total taking up the typed
        // chance.
        assertEquals("0", text(left.get(), R.id.p2_lower_total));

        left.restart().start().resume();
        // idle(0) runs only work due now, so the total must update right on resume, not after a
        // delay.
        idle(0);
        assertEquals("12", text(left.get(), R.id.p2_lower_total));
    }

    @Test
    public void continueReopensTheSheetWithItsNamesAndScores() {
        type(R.id.p2_name, "Ann");
        type(R.id.p2_chance, "23");

        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // The Home built here is a new activity; the sheet it starts must refill names and scores
        // from what was saved.
        clickText(home.getWindow().getDecorView(), "Continue");

        Activity again = start(home, sheetClass);
        assertEquals("Ann", text(again, R.id.p2_name));
        assertEquals("23", text(again, R.id.p2_chance));
    }

    @Test
    public void resetBoardAsksThenClearsEveryScoreButKeepsTheNames() {
        type(R.id.p1_name, "Bo");
        type(R.id.p1_chance, "20");
        pick(sheet, R.id.p1_1, Pop.class, R.id.p1_1_2);
        sheet.findViewById(R.id.p1_small).performClick();

        sheet.findViewById(R.id.button_new).performClick();
        // No must leave every score and its saved value as they were.
        answer(DialogInterface.BUTTON_NEGATIVE);
        idle(1500);
        assertEquals("20", text(sheet, R.id.p1_chance));
        assertEquals("2", text(sheet, R.id.p1_1));
        assertEquals(2, saved.getInt("dice_1_1", 0));

        sheet.findViewById(R.id.button_new).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        idle(1500);
        assertEquals("", text(sheet, R.id.p1_chance));
        assertEquals("", text(sheet, R.id.p1_1));
        assertEquals("", text(sheet, R.id.p1_small));
        assertEquals("0", text(sheet, R.id.p1_master_total));
        // The default of 1000 lets this pass whether the key is removed or holds 1000, the value
        // for an empty cell.
        assertEquals(1000, saved.getInt("dice_1_1", 1000));
        assertEquals(1000, saved.getInt("dice_chance_1", 1000));
        assertEquals("Bo", text(sheet, R.id.p1_name));
        assertEquals("Bo", saved.getString("p1_name", ""));
        // After a reset the tap cell starts its cycle again from the first step, 0.
        sheet.findViewById(R.id.p1_small).performClick();
        assertEquals("0", text(sheet, R.id.p1_small));
    }

    @Test
    public void diceImageOpensTheDiceRoller() {
        sheet.findViewById(R.id.imageDiceRoll).performClick();

        start(sheet, DiceRoll.class);
    }

    @Test
    public void adIsRequestedOnlyWhileAdsAreOn() {
        // The sheet from newGame ran with the ads flag unset and is expected to have logged under
        // AdView.
        assertFalse(ShadowLog.getLogsForTag("AdView").isEmpty());

        settings.edit().putBoolean("my_ads_on", false).commit();
        // Clears the first sheet's logs so only the new sheet's are checked.
        ShadowLog.clear();
        Robolectric.buildActivity(sheetClass).setup();
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    private void type(int cell, String text) {
        ((EditText) sheet.findViewById(cell)).setText(text);
    }
}
