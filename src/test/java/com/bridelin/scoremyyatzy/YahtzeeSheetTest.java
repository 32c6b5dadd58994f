/*
 * Drives the Yahtzee sheet under Robolectric through the Flow helpers, each test opening a fresh
 * two-player game: one checks that menu items and the Rules control open their screens, the other
 * enters two lower-section scores and reads player one's lower total.
 */
package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.clickText;
import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.start;
import static com.bridelin.scoremyyatzy.Flow.text;
import static com.bridelin.scoremyyatzy.Flow.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The sheet that scores Yahtzee (Mode_Yatzy). */
@RunWith(RobolectricTestRunner.class)
public class YahtzeeSheetTest {

    @Test
    public void menuAndRulesControlOpenTheirScreens() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 2, Mode_Yatzy.class);

        shadowOf(sheet).clickMenuItem(R.id.action_feedback);
        start(sheet, feedback.class);
        shadowOf(sheet).clickMenuItem(R.id.action_settings);
        // The settings item shows this toast before its screen is started.
        assertEquals("Ad Settings", ShadowToast.getTextOfLatestToast());
        start(sheet, settings.class);
        clickText(sheet.getWindow().getDecorView(), "Rules");
        start(sheet, rules.class);
    }

    @Test
    public void onePairAndTwoPairsCountOnceEach() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 2, Mode_Yatzy.class);

        ((EditText) sheet.findViewById(R.id.p1_onepair)).setText("4");
        ((EditText) sheet.findViewById(R.id.p1_twopair)).setText("10");
        // Waits so the sheet can recompute from the typed scores before the total is read.
        idle(1500);

        // Only these two fields hold values, so 4 + 10 = 14; a pair counted twice would give 18 or
        // 24.
        assertEquals("14", text(sheet, R.id.p1_lower_total));
    }
}
