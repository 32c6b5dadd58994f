package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.start;
import static com.bridelin.scoremyyatzy.Flow.text;
import static com.bridelin.scoremyyatzy.Flow.idle;
import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sheet that scores Yahtzee (Mode_Yatzy). */
@RunWith(RobolectricTestRunner.class)
public class YahtzeeSheetTest {

    @Test
    public void pickedUpperValueShowsInTheTappedColumnAndIsSaved() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 3, Mode_Yatzy.class);

        sheet.findViewById(R.id.p3_4).performClick();
        Pop4 picker = start(sheet, Pop4.class);
        picker.findViewById(R.id.p1_4_3).performClick();
        idle(1500);

        assertEquals("12", text(sheet, R.id.p3_4));
        assertEquals("", text(sheet, R.id.p1_4));
        assertEquals(12, PreferenceManager.getDefaultSharedPreferences(sheet).getInt("dice_4_3", 0));
    }

    @Test
    public void onePairAndTwoPairsCountOnceEach() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 2, Mode_Yatzy.class);

        ((EditText) sheet.findViewById(R.id.p1_onepair)).setText("4");
        ((EditText) sheet.findViewById(R.id.p1_twopair)).setText("10");
        idle(1500);

        assertEquals("14", text(sheet, R.id.p1_lower_total));
    }
}
