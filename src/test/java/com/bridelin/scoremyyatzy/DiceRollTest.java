/*
 * Robolectric tests of the dice roller, reached from a two-player Yatzy sheet's dice image. Each
 * test drives the roller through clickRoll and taps on the dice. It then checks each die on
 * screen, through the resource its drawable was created from, and in the default preferences under
 * "rolled_dice_1" to "rolled_dice_5", which must hold 1 to 6 after a roll and 0 after a reset.
 */
package com.bridelin.scoremyyatzy;

import static com.bridelin.scoremyyatzy.Flow.idle;
import static com.bridelin.scoremyyatzy.Flow.newGame;
import static com.bridelin.scoremyyatzy.Flow.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiceRollTest {

    /**
     * DICE is indexed by die number minus 1; FACES and KEPT are indexed by face value minus 1, so
     * a saved 4 maps to image_4s, or to image_4s_blue while kept.
     */
    private static final int[] DICE = {R.id.random1, R.id.random2, R.id.random3, R.id.random4, R.id.random5};
    private static final int[] FACES = {R.drawable.image_1s, R.drawable.image_2s, R.drawable.image_3s,
            R.drawable.image_4s, R.drawable.image_5s, R.drawable.image_6s};
    private static final int[] KEPT = {R.drawable.image_1s_blue, R.drawable.image_2s_blue,
            R.drawable.image_3s_blue, R.drawable.image_4s_blue, R.drawable.image_5s_blue,
            R.drawable.image_6s_blue};

    private DiceRoll roller;
    private SharedPreferences saved;

    @Before
    public void openTheRollerFromTheSheet() {
        // Marking the intro as seen keeps the sheet from queuing first_1; start() takes the oldest
        // queued intent, so otherwise it would find the intro instead of DiceRoll.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0).edit()
                .putBoolean("my_first_time", false).commit();
        MainActivity sheet = newGame(R.id.layout_yatzy, 2, MainActivity.class);
        sheet.findViewById(R.id.imageDiceRoll).performClick();
        roller = start(sheet, DiceRoll.class);
        saved = PreferenceManager.getDefaultSharedPreferences(roller);
    }

    @Test
    public void rollShowsAndSavesFiveDiceThatComeBackWhenReopened() {
        assertEquals(View.GONE, roller.findViewById(R.id.layoutResetBox).getVisibility());

        roller.clickRoll(null);
        // Runs the roller's delayed work on the clock before the reset box is expected to show.
        idle(2200);

        // A fresh roller built from the same preferences must show the saved faces.
        DiceRoll reopened = Robolectric.buildActivity(DiceRoll.class).setup().get();
        for (int die = 1; die <= 5; die++) {
            int value = saved.getInt("rolled_dice_" + die, 0);
            assertTrue(value >= 1 && value <= 6);
            assertEquals(FACES[value - 1], image(roller, die));
            assertEquals(FACES[value - 1], image(reopened, die));
        }
        assertEquals(View.VISIBLE, roller.findViewById(R.id.layoutResetBox).getVisibility());
    }

    @Test
    public void tappedDieIsKeptOverARollUntilTappedAgain() {
        roller.findViewById(R.id.random1).performClick();
        // Tapping a die before any roll only toasts, so the test rolls first to have a value to
        // keep.
        assertEquals("You probably don't want to keep that", ShadowToast.getTextOfLatestToast());

        roller.clickRoll(null);
        int value = saved.getInt("rolled_dice_1", 0);
        roller.findViewById(R.id.random1).performClick();
        assertEquals(KEPT[value - 1], image(roller, 1));
        for (int roll = 0; roll < 20; roll++) {
            roller.clickRoll(null);
            assertEquals(value, saved.getInt("rolled_dice_1", 0));
        }

        roller.findViewById(R.id.random1).performClick();
        assertEquals(FACES[value - 1], image(roller, 1));
        int rolls = 0;
        // The loop stops after 100 rolls, so a die that never changes fails the assertion below
        // instead of hanging.
        while (saved.getInt("rolled_dice_1", 0) == value && rolls++ < 100) {
            roller.clickRoll(null);
        }
        assertNotEquals(value, saved.getInt("rolled_dice_1", 0));
    }

    @Test
    public void resetBlanksAndReleasesAllDiceAndCloseLeaves() {
        roller.clickRoll(null);
        idle(2200);
        roller.findViewById(R.id.random2).performClick();

        Flow.clickText(roller.getWindow().getDecorView(), "Reset");
        idle(300);

        assertEquals(View.GONE, roller.findViewById(R.id.layoutResetBox).getVisibility());
        for (int die = 1; die <= 5; die++) {
            // The default of -1 tells a missing key apart from the 0 a reset stores.
            assertEquals(0, saved.getInt("rolled_dice_" + die, -1));
            assertEquals(R.drawable.ic_blank, image(roller, die));
        }
        roller.clickRoll(null);
        // Die 2 was kept before the reset, so a nonzero value after this roll shows the reset also
        // released it.
        assertNotEquals(0, saved.getInt("rolled_dice_2", 0));

        Flow.clickText(roller.getWindow().getDecorView(), "Close");
        assertTrue(roller.isFinishing());
    }

    private static int image(DiceRoll roller, int die) {
        // Robolectric records the resource a drawable was loaded from, which identifies the face
        // shown.
        return shadowOf(((ImageView) roller.findViewById(DICE[die - 1])).getDrawable()).getCreatedFromResId();
    }
}
