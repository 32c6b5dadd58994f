package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.clickText;
import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.start;
import static com.bridelin.scoremyyatzy.Flow.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home, the rule-set picker and the player count, up to the sheet that opens. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    private static final int[] COLUMNS = {R.id.layoutBackgroundP1, R.id.layoutBackgroundP2,
            R.id.layoutBackgroundP3, R.id.layoutBackgroundP4, R.id.layoutBackgroundP5};

    @Test
    public void yahtzeeWithThreePlayersOpensTheYahtzeeSheetWithThreeColumns() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 3, Mode_Yatzy.class);

        for (int column = 0; column < 5; column++) {
            assertEquals(column < 3 ? View.VISIBLE : View.GONE,
                    sheet.findViewById(COLUMNS[column]).getVisibility());
        }
    }

    @Test
    public void yatzyOpensTheYatzySheet() {
        newGame(R.id.layout_yatzy, 2, MainActivity.class);
    }

    @Test
    public void continueReopensTheSheetOfTheRuleSetInPlayWithItsNamesAndScores() {
        Mode_Yatzy sheet = newGame(R.id.layout_yahtzee, 2, Mode_Yatzy.class);
        ((EditText) sheet.findViewById(R.id.p2_name)).setText("Ann");
        ((EditText) sheet.findViewById(R.id.p2_chance)).setText("23");

        Home home = Robolectric.buildActivity(Home.class).setup().get();
        clickText(home.getWindow().getDecorView(), "Continue");

        Mode_Yatzy again = start(home, Mode_Yatzy.class);
        assertEquals("Ann", text(again, R.id.p2_name));
        assertEquals("23", text(again, R.id.p2_chance));
    }
}
