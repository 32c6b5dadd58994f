/*
 * Runs a five-column Yatzy score sheet. Each cell value is held in the on-screen views, in int
 * fields on this class or static fields on the Pop to Pop6 classes, and in the default shared
 * preferences, with 1000 marking an empty cell. onCreate restores everything from preferences,
 * hides columns for the chosen player count and attaches listeners. Typed categories are saved by
 * text watchers, tap-cycled ones by click handlers, and upper-cell taps set the static player
 * before starting a Pop activity. A main-thread runnable redraws the upper cells, totals, bonus
 * and leader colour every 1500 ms from onCreate or onRestart until onStop, and each reset clears
 * preferences, writes the names back and calls myReset.
 */
package com.bridelin.scoremyyatzy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Collections;

/**
 * Holds one game's sheet for up to five players. Every per-player member exists as five copies
 * named p1_ to p5_ (player1_ to player5_ for the name strings), and the same code is written out
 * once per player rather than indexed, so any change to one player's handling has to be repeated
 * for the other four.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Column of the last tapped cell, 1 to 5, or 0 after a reset. Being public static, it is
     * readable from other classes without a reference to this activity. Tap handlers set it before
     * starting a Pop activity or DiceRoll, and the small, large and yahtzee handlers also build
     * their preference key from it.
     */
    public static int player = 0;
    /**
     * Last known player names. Each is refreshed from its EditText on every edit and written to
     * the default preferences under p1_name to p5_name, which is where onCreate reads them back.
     */
    String player1_name_save, player2_name_save, player3_name_save, player4_name_save, player5_name_save;


    /**
     * Created during construction on the main thread, so it posts to the main looper; that lets
     * updateTimerThread set view text and colours directly without switching threads.
     */
    private Handler customHandler = new Handler();


    // declare textviews, one per place
    TextView p1_1, p2_1, p3_1, p4_1, p5_1,
            p1_2, p2_2, p3_2, p4_2, p5_2,
            p1_3, p2_3, p3_3, p4_3, p5_3,
            p1_4, p2_4, p3_4, p4_4, p5_4,
            p1_5, p2_5, p3_5, p4_5, p5_5,
            p1_6, p2_6, p3_6, p4_6, p5_6,
            p1_upper_total, p2_upper_total, p3_upper_total, p4_upper_total, p5_upper_total,
            p1_lower_total, p2_lower_total, p3_lower_total, p4_lower_total, p5_lower_total,
            p1_bonus, p2_bonus, p3_bonus, p4_bonus, p5_bonus,
            p1_yahtzee, p2_yahtzee, p3_yahtzee, p4_yahtzee, p5_yahtzee,
            p1_small, p2_small, p3_small, p4_small, p5_small,
            p1_large, p2_large, p3_large, p4_large, p5_large,
            p1_master_total, p2_master_total, p3_master_total, p4_master_total, p5_master_total;

    /**
     * Image that starts the DiceRoll activity when tapped.
     */
    ImageView tDiceRoll;
    /**
     * Editable cells: the five name fields plus the typed lower categories. Each score EditText
     * gets a TextWatcher in onCreate that parses and saves its value on every change, so no
     * separate save step exists for these.
     */
    EditText p1_name_save, p2_name_save, p3_name_save, p4_name_save, p5_name_save,
            p1_full, p2_full, p3_full, p4_full, p5_full,
            p1_twopair, p2_twopair, p3_twopair, p4_twopair, p5_twopair,
            p1_onepair, p2_onepair, p3_onepair, p4_onepair, p5_onepair,
            p1_3ofakind, p2_3ofakind, p3_3ofakind, p4_3ofakind, p5_3ofakind,
            p1_4ofakind, p2_4ofakind, p3_4ofakind, p4_4ofakind, p5_4ofakind,
            p1_chance, p2_chance, p3_chance, p4_chance, p5_chance;

    /**
     * Column backgrounds; only those of players 3 to 5 are ever hidden, together with the rest of
     * that player's column, when fewer than five players are chosen.
     */
    LinearLayout p1_layout_background, p2_layout_background, p3_layout_background, p4_layout_background, p5_layout_background;

    /**
     * The activity as a Context. Inside an anonymous listener "this" is the listener, so the reset
     * dialog uses this field to get the activity instead.
     */
    final Context context = this;

    /**
     * Only looked up and given an ad request when the my_ads_on flag in MyPrefsFile is true;
     * otherwise it stays null.
     */
    private AdView mAdView;

    // Declare variables for scores

    int p1_onepair_score = 0, p2_onepair_score = 0, p3_onepair_score = 0, p4_onepair_score = 0, p5_onepair_score = 0,
            p1_twopair_score = 0, p2_twopair_score = 0, p3_twopair_score = 0, p4_twopair_score = 0, p5_twopair_score = 0,
            p1_small_index = 0, p2_small_index = 0, p3_small_index = 0, p4_small_index = 0, p5_small_index = 0,
            p1_large_index = 0, p2_large_index = 0, p3_large_index = 0, p4_large_index = 0, p5_large_index = 0,
            p1_small_score, p2_small_score, p3_small_score, p4_small_score, p5_small_score,
            p1_large_score, p2_large_score, p3_large_score, p4_large_score, p5_large_score,
            p1_full_score = 0, p2_full_score = 0, p3_full_score = 0, p4_full_score = 0, p5_full_score = 0,
            p1_yahtzee_score, p2_yahtzee_score, p3_yahtzee_score, p4_yahtzee_score, p5_yahtzee_score,
            p1_yahtzee_index = 0, p2_yahtzee_index = 0, p3_yahtzee_index = 0, p4_yahtzee_index = 0, p5_yahtzee_index = 0,
            p1_3ofakind_score = 0, p2_3ofakind_score = 0, p3_3ofakind_score = 0, p4_3ofakind_score = 0, p5_3ofakind_score = 0,
            p1_4ofakind_score = 0, p2_4ofakind_score = 0, p3_4ofakind_score = 0, p4_4ofakind_score = 0, p5_4ofakind_score = 0,
            p1_chance_score = 0, p2_chance_score = 0, p3_chance_score = 0, p4_chance_score = 0, p5_chance_score = 0,
            p1_bonus_score = 0, p2_bonus_score = 0, p3_bonus_score = 0, p4_bonus_score = 0, p5_bonus_score = 0;





    /**
     * Redraw loop. Each run reads the upper-section statics and the lower score fields, rebuilds
     * every derived cell, then reposts itself, so values changed elsewhere show up within one
     * period. It lives only between a post in onCreate or onRestart and the removeCallbacks in
     * onStop. The lower score fields it sums start at 0 from their declarations and are then
     * loaded from preferences, where a missing key gives 1000.
     */
    private Runnable updateTimerThread = new Runnable() {

        // Everything shown is recomputed from the current values on each run. The only state
        // written here besides views is the five bonus fields, and each is set to either 50 or 0
        // on every run.
        public void run() {

            // mark the game as one to continue
            SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
            // Written on every tick, so after the sheet has been shown once, the "new" test in
            // onCreate only fires again if "new" is stored in this key once more.
            settings.edit().putString("mode", "continue").apply();


            // begin - updating text views with values from static saved int's

            if (Pop.p1 == 1000) {
                // 1000 is the empty-cell marker in every score slot, so it is shown as a blank
                // cell instead of the number.
                p1_1.setText("");
            } else {
                // Any other value, including 0, is shown as its number. Pop holds row 1, with one
                // field per player: p1 for player 1 up to p5 for player 5.
                p1_1.setText(Integer.toString(Pop.p1));
            }
            // Row 1, player 2.
            if (Pop.p2 == 1000) {
                p2_1.setText("");
            } else {
                p2_1.setText(Integer.toString(Pop.p2));
            }
            // Row 1, player 3; hidden columns are still redrawn, their views are just not on
            // screen.
            if (Pop.p3 == 1000) {
                p3_1.setText("");
            } else {
                p3_1.setText(Integer.toString(Pop.p3));
            }
            if (Pop.p4 == 1000) {
                p4_1.setText("");
            } else {
                p4_1.setText(Integer.toString(Pop.p4));
            }
            if (Pop.p5 == 1000) {
                p5_1.setText("");
            } else {
                p5_1.setText(Integer.toString(Pop.p5));
            }

            // Pop2 holds row 2. Its fields are named p, then the player digit, then the row digit,
            // so p12 is player 1 and p52 is player 5.
            if (Pop2.p12 == 1000) {
                p1_2.setText("");
            } else {
                p1_2.setText(Integer.toString(Pop2.p12));
            }
            if (Pop2.p22 == 1000) {
                p2_2.setText("");
            } else {
                p2_2.setText(Integer.toString(Pop2.p22));
            }
            if (Pop2.p32 == 1000) {
                p3_2.setText("");
            } else {
                p3_2.setText(Integer.toString(Pop2.p32));
            }
            if (Pop2.p42 == 1000) {
                p4_2.setText("");
            } else {
                p4_2.setText(Integer.toString(Pop2.p42));
            }
            if (Pop2.p52 == 1000) {
                p5_2.setText("");
            } else {
                p5_2.setText(Integer.toString(Pop2.p52));
            }

            // Pop3 holds row 3, same naming: p13 is player 1 and p53 is player 5.
            if (Pop3.p13 == 1000) {
                p1_3.setText("");
            } else {
                p1_3.setText(Integer.toString(Pop3.p13));
            }
            if (Pop3.p23 == 1000) {
                p2_3.setText("");
            } else {
                p2_3.setText(Integer.toString(Pop3.p23));
            }
            if (Pop3.p33 == 1000) {
                p3_3.setText("");
            } else {
                p3_3.setText(Integer.toString(Pop3.p33));
            }
            if (Pop3.p43 == 1000) {
                p4_3.setText("");
            } else {
                p4_3.setText(Integer.toString(Pop3.p43));
            }
            if (Pop3.p53 == 1000) {
                p5_3.setText("");
            } else {
                p5_3.setText(Integer.toString(Pop3.p53));
            }

            // Pop4 holds row 4, from p14 for player 1 to p54 for player 5.
            if (Pop4.p14 == 1000) {
                p1_4.setText("");
            } else {
                p1_4.setText(Integer.toString(Pop4.p14));
            }
            if (Pop4.p24 == 1000) {
                p2_4.setText("");
            } else {
                p2_4.setText(Integer.toString(Pop4.p24));
            }
            if (Pop4.p34 == 1000) {
                p3_4.setText("");
            } else {
                p3_4.setText(Integer.toString(Pop4.p34));
            }
            if (Pop4.p44 == 1000) {
                p4_4.setText("");
            } else {
                p4_4.setText(Integer.toString(Pop4.p44));
            }
            if (Pop4.p54 == 1000) {
                p5_4.setText("");
            } else {
                p5_4.setText(Integer.toString(Pop4.p54));
            }

            // Pop5 holds row 5, from p15 for player 1 to p55 for player 5.
            if (Pop5.p15 == 1000) {
                p1_5.setText("");
            } else {
                p1_5.setText(Integer.toString(Pop5.p15));
            }
            if (Pop5.p25 == 1000) {
                p2_5.setText("");
            } else {
                p2_5.setText(Integer.toString(Pop5.p25));
            }
            if (Pop5.p35 == 1000) {
                p3_5.setText("");
            } else {
                p3_5.setText(Integer.toString(Pop5.p35));
            }
            if (Pop5.p45 == 1000) {
                p4_5.setText("");
            } else {
                p4_5.setText(Integer.toString(Pop5.p45));
            }
            if (Pop5.p55 == 1000) {
                p5_5.setText("");
            } else {
                p5_5.setText(Integer.toString(Pop5.p55));
            }

            // Pop6 holds row 6, from p16 for player 1 to p56 for player 5.
            if (Pop6.p16 == 1000) {
                p1_6.setText("");
            } else {
                p1_6.setText(Integer.toString(Pop6.p16));
            }
            if (Pop6.p26 == 1000) {
                p2_6.setText("");
            } else {
                p2_6.setText(Integer.toString(Pop6.p26));
            }
            if (Pop6.p36 == 1000) {
                p3_6.setText("");
            } else {
                p3_6.setText(Integer.toString(Pop6.p36));
            }
            if (Pop6.p46 == 1000) {
                p4_6.setText("");
            } else {
                p4_6.setText(Integer.toString(Pop6.p46));
            }
            if (Pop6.p56 == 1000) {
                p5_6.setText("");
            } else {
                p5_6.setText(Integer.toString(Pop6.p56));
            }


            // sum up the individual elements to get the upper total score
            int p1_upper = (Pop.p1 + Pop2.p12 + Pop3.p13 + Pop4.p14 + Pop5.p15 + Pop6.p16) % 1000;
            // Player 2's upper sum, built like player 1's. The % 1000 strips the empty markers,
            // because each blank cell adds exactly 1000. With cells 3, 1000, 9, 1000, 1000, 12 the
            // raw sum is 3024 and the total is 24. This holds while a column's real sum stays
            // below 1000.
            int p2_upper = (Pop.p2 + Pop2.p22 + Pop3.p23 + Pop4.p24 + Pop5.p25 + Pop6.p26) % 1000;
            int p3_upper = (Pop.p3 + Pop2.p32 + Pop3.p33 + Pop4.p34 + Pop5.p35 + Pop6.p36) % 1000;
            int p4_upper = (Pop.p4 + Pop2.p42 + Pop3.p43 + Pop4.p44 + Pop5.p45 + Pop6.p46) % 1000;
            // Player 5's upper sum; an entirely empty column gives 6000 % 1000 = 0.
            int p5_upper = (Pop.p5 + Pop2.p52 + Pop3.p53 + Pop4.p54 + Pop5.p55 + Pop6.p56) % 1000;

            // Upper totals are shown even for an empty column, as 0, unlike the individual cells,
            // which go blank.
            p1_upper_total.setText(Integer.toString(p1_upper));
            p2_upper_total.setText(Integer.toString(p2_upper));
            p3_upper_total.setText(Integer.toString(p3_upper));
            p4_upper_total.setText(Integer.toString(p4_upper));
            p5_upper_total.setText(Integer.toString(p5_upper));

            // 63 is the threshold for the +50 bonus. The bonus field is set to 0 again whenever
            // the total falls below 63, for example after a cell is cleared, so the grand total
            // follows the current cells.
            if (p1_upper >= 63) {
                p1_bonus.setText("+50");
                p1_bonus_score = 50;
            } else {
                p1_bonus.setText("");
                p1_bonus_score = 0;
            }
            // Same bonus rule for player 2; only the text "+50" or an empty string is shown, never
            // "0".
            if (p2_upper >= 63) {
                p2_bonus.setText("+50");
                p2_bonus_score = 50;
            } else {
                p2_bonus.setText("");
                p2_bonus_score = 0;
            }
            if (p3_upper >= 63) {
                p3_bonus.setText("+50");
                p3_bonus_score = 50;
            } else {
                p3_bonus.setText("");
                p3_bonus_score = 0;
            }
            // Player 4's bonus; a hidden column can still earn it, but it is not on screen.
            if (p4_upper >= 63) {
                p4_bonus.setText("+50");
                p4_bonus_score = 50;
            } else {
                p4_bonus.setText("");
                p4_bonus_score = 0;
            }
            if (p5_upper >= 63) {
                p5_bonus.setText("+50");
                p5_bonus_score = 50;
            } else {
                p5_bonus.setText("");
                p5_bonus_score = 0;
            }


            // Player 1's lower total: the nine lower categories with the same % 1000 trick. Unset
            // typed fields hold 1000, and blank tap cells hold 1000 or 0, both adding nothing
            // after the modulo. Example: one pair 8, yahtzee 50 and the seven other slots at 1000
            // give 7058, shown as 58.
            int p1_lower = (p1_onepair_score + p1_twopair_score + p1_3ofakind_score + p1_4ofakind_score + p1_chance_score + p1_full_score + p1_yahtzee_score + p1_large_score + p1_small_score) % 1000;
            // Same for player 2. The bonus is kept out of the lower total and only enters the
            // grand total below.
            int p2_lower = (p2_onepair_score + p2_twopair_score + p2_3ofakind_score + p2_4ofakind_score + p2_chance_score + p2_full_score + p2_yahtzee_score + p2_large_score + p2_small_score) % 1000;
            int p3_lower = (p3_onepair_score + p3_twopair_score + p3_3ofakind_score + p3_4ofakind_score + p3_chance_score + p3_full_score + p3_yahtzee_score + p3_large_score + p3_small_score) % 1000;
            int p4_lower = (p4_onepair_score + p4_twopair_score + p4_3ofakind_score + p4_4ofakind_score + p4_chance_score + p4_full_score + p4_yahtzee_score + p4_large_score + p4_small_score) % 1000;
            int p5_lower = (p5_onepair_score + p5_twopair_score + p5_3ofakind_score + p5_4ofakind_score + p5_chance_score + p5_full_score + p5_yahtzee_score + p5_large_score + p5_small_score) % 1000;


            // Lower totals are shown as computed, so a column with nothing entered shows 0 here.
            p1_lower_total.setText(Integer.toString(p1_lower));
            p2_lower_total.setText(Integer.toString(p2_lower));
            p3_lower_total.setText(Integer.toString(p3_lower));
            p4_lower_total.setText(Integer.toString(p4_lower));
            p5_lower_total.setText(Integer.toString(p5_lower));


            // Grand total is lower plus upper plus bonus, each already reduced, so it is not taken
            // mod 1000 again. Example: lower 58, upper 63 and bonus 50 give 171.
            p1_master_total.setText(Integer.toString(p1_lower + p1_upper + p1_bonus_score));
            p2_master_total.setText(Integer.toString(p2_lower + p2_upper + p2_bonus_score));
            p3_master_total.setText(Integer.toString(p3_lower + p3_upper + p3_bonus_score));
            p4_master_total.setText(Integer.toString(p4_lower + p4_upper + p4_bonus_score));
            p5_master_total.setText(Integer.toString(p5_lower + p5_upper + p5_bonus_score));


            // Highest grand total over all five columns, hidden ones included; Arrays.asList boxes
            // the ints so Collections.max can compare them. Each total is recomputed here rather
            // than read from a view.
            int largest = Collections.max(Arrays.asList(p1_lower + p1_upper + p1_bonus_score, p2_lower + p2_upper + p2_bonus_score, p3_lower + p3_upper + p3_bonus_score, p4_lower + p4_upper + p4_bonus_score, p5_lower + p5_upper + p5_bonus_score));


            // At most one total turns green. The checks run from player 1 to player 5, so on a tie
            // the lowest-numbered tied player gets the colour and the rest stay white. The largest
            // > 0 test keeps everything white on a sheet where every total is 0.
            if (largest > 0 && largest == (p1_lower + p1_upper + p1_bonus_score)) {
                p1_master_total.setTextColor(Color.GREEN);
                p2_master_total.setTextColor(Color.WHITE);
                p3_master_total.setTextColor(Color.WHITE);
                p4_master_total.setTextColor(Color.WHITE);
                p5_master_total.setTextColor(Color.WHITE);

            } else if (largest > 0 && largest == (p2_lower + p2_upper + p2_bonus_score)) {
                p1_master_total.setTextColor(Color.WHITE);
                p2_master_total.setTextColor(Color.GREEN);
                p3_master_total.setTextColor(Color.WHITE);
                p4_master_total.setTextColor(Color.WHITE);
                p5_master_total.setTextColor(Color.WHITE);

            } else if (largest > 0 && largest == (p3_lower + p3_upper + p3_bonus_score)) {
                p1_master_total.setTextColor(Color.WHITE);
                p2_master_total.setTextColor(Color.WHITE);
                p3_master_total.setTextColor(Color.GREEN);
                p4_master_total.setTextColor(Color.WHITE);
                p5_master_total.setTextColor(Color.WHITE);

            } else if (largest > 0 && largest == (p4_lower + p4_upper + p4_bonus_score)) {
                p1_master_total.setTextColor(Color.WHITE);
                p2_master_total.setTextColor(Color.WHITE);
                p3_master_total.setTextColor(Color.WHITE);
                p4_master_total.setTextColor(Color.GREEN);
                p5_master_total.setTextColor(Color.WHITE);

            } else if (largest > 0 && largest == (p5_lower + p5_upper + p5_bonus_score)) {
                p1_master_total.setTextColor(Color.WHITE);
                p2_master_total.setTextColor(Color.WHITE);
                p3_master_total.setTextColor(Color.WHITE);
                p4_master_total.setTextColor(Color.WHITE);
                p5_master_total.setTextColor(Color.GREEN);
            } else {
                // Reached when largest is not above 0, as on a fresh sheet where every total is 0;
                // all five are reset to white so no earlier green is left behind.
                p1_master_total.setTextColor(Color.WHITE);
                p2_master_total.setTextColor(Color.WHITE);
                p3_master_total.setTextColor(Color.WHITE);
                p4_master_total.setTextColor(Color.WHITE);
                p5_master_total.setTextColor(Color.WHITE);
            }



            // post delayed - calls this runnable every 1500 ms
            customHandler.postDelayed(this, 1500);
        }
    };

    // The loop stops while the screen is hidden or closed, so a sheet that is left neither repaints
    // nor stays in memory, and starts again when the screen comes back.
    @Override
    protected void onStop() {
        // removeCallbacks drops the one pending post. The loop only continues by reposting itself
        // from run(), so after this call it stays stopped until something posts it again.
        customHandler.removeCallbacks(updateTimerThread);
        super.onStop();
    }

    /**
     * onRestart follows an onStop, and that onStop removed the pending post, so this repost does
     * not start a second loop. A first start goes through onCreate instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // A delay of 0 redraws as soon as the main thread is free, picking up any static values
        // that changed while this screen was stopped.
        customHandler.postDelayed(updateTimerThread, 0);
    }




    /**
     * Replaces the default back action with a confirmation dialog. The negative button has a null
     * listener, which just dismisses the dialog and leaves the sheet as it is.
     */
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Really Exit?")
                .setMessage("Are you sure you want to return to the Main Menu?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    // Yes starts Home; nothing is saved here because every edit has already
                    // written its value to preferences.
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent i = new Intent(getApplicationContext(), Home.class);
                        startActivity(i);

                    }
                }).create().show();
    }



    /**
     * Setup order matters. The layout is inflated before any findViewById, the new-game wipe runs
     * after the views are found because myReset writes into them, and the restore from preferences
     * finishes before the text watchers are attached, so filling the fields does not write
     * anything back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        // Turns on the home icon and up arrow in the AppCompat action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setContentView(R.layout.activity_mode_yatzy);



        // sp and spnames are the same default preferences file. The two editors let a reset clear
        // everything through edit and then put the names back through editnames.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // edit is shared by every score listener below and by both reset paths; each put is
        // followed by apply, so writes are queued and not waited for.
        SharedPreferences.Editor edit = sp.edit();

        SharedPreferences spnames = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editnames = spnames.edit();

        // MyPrefsFile holds the app flags (my_first_time, my_ads_on, mode, players), separate from
        // the default file with names and scores, so clearing the scores leaves these flags
        // untouched.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        // A missing flag reads as true, so a first launch starts first_1. The flag is then stored
        // as false, so first_1 is started this way only once.
        if (settings.getBoolean("my_first_time", true)) {
            Log.d("Comments", "First time");
            Intent i = new Intent(getApplicationContext(), first_1.class);
            startActivity(i);

            // my_ads_on is stored as true on first run alongside the first-run flag, using a
            // separate editor and apply for each write.
            settings.edit().putBoolean("my_first_time", false).apply();
            settings.edit().putBoolean("my_ads_on", true).apply();

        }



        // my_ads_on defaults to true when missing; when it is false, no AdView is looked up and no
        // request is made.
        if (settings.getBoolean("my_ads_on", true)) {
            Log.d("Comments", "Ads enabled");

            mAdView = (AdView) findViewById(R.id.adView);
            // A plain request with no extra settings, loaded into the banner found in the layout.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        if (settings.getBoolean("my_ads_on", false)) {
            Log.d("Comments", "Ads disabled");

        }


        // Keeps the keyboard closed when the sheet opens, even though the EditText cells could
        // take focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // start the runnable now; it reposts itself every 1500 ms
        customHandler.postDelayed(updateTimerThread, 0);


        // These lookups run before the first tick: the zero-delay post just above is queued on the
        // main looper and only runs after onCreate returns, so every view field is set by then.
        p1_name_save = (EditText) findViewById(R.id.p1_name);
        p2_name_save = (EditText) findViewById(R.id.p2_name);
        p3_name_save = (EditText) findViewById(R.id.p3_name);
        p4_name_save = (EditText) findViewById(R.id.p4_name);
        p5_name_save = (EditText) findViewById(R.id.p5_name);

        // Dice image; its click listener is attached after the restore, with the others.
        tDiceRoll = (ImageView) findViewById(R.id.imageDiceRoll);

        // Upper-section cells, one TextView per row and player. This class sets their text only
        // from the Pop statics and handles taps by starting the Pop activity for that row.
        p1_1 = (TextView) findViewById(R.id.p1_1);
        p2_1 = (TextView) findViewById(R.id.p2_1);
        p3_1 = (TextView) findViewById(R.id.p3_1);
        p4_1 = (TextView) findViewById(R.id.p4_1);
        p5_1 = (TextView) findViewById(R.id.p5_1);

        p1_2 = (TextView) findViewById(R.id.p1_2);
        p2_2 = (TextView) findViewById(R.id.p2_2);
        p3_2 = (TextView) findViewById(R.id.p3_2);
        p4_2 = (TextView) findViewById(R.id.p4_2);
        p5_2 = (TextView) findViewById(R.id.p5_2);

        p1_3 = (TextView) findViewById(R.id.p1_3);
        p2_3 = (TextView) findViewById(R.id.p2_3);
        p3_3 = (TextView) findViewById(R.id.p3_3);
        p4_3 = (TextView) findViewById(R.id.p4_3);
        p5_3 = (TextView) findViewById(R.id.p5_3);

        p1_4 = (TextView) findViewById(R.id.p1_4);
        p2_4 = (TextView) findViewById(R.id.p2_4);
        p3_4 = (TextView) findViewById(R.id.p3_4);
        p4_4 = (TextView) findViewById(R.id.p4_4);
        p5_4 = (TextView) findViewById(R.id.p5_4);

        p1_5 = (TextView) findViewById(R.id.p1_5);
        p2_5 = (TextView) findViewById(R.id.p2_5);
        p3_5 = (TextView) findViewById(R.id.p3_5);
        p4_5 = (TextView) findViewById(R.id.p4_5);
        p5_5 = (TextView) findViewById(R.id.p5_5);

        p1_6 = (TextView) findViewById(R.id.p1_6);
        p2_6 = (TextView) findViewById(R.id.p2_6);
        p3_6 = (TextView) findViewById(R.id.p3_6);
        p4_6 = (TextView) findViewById(R.id.p4_6);
        p5_6 = (TextView) findViewById(R.id.p5_6);


        // Small straight cells are TextViews, not EditTexts; their value changes only by tapping
        // through a fixed cycle.
        p1_small = (TextView) findViewById(R.id.p1_small);
        p2_small = (TextView) findViewById(R.id.p2_small);
        p3_small = (TextView) findViewById(R.id.p3_small);
        p4_small = (TextView) findViewById(R.id.p4_small);
        p5_small = (TextView) findViewById(R.id.p5_small);

        // Large straight cells, tap-cycled like the small ones.
        p1_large = (TextView) findViewById(R.id.p1_large);
        p2_large = (TextView) findViewById(R.id.p2_large);
        p3_large = (TextView) findViewById(R.id.p3_large);
        p4_large = (TextView) findViewById(R.id.p4_large);
        p5_large = (TextView) findViewById(R.id.p5_large);

        // Full house cells are typed EditTexts with a text watcher, unlike the tap-cycled
        // straights and yahtzee.
        p1_full = (EditText) findViewById(R.id.p1_full);
        p2_full = (EditText) findViewById(R.id.p2_full);
        p3_full = (EditText) findViewById(R.id.p3_full);
        p4_full = (EditText) findViewById(R.id.p4_full);
        p5_full = (EditText) findViewById(R.id.p5_full);


        // Yahtzee cells are tap-cycled TextViews.
        p1_yahtzee = (TextView) findViewById(R.id.p1_yahtzee);
        p2_yahtzee = (TextView) findViewById(R.id.p2_yahtzee);
        p3_yahtzee = (TextView) findViewById(R.id.p3_yahtzee);
        p4_yahtzee = (TextView) findViewById(R.id.p4_yahtzee);
        p5_yahtzee = (TextView) findViewById(R.id.p5_yahtzee);

        // One pair cells, typed and saved by their text watchers.
        p1_onepair = (EditText) findViewById(R.id.p1_onepair);
        p2_onepair = (EditText) findViewById(R.id.p2_onepair);
        p3_onepair = (EditText) findViewById(R.id.p3_onepair);
        p4_onepair = (EditText) findViewById(R.id.p4_onepair);
        p5_onepair = (EditText) findViewById(R.id.p5_onepair);

        p1_twopair = (EditText) findViewById(R.id.p1_twopair);
        p2_twopair = (EditText) findViewById(R.id.p2_twopair);
        p3_twopair = (EditText) findViewById(R.id.p3_twopair);
        p4_twopair = (EditText) findViewById(R.id.p4_twopair);
        p5_twopair = (EditText) findViewById(R.id.p5_twopair);

        // Three of a kind cells, typed.
        p1_3ofakind = (EditText) findViewById(R.id.p1_3ofakind);
        p2_3ofakind = (EditText) findViewById(R.id.p2_3ofakind);
        p3_3ofakind = (EditText) findViewById(R.id.p3_3ofakind);
        p4_3ofakind = (EditText) findViewById(R.id.p4_3ofakind);
        p5_3ofakind = (EditText) findViewById(R.id.p5_3ofakind);

        // Four of a kind cells, typed.
        p1_4ofakind = (EditText) findViewById(R.id.p1_4ofakind);
        p2_4ofakind = (EditText) findViewById(R.id.p2_4ofakind);
        p3_4ofakind = (EditText) findViewById(R.id.p3_4ofakind);
        p4_4ofakind = (EditText) findViewById(R.id.p4_4ofakind);
        p5_4ofakind = (EditText) findViewById(R.id.p5_4ofakind);

        // Chance cells, typed.
        p1_chance = (EditText) findViewById(R.id.p1_chance);
        p2_chance = (EditText) findViewById(R.id.p2_chance);
        p3_chance = (EditText) findViewById(R.id.p3_chance);
        p4_chance = (EditText) findViewById(R.id.p4_chance);
        p5_chance = (EditText) findViewById(R.id.p5_chance);


        // Derived totals; only the redraw loop writes them.
        p1_upper_total = (TextView) findViewById(R.id.p1_upper_total);
        p2_upper_total = (TextView) findViewById(R.id.p2_upper_total);
        p3_upper_total = (TextView) findViewById(R.id.p3_upper_total);
        p4_upper_total = (TextView) findViewById(R.id.p4_upper_total);
        p5_upper_total = (TextView) findViewById(R.id.p5_upper_total);

        // Bonus cells show either "+50" or nothing.
        p1_bonus = (TextView) findViewById(R.id.p1_bonus);
        p2_bonus = (TextView) findViewById(R.id.p2_bonus);
        p3_bonus = (TextView) findViewById(R.id.p3_bonus);
        p4_bonus = (TextView) findViewById(R.id.p4_bonus);
        p5_bonus = (TextView) findViewById(R.id.p5_bonus);

        p1_lower_total = (TextView) findViewById(R.id.p1_lower_total);
        p2_lower_total = (TextView) findViewById(R.id.p2_lower_total);
        p3_lower_total = (TextView) findViewById(R.id.p3_lower_total);
        p4_lower_total = (TextView) findViewById(R.id.p4_lower_total);
        p5_lower_total = (TextView) findViewById(R.id.p5_lower_total);

        // Grand totals; the redraw loop also sets their colour.
        p1_master_total = (TextView) findViewById(R.id.p1_master_total);
        p2_master_total = (TextView) findViewById(R.id.p2_master_total);
        p3_master_total = (TextView) findViewById(R.id.p3_master_total);
        p4_master_total = (TextView) findViewById(R.id.p4_master_total);
        p5_master_total = (TextView) findViewById(R.id.p5_master_total);

        // Column backgrounds, hidden with the rest of a column by the player-count branches.
        p1_layout_background = (LinearLayout) findViewById(R.id.layoutBackgroundP1);
        p2_layout_background = (LinearLayout) findViewById(R.id.layoutBackgroundP2);
        p3_layout_background = (LinearLayout) findViewById(R.id.layoutBackgroundP3);
        p4_layout_background = (LinearLayout) findViewById(R.id.layoutBackgroundP4);
        p5_layout_background = (LinearLayout) findViewById(R.id.layoutBackgroundP5);



        //
        //
        // IF MODE IS NEW, WIPE EVERYTHING WHEN THE PAGE OPENS
        //
        //
            if (settings.getString("mode", "continue").contains("new")) {
                // New game: player is cleared, every score and name in the default file is wiped,
                // the current name fields are written back, and the in-memory sheet is emptied.
                // The name fields still hold the layout's own text here, since saved names are
                // only put into them further down.
                player = 0;
                // clear with apply removes every key in the default file, names included; the
                // writes through editnames that follow put the names back.
                edit.clear();
                edit.apply();

                // Reads the field into the name string and queues it for the default file under
                // p1_name.
                player1_name_save = p1_name_save.getText().toString();
                editnames.putString("p1_name", player1_name_save);

                player2_name_save = p2_name_save.getText().toString();
                editnames.putString("p2_name", player2_name_save);

                player3_name_save = p3_name_save.getText().toString();
                editnames.putString("p3_name", player3_name_save);

                player4_name_save = p4_name_save.getText().toString();
                editnames.putString("p4_name", player4_name_save);

                player5_name_save = p5_name_save.getText().toString();
                editnames.putString("p5_name", player5_name_save);

                // Applied after edit's clear, so these name writes are kept.
                editnames.apply();

                // myReset sets the score fields to 0, but the reads from the now-empty preferences
                // below set them to 1000; both count as nothing in the totals.
                myReset();
            }




            // players is stored as a string and only tested with contains. "5", also the default,
            // shows columns 3 to 5; "4" hides 5; "3" hides 4 and 5; "2" hides 3 to 5. Columns 1
            // and 2 are never hidden. Each branch sets every column it touches, so if several
            // matched, the last one would decide.
            if (settings.getString("players", "5").contains("5")) {

                // All three optional columns are made visible again, so an earlier hidden state
                // does not carry over.
                p5_name_save.setVisibility(View.VISIBLE);

                p5_1.setVisibility(View.VISIBLE);
                p5_2.setVisibility(View.VISIBLE);
                p5_3.setVisibility(View.VISIBLE);
                p5_4.setVisibility(View.VISIBLE);
                p5_5.setVisibility(View.VISIBLE);
                p5_6.setVisibility(View.VISIBLE);
                p5_small.setVisibility(View.VISIBLE);
                p5_large.setVisibility(View.VISIBLE);
                p5_onepair.setVisibility(View.VISIBLE);
                p5_twopair.setVisibility(View.VISIBLE);
                p5_3ofakind.setVisibility(View.VISIBLE);
                p5_4ofakind.setVisibility(View.VISIBLE);
                p5_bonus.setVisibility(View.VISIBLE);
                p5_chance.setVisibility(View.VISIBLE);
                p5_yahtzee.setVisibility(View.VISIBLE);
                p5_full.setVisibility(View.VISIBLE);
                p5_lower_total.setVisibility(View.VISIBLE);
                p5_upper_total.setVisibility(View.VISIBLE);
                p5_master_total.setVisibility(View.VISIBLE);

                // The background is toggled with the cells so the column's space follows its
                // contents.
                p5_layout_background.setVisibility(View.VISIBLE);

                p4_name_save.setVisibility(View.VISIBLE);

                p4_1.setVisibility(View.VISIBLE);
                p4_2.setVisibility(View.VISIBLE);
                p4_3.setVisibility(View.VISIBLE);
                p4_4.setVisibility(View.VISIBLE);
                p4_5.setVisibility(View.VISIBLE);
                p4_6.setVisibility(View.VISIBLE);
                p4_small.setVisibility(View.VISIBLE);
                p4_large.setVisibility(View.VISIBLE);
                p4_onepair.setVisibility(View.VISIBLE);
                p4_twopair.setVisibility(View.VISIBLE);
                p4_3ofakind.setVisibility(View.VISIBLE);
                p4_4ofakind.setVisibility(View.VISIBLE);
                p4_bonus.setVisibility(View.VISIBLE);
                p4_chance.setVisibility(View.VISIBLE);
                p4_yahtzee.setVisibility(View.VISIBLE);
                p4_full.setVisibility(View.VISIBLE);
                p4_lower_total.setVisibility(View.VISIBLE);
                p4_upper_total.setVisibility(View.VISIBLE);
                p4_master_total.setVisibility(View.VISIBLE);

                p4_layout_background.setVisibility(View.VISIBLE);

                p3_name_save.setVisibility(View.VISIBLE);

                p3_1.setVisibility(View.VISIBLE);
                p3_2.setVisibility(View.VISIBLE);
                p3_3.setVisibility(View.VISIBLE);
                p3_4.setVisibility(View.VISIBLE);
                p3_5.setVisibility(View.VISIBLE);
                p3_6.setVisibility(View.VISIBLE);
                p3_small.setVisibility(View.VISIBLE);
                p3_large.setVisibility(View.VISIBLE);
                p3_onepair.setVisibility(View.VISIBLE);
                p3_twopair.setVisibility(View.VISIBLE);
                p3_3ofakind.setVisibility(View.VISIBLE);
                p3_4ofakind.setVisibility(View.VISIBLE);
                p3_bonus.setVisibility(View.VISIBLE);
                p3_chance.setVisibility(View.VISIBLE);
                p3_yahtzee.setVisibility(View.VISIBLE);
                p3_full.setVisibility(View.VISIBLE);
                p3_lower_total.setVisibility(View.VISIBLE);
                p3_upper_total.setVisibility(View.VISIBLE);
                p3_master_total.setVisibility(View.VISIBLE);

                p3_layout_background.setVisibility(View.VISIBLE);
            }



            // Four players: column 5 goes, columns 3 and 4 are set visible.
            if (settings.getString("players", "5").contains("4")) {

                // GONE also removes the space the view takes in the layout, so the remaining
                // columns can use it.
                p5_name_save.setVisibility(View.GONE);

                p5_1.setVisibility(View.GONE);
                p5_2.setVisibility(View.GONE);
                p5_3.setVisibility(View.GONE);
                p5_4.setVisibility(View.GONE);
                p5_5.setVisibility(View.GONE);
                p5_6.setVisibility(View.GONE);
                p5_small.setVisibility(View.GONE);
                p5_large.setVisibility(View.GONE);
                p5_onepair.setVisibility(View.GONE);
                p5_twopair.setVisibility(View.GONE);
                p5_3ofakind.setVisibility(View.GONE);
                p5_4ofakind.setVisibility(View.GONE);
                p5_bonus.setVisibility(View.GONE);
                p5_chance.setVisibility(View.GONE);
                p5_yahtzee.setVisibility(View.GONE);
                p5_full.setVisibility(View.GONE);
                p5_lower_total.setVisibility(View.GONE);
                p5_upper_total.setVisibility(View.GONE);
                p5_master_total.setVisibility(View.GONE);

                p5_layout_background.setVisibility(View.GONE);


                // Column 4 is shown explicitly here too, not left to the layout.
                p4_name_save.setVisibility(View.VISIBLE);

                p4_1.setVisibility(View.VISIBLE);
                p4_2.setVisibility(View.VISIBLE);
                p4_3.setVisibility(View.VISIBLE);
                p4_4.setVisibility(View.VISIBLE);
                p4_5.setVisibility(View.VISIBLE);
                p4_6.setVisibility(View.VISIBLE);
                p4_small.setVisibility(View.VISIBLE);
                p4_large.setVisibility(View.VISIBLE);
                p4_onepair.setVisibility(View.VISIBLE);
                p4_twopair.setVisibility(View.VISIBLE);
                p4_3ofakind.setVisibility(View.VISIBLE);
                p4_4ofakind.setVisibility(View.VISIBLE);
                p4_bonus.setVisibility(View.VISIBLE);
                p4_chance.setVisibility(View.VISIBLE);
                p4_yahtzee.setVisibility(View.VISIBLE);
                p4_full.setVisibility(View.VISIBLE);
                p4_lower_total.setVisibility(View.VISIBLE);
                p4_upper_total.setVisibility(View.VISIBLE);
                p4_master_total.setVisibility(View.VISIBLE);

                p4_layout_background.setVisibility(View.VISIBLE);

                p3_name_save.setVisibility(View.VISIBLE);

                p3_1.setVisibility(View.VISIBLE);
                p3_2.setVisibility(View.VISIBLE);
                p3_3.setVisibility(View.VISIBLE);
                p3_4.setVisibility(View.VISIBLE);
                p3_5.setVisibility(View.VISIBLE);
                p3_6.setVisibility(View.VISIBLE);
                p3_small.setVisibility(View.VISIBLE);
                p3_large.setVisibility(View.VISIBLE);
                p3_onepair.setVisibility(View.VISIBLE);
                p3_twopair.setVisibility(View.VISIBLE);
                p3_3ofakind.setVisibility(View.VISIBLE);
                p3_4ofakind.setVisibility(View.VISIBLE);
                p3_bonus.setVisibility(View.VISIBLE);
                p3_chance.setVisibility(View.VISIBLE);
                p3_yahtzee.setVisibility(View.VISIBLE);
                p3_full.setVisibility(View.VISIBLE);
                p3_lower_total.setVisibility(View.VISIBLE);
                p3_upper_total.setVisibility(View.VISIBLE);
                p3_master_total.setVisibility(View.VISIBLE);

                p3_layout_background.setVisibility(View.VISIBLE);

            }



            // Three players: columns 4 and 5 go, column 3 is set visible.
            if (settings.getString("players", "5").contains("3")) {

                p5_name_save.setVisibility(View.GONE);

                p5_1.setVisibility(View.GONE);
                p5_2.setVisibility(View.GONE);
                p5_3.setVisibility(View.GONE);
                p5_4.setVisibility(View.GONE);
                p5_5.setVisibility(View.GONE);
                p5_6.setVisibility(View.GONE);
                p5_small.setVisibility(View.GONE);
                p5_large.setVisibility(View.GONE);
                p5_onepair.setVisibility(View.GONE);
                p5_twopair.setVisibility(View.GONE);
                p5_3ofakind.setVisibility(View.GONE);
                p5_4ofakind.setVisibility(View.GONE);
                p5_bonus.setVisibility(View.GONE);
                p5_chance.setVisibility(View.GONE);
                p5_yahtzee.setVisibility(View.GONE);
                p5_full.setVisibility(View.GONE);
                p5_lower_total.setVisibility(View.GONE);
                p5_upper_total.setVisibility(View.GONE);
                p5_master_total.setVisibility(View.GONE);

                p5_layout_background.setVisibility(View.GONE);


                // Column 4 is hidden the same way as column 5.
                p4_name_save.setVisibility(View.GONE);

                p4_1.setVisibility(View.GONE);
                p4_2.setVisibility(View.GONE);
                p4_3.setVisibility(View.GONE);
                p4_4.setVisibility(View.GONE);
                p4_5.setVisibility(View.GONE);
                p4_6.setVisibility(View.GONE);
                p4_small.setVisibility(View.GONE);
                p4_large.setVisibility(View.GONE);
                p4_onepair.setVisibility(View.GONE);
                p4_twopair.setVisibility(View.GONE);
                p4_3ofakind.setVisibility(View.GONE);
                p4_4ofakind.setVisibility(View.GONE);
                p4_bonus.setVisibility(View.GONE);
                p4_chance.setVisibility(View.GONE);
                p4_yahtzee.setVisibility(View.GONE);
                p4_full.setVisibility(View.GONE);
                p4_lower_total.setVisibility(View.GONE);
                p4_upper_total.setVisibility(View.GONE);
                p4_master_total.setVisibility(View.GONE);

                p4_layout_background.setVisibility(View.GONE);


                // Column 3 stays visible with three players.
                p3_name_save.setVisibility(View.VISIBLE);

                p3_1.setVisibility(View.VISIBLE);
                p3_2.setVisibility(View.VISIBLE);
                p3_3.setVisibility(View.VISIBLE);
                p3_4.setVisibility(View.VISIBLE);
                p3_5.setVisibility(View.VISIBLE);
                p3_6.setVisibility(View.VISIBLE);
                p3_small.setVisibility(View.VISIBLE);
                p3_large.setVisibility(View.VISIBLE);
                p3_onepair.setVisibility(View.VISIBLE);
                p3_twopair.setVisibility(View.VISIBLE);
                p3_3ofakind.setVisibility(View.VISIBLE);
                p3_4ofakind.setVisibility(View.VISIBLE);
                p3_bonus.setVisibility(View.VISIBLE);
                p3_chance.setVisibility(View.VISIBLE);
                p3_yahtzee.setVisibility(View.VISIBLE);
                p3_full.setVisibility(View.VISIBLE);
                p3_lower_total.setVisibility(View.VISIBLE);
                p3_upper_total.setVisibility(View.VISIBLE);
                p3_master_total.setVisibility(View.VISIBLE);

                p3_layout_background.setVisibility(View.VISIBLE);

            }


            // Two players: only columns 1 and 2 remain.
            if (settings.getString("players", "5").contains("2")) {

                p5_name_save.setVisibility(View.GONE);

                p5_1.setVisibility(View.GONE);
                p5_2.setVisibility(View.GONE);
                p5_3.setVisibility(View.GONE);
                p5_4.setVisibility(View.GONE);
                p5_5.setVisibility(View.GONE);
                p5_6.setVisibility(View.GONE);
                p5_small.setVisibility(View.GONE);
                p5_large.setVisibility(View.GONE);
                p5_onepair.setVisibility(View.GONE);
                p5_twopair.setVisibility(View.GONE);
                p5_3ofakind.setVisibility(View.GONE);
                p5_4ofakind.setVisibility(View.GONE);
                p5_bonus.setVisibility(View.GONE);
                p5_chance.setVisibility(View.GONE);
                p5_yahtzee.setVisibility(View.GONE);
                p5_full.setVisibility(View.GONE);
                p5_lower_total.setVisibility(View.GONE);
                p5_upper_total.setVisibility(View.GONE);
                p5_master_total.setVisibility(View.GONE);

                p5_layout_background.setVisibility(View.GONE);


                p4_name_save.setVisibility(View.GONE);

                p4_1.setVisibility(View.GONE);
                p4_2.setVisibility(View.GONE);
                p4_3.setVisibility(View.GONE);
                p4_4.setVisibility(View.GONE);
                p4_5.setVisibility(View.GONE);
                p4_6.setVisibility(View.GONE);
                p4_small.setVisibility(View.GONE);
                p4_large.setVisibility(View.GONE);
                p4_onepair.setVisibility(View.GONE);
                p4_twopair.setVisibility(View.GONE);
                p4_3ofakind.setVisibility(View.GONE);
                p4_4ofakind.setVisibility(View.GONE);
                p4_bonus.setVisibility(View.GONE);
                p4_chance.setVisibility(View.GONE);
                p4_yahtzee.setVisibility(View.GONE);
                p4_full.setVisibility(View.GONE);
                p4_lower_total.setVisibility(View.GONE);
                p4_upper_total.setVisibility(View.GONE);
                p4_master_total.setVisibility(View.GONE);

                p4_layout_background.setVisibility(View.GONE);


                p3_name_save.setVisibility(View.GONE);

                p3_1.setVisibility(View.GONE);
                p3_2.setVisibility(View.GONE);
                p3_3.setVisibility(View.GONE);
                p3_4.setVisibility(View.GONE);
                p3_5.setVisibility(View.GONE);
                p3_6.setVisibility(View.GONE);
                p3_small.setVisibility(View.GONE);
                p3_large.setVisibility(View.GONE);
                p3_onepair.setVisibility(View.GONE);
                p3_twopair.setVisibility(View.GONE);
                p3_3ofakind.setVisibility(View.GONE);
                p3_4ofakind.setVisibility(View.GONE);
                p3_bonus.setVisibility(View.GONE);
                p3_chance.setVisibility(View.GONE);
                p3_yahtzee.setVisibility(View.GONE);
                p3_full.setVisibility(View.GONE);
                p3_lower_total.setVisibility(View.GONE);
                p3_upper_total.setVisibility(View.GONE);
                p3_master_total.setVisibility(View.GONE);

                // Hidden columns are still loaded and redrawn and still take part in picking the
                // green total; only their views are off screen.
                p3_layout_background.setVisibility(View.GONE);

            }



        // Names default to an empty string when none was ever saved.
        player1_name_save = spnames.getString("p1_name", "");
        player2_name_save = spnames.getString("p2_name", "");
        player3_name_save = spnames.getString("p3_name", "");
        player4_name_save = spnames.getString("p4_name", "");
        player5_name_save = spnames.getString("p5_name", "");


        // Upper cells use the key dice_<row>_<player>, so dice_2_1 is row 2 of player 1 and goes
        // to Pop2.p12. A missing key gives 1000, the empty marker. This class reads these keys but
        // never writes them.
        Pop.p1 = sp.getInt("dice_1_1", 1000);
        Pop2.p12 = sp.getInt("dice_2_1", 1000);
        Pop3.p13 = sp.getInt("dice_3_1", 1000);
        Pop4.p14 = sp.getInt("dice_4_1", 1000);
        Pop5.p15 = sp.getInt("dice_5_1", 1000);
        Pop6.p16 = sp.getInt("dice_6_1", 1000);

        // Player 2, rows 1 to 6: dice_1_2 to dice_6_2.
        Pop.p2 = sp.getInt("dice_1_2", 1000);
        Pop2.p22 = sp.getInt("dice_2_2", 1000);
        Pop3.p23 = sp.getInt("dice_3_2", 1000);
        Pop4.p24 = sp.getInt("dice_4_2", 1000);
        Pop5.p25 = sp.getInt("dice_5_2", 1000);
        Pop6.p26 = sp.getInt("dice_6_2", 1000);

        // Player 3, rows 1 to 6.
        Pop.p3 = sp.getInt("dice_1_3", 1000);
        Pop2.p32 = sp.getInt("dice_2_3", 1000);
        Pop3.p33 = sp.getInt("dice_3_3", 1000);
        Pop4.p34 = sp.getInt("dice_4_3", 1000);
        Pop5.p35 = sp.getInt("dice_5_3", 1000);
        Pop6.p36 = sp.getInt("dice_6_3", 1000);

        // Player 4, rows 1 to 6.
        Pop.p4 = sp.getInt("dice_1_4", 1000);
        Pop2.p42 = sp.getInt("dice_2_4", 1000);
        Pop3.p43 = sp.getInt("dice_3_4", 1000);
        Pop4.p44 = sp.getInt("dice_4_4", 1000);
        Pop5.p45 = sp.getInt("dice_5_4", 1000);
        Pop6.p46 = sp.getInt("dice_6_4", 1000);

        // Player 5, rows 1 to 6.
        Pop.p5 = sp.getInt("dice_1_5", 1000);
        Pop2.p52 = sp.getInt("dice_2_5", 1000);
        Pop3.p53 = sp.getInt("dice_3_5", 1000);
        Pop4.p54 = sp.getInt("dice_4_5", 1000);
        Pop5.p55 = sp.getInt("dice_5_5", 1000);
        Pop6.p56 = sp.getInt("dice_6_5", 1000);


        // Lower categories use dice_<category>_<player>. The fields start at 0 from their
        // declarations, so the 1000 read here for a missing key is what makes a never-filled cell
        // show blank.
        p1_onepair_score = sp.getInt("dice_onepair_1", 1000);
        p1_twopair_score = sp.getInt("dice_twopair_1", 1000);
        p1_3ofakind_score = sp.getInt("dice_3ofakind_1", 1000);
        p1_4ofakind_score = sp.getInt("dice_4ofakind_1", 1000);
        p1_chance_score = sp.getInt("dice_chance_1", 1000);
        // Yahtzee is saved by its click handler under dice_yahtzee_<player>, so its restored value
        // is 0, 50 or 1000.
        p1_yahtzee_score = sp.getInt("dice_yahtzee_1", 1000);
        // Full house is typed, so its restored value can be any int.
        p1_full_score = sp.getInt("dice_full_1", 1000);
        p2_onepair_score = sp.getInt("dice_onepair_2", 1000);
        p2_twopair_score = sp.getInt("dice_twopair_2", 1000);
        p2_3ofakind_score = sp.getInt("dice_3ofakind_2", 1000);
        p2_4ofakind_score = sp.getInt("dice_4ofakind_2", 1000);
        p2_chance_score = sp.getInt("dice_chance_2", 1000);
        p2_yahtzee_score = sp.getInt("dice_yahtzee_2", 1000);
        p2_full_score = sp.getInt("dice_full_2", 1000);
        p3_onepair_score = sp.getInt("dice_onepair_3", 1000);
        p3_twopair_score = sp.getInt("dice_twopair_3", 1000);
        p3_3ofakind_score = sp.getInt("dice_3ofakind_3", 1000);
        p3_4ofakind_score = sp.getInt("dice_4ofakind_3", 1000);
        p3_chance_score = sp.getInt("dice_chance_3", 1000);
        p3_yahtzee_score = sp.getInt("dice_yahtzee_3", 1000);
        p3_full_score = sp.getInt("dice_full_3", 1000);
        p4_onepair_score = sp.getInt("dice_onepair_4", 1000);
        p4_twopair_score = sp.getInt("dice_twopair_4", 1000);
        p4_3ofakind_score = sp.getInt("dice_3ofakind_4", 1000);
        p4_4ofakind_score = sp.getInt("dice_4ofakind_4", 1000);
        p4_chance_score = sp.getInt("dice_chance_4", 1000);
        p4_yahtzee_score = sp.getInt("dice_yahtzee_4", 1000);
        p4_full_score = sp.getInt("dice_full_4", 1000);
        p5_onepair_score = sp.getInt("dice_onepair_5", 1000);
        p5_twopair_score = sp.getInt("dice_twopair_5", 1000);
        p5_3ofakind_score = sp.getInt("dice_3ofakind_5", 1000);
        p5_4ofakind_score = sp.getInt("dice_4ofakind_5", 1000);
        p5_chance_score = sp.getInt("dice_chance_5", 1000);
        p5_yahtzee_score = sp.getInt("dice_yahtzee_5", 1000);
        p5_full_score = sp.getInt("dice_full_5", 1000);



        // Straights are saved by their click handlers, so a restored value is 0, 15 or 1000 for
        // small and 0, 20 or 1000 for large.
        p1_small_score = sp.getInt("dice_small_1", 1000);
        p2_small_score = sp.getInt("dice_small_2", 1000);
        p3_small_score = sp.getInt("dice_small_3", 1000);
        p4_small_score = sp.getInt("dice_small_4", 1000);
        p5_small_score = sp.getInt("dice_small_5", 1000);
        p1_large_score = sp.getInt("dice_large_1", 1000);
        p2_large_score = sp.getInt("dice_large_2", 1000);
        p3_large_score = sp.getInt("dice_large_3", 1000);
        p4_large_score = sp.getInt("dice_large_4", 1000);
        p5_large_score = sp.getInt("dice_large_5", 1000);


        // setText here does not fire the name watchers, which are attached further down.
        p1_name_save.setText(player1_name_save);
        p2_name_save.setText(player2_name_save);
        p3_name_save.setText(player3_name_save);
        p4_name_save.setText(player4_name_save);
        p5_name_save.setText(player5_name_save);

        // Same empty-marker rule as the redraw loop, applied once during onCreate.
        if (Pop.p1 == 1000) {
            p1_1.setText("");
        } else {
            p1_1.setText(Integer.toString(Pop.p1));
        }
        if (Pop.p2 == 1000) {
            p2_1.setText("");
        } else {
            p2_1.setText(Integer.toString(Pop.p2));
        }
        if (Pop.p3 == 1000) {
            p3_1.setText("");
        } else {
            p3_1.setText(Integer.toString(Pop.p3));
        }
        if (Pop.p4 == 1000) {
            p4_1.setText("");
        } else {
            p4_1.setText(Integer.toString(Pop.p4));
        }
        if (Pop.p5 == 1000) {
            p5_1.setText("");
        } else {
            p5_1.setText(Integer.toString(Pop.p5));
        }

        // Row 2 from Pop2, same rule.
        if (Pop2.p12 == 1000) {
            p1_2.setText("");
        } else {
            p1_2.setText(Integer.toString(Pop2.p12));
        }
        if (Pop2.p22 == 1000) {
            p2_2.setText("");
        } else {
            p2_2.setText(Integer.toString(Pop2.p22));
        }
        if (Pop2.p32 == 1000) {
            p3_2.setText("");
        } else {
            p3_2.setText(Integer.toString(Pop2.p32));
        }
        if (Pop2.p42 == 1000) {
            p4_2.setText("");
        } else {
            p4_2.setText(Integer.toString(Pop2.p42));
        }
        if (Pop2.p52 == 1000) {
            p5_2.setText("");
        } else {
            p5_2.setText(Integer.toString(Pop2.p52));
        }

        // Row 3 from Pop3.
        if (Pop3.p13 == 1000) {
            p1_3.setText("");
        } else {
            p1_3.setText(Integer.toString(Pop3.p13));
        }
        if (Pop3.p23 == 1000) {
            p2_3.setText("");
        } else {
            p2_3.setText(Integer.toString(Pop3.p23));
        }
        if (Pop3.p33 == 1000) {
            p3_3.setText("");
        } else {
            p3_3.setText(Integer.toString(Pop3.p33));
        }
        if (Pop3.p43 == 1000) {
            p4_3.setText("");
        } else {
            p4_3.setText(Integer.toString(Pop3.p43));
        }
        if (Pop3.p53 == 1000) {
            p5_3.setText("");
        } else {
            p5_3.setText(Integer.toString(Pop3.p53));
        }

        // Row 4 from Pop4.
        if (Pop4.p14 == 1000) {
            p1_4.setText("");
        } else {
            p1_4.setText(Integer.toString(Pop4.p14));
        }
        if (Pop4.p24 == 1000) {
            p2_4.setText("");
        } else {
            p2_4.setText(Integer.toString(Pop4.p24));
        }
        if (Pop4.p34 == 1000) {
            p3_4.setText("");
        } else {
            p3_4.setText(Integer.toString(Pop4.p34));
        }
        if (Pop4.p44 == 1000) {
            p4_4.setText("");
        } else {
            p4_4.setText(Integer.toString(Pop4.p44));
        }
        if (Pop4.p54 == 1000) {
            p5_4.setText("");
        } else {
            p5_4.setText(Integer.toString(Pop4.p54));
        }

        // Row 5 from Pop5.
        if (Pop5.p15 == 1000) {
            p1_5.setText("");
        } else {
            p1_5.setText(Integer.toString(Pop5.p15));
        }
        if (Pop5.p25 == 1000) {
            p2_5.setText("");
        } else {
            p2_5.setText(Integer.toString(Pop5.p25));
        }
        if (Pop5.p35 == 1000) {
            p3_5.setText("");
        } else {
            p3_5.setText(Integer.toString(Pop5.p35));
        }
        if (Pop5.p45 == 1000) {
            p4_5.setText("");
        } else {
            p4_5.setText(Integer.toString(Pop5.p45));
        }
        if (Pop5.p55 == 1000) {
            p5_5.setText("");
        } else {
            p5_5.setText(Integer.toString(Pop5.p55));
        }

        // Row 6 from Pop6.
        if (Pop6.p16 == 1000) {
            p1_6.setText("");
        } else {
            p1_6.setText(Integer.toString(Pop6.p16));
        }
        if (Pop6.p26 == 1000) {
            p2_6.setText("");
        } else {
            p2_6.setText(Integer.toString(Pop6.p26));
        }
        if (Pop6.p36 == 1000) {
            p3_6.setText("");
        } else {
            p3_6.setText(Integer.toString(Pop6.p36));
        }
        if (Pop6.p46 == 1000) {
            p4_6.setText("");
        } else {
            p4_6.setText(Integer.toString(Pop6.p46));
        }
        if (Pop6.p56 == 1000) {
            p5_6.setText("");
        } else {
            p5_6.setText(Integer.toString(Pop6.p56));
        }


        // Player 1's lower cells: 1000 shows as blank and any other value as its number, so a
        // stored 0 appears as 0 and stays distinct from an empty cell.
        if (p1_onepair_score == 1000) {
            p1_onepair.setText("");
        } else {
            p1_onepair.setText(String.valueOf(p1_onepair_score));
        }
        if (p1_twopair_score == 1000) {
            p1_twopair.setText("");
        } else {
            p1_twopair.setText(String.valueOf(p1_twopair_score));
        }
        if (p1_3ofakind_score == 1000) {
            p1_3ofakind.setText("");
        } else {
            p1_3ofakind.setText(String.valueOf(p1_3ofakind_score));
        }
        if (p1_4ofakind_score == 1000) {
            p1_4ofakind.setText("");
        } else {
            p1_4ofakind.setText(String.valueOf(p1_4ofakind_score));
        }
        if (p1_chance_score == 1000) {
            p1_chance.setText("");
        } else {
            p1_chance.setText(String.valueOf(p1_chance_score));
        }
        // The yahtzee text is restored, but its cycle index is not, so it starts again at 0.
        if (p1_yahtzee_score == 1000) {
            p1_yahtzee.setText("");
        } else {
            p1_yahtzee.setText(String.valueOf(p1_yahtzee_score));
        }
        if (p1_full_score == 1000) {
            p1_full.setText("");
        } else {
            p1_full.setText(String.valueOf(p1_full_score));
        }
        // Straights are restored the same way; their indices also start at 0.
        if (p1_small_score == 1000) {
            p1_small.setText("");
        } else {
            p1_small.setText(String.valueOf(p1_small_score));
        }
        if (p1_large_score == 1000) {
            p1_large.setText("");
        } else {
            p1_large.setText(String.valueOf(p1_large_score));
        }


        // Player 2's lower cells, same rule.
        if (p2_onepair_score == 1000) {
            p2_onepair.setText("");
        } else {
            p2_onepair.setText(String.valueOf(p2_onepair_score));
        }
        if (p2_twopair_score == 1000) {
            p2_twopair.setText("");
        } else {
            p2_twopair.setText(String.valueOf(p2_twopair_score));
        }
        if (p2_3ofakind_score == 1000) {
            p2_3ofakind.setText("");
        } else {
            p2_3ofakind.setText(String.valueOf(p2_3ofakind_score));
        }
        if (p2_4ofakind_score == 1000) {
            p2_4ofakind.setText("");
        } else {
            p2_4ofakind.setText(String.valueOf(p2_4ofakind_score));
        }
        if (p2_chance_score == 1000) {
            p2_chance.setText("");
        } else {
            p2_chance.setText(String.valueOf(p2_chance_score));
        }
        if (p2_yahtzee_score == 1000) {
            p2_yahtzee.setText("");
        } else {
            p2_yahtzee.setText(String.valueOf(p2_yahtzee_score));
        }
        if (p2_full_score == 1000) {
            p2_full.setText("");
        } else {
            p2_full.setText(String.valueOf(p2_full_score));
        }
        if (p2_small_score == 1000) {
            p2_small.setText("");
        } else {
            p2_small.setText(String.valueOf(p2_small_score));
        }
        if (p2_large_score == 1000) {
            p2_large.setText("");
        } else {
            p2_large.setText(String.valueOf(p2_large_score));
        }

        // Player 3's lower cells.
        if (p3_onepair_score == 1000) {
            p3_onepair.setText("");
        } else {
            p3_onepair.setText(String.valueOf(p3_onepair_score));
        }
        if (p3_twopair_score == 1000) {
            p3_twopair.setText("");
        } else {
            p3_twopair.setText(String.valueOf(p3_twopair_score));
        }
        if (p3_3ofakind_score == 1000) {
            p3_3ofakind.setText("");
        } else {
            p3_3ofakind.setText(String.valueOf(p3_3ofakind_score));
        }
        if (p3_4ofakind_score == 1000) {
            p3_4ofakind.setText("");
        } else {
            p3_4ofakind.setText(String.valueOf(p3_4ofakind_score));
        }
        if (p3_chance_score == 1000) {
            p3_chance.setText("");
        } else {
            p3_chance.setText(String.valueOf(p3_chance_score));
        }
        if (p3_yahtzee_score == 1000) {
            p3_yahtzee.setText("");
        } else {
            p3_yahtzee.setText(String.valueOf(p3_yahtzee_score));
        }
        if (p3_full_score == 1000) {
            p3_full.setText("");
        } else {
            p3_full.setText(String.valueOf(p3_full_score));
        }
        if (p3_small_score == 1000) {
            p3_small.setText("");
        } else {
            p3_small.setText(String.valueOf(p3_small_score));
        }
        if (p3_large_score == 1000) {
            p3_large.setText("");
        } else {
            p3_large.setText(String.valueOf(p3_large_score));
        }

        // Player 4's lower cells.
        if (p4_onepair_score == 1000) {
            p4_onepair.setText("");
        } else {
            p4_onepair.setText(String.valueOf(p4_onepair_score));
        }
        if (p4_twopair_score == 1000) {
            p4_twopair.setText("");
        } else {
            p4_twopair.setText(String.valueOf(p4_twopair_score));
        }
        if (p4_3ofakind_score == 1000) {
            p4_3ofakind.setText("");
        } else {
            p4_3ofakind.setText(String.valueOf(p4_3ofakind_score));
        }
        if (p4_4ofakind_score == 1000) {
            p4_4ofakind.setText("");
        } else {
            p4_4ofakind.setText(String.valueOf(p4_4ofakind_score));
        }
        if (p4_chance_score == 1000) {
            p4_chance.setText("");
        } else {
            p4_chance.setText(String.valueOf(p4_chance_score));
        }
        if (p4_yahtzee_score == 1000) {
            p4_yahtzee.setText("");
        } else {
            p4_yahtzee.setText(String.valueOf(p4_yahtzee_score));
        }
        if (p4_full_score == 1000) {
            p4_full.setText("");
        } else {
            p4_full.setText(String.valueOf(p4_full_score));
        }
        if (p4_small_score == 1000) {
            p4_small.setText("");
        } else {
            p4_small.setText(String.valueOf(p4_small_score));
        }
        if (p4_large_score == 1000) {
            p4_large.setText("");
        } else {
            p4_large.setText(String.valueOf(p4_large_score));
        }

        // Player 5's lower cells.
        if (p5_onepair_score == 1000) {
            p5_onepair.setText("");
        } else {
            p5_onepair.setText(String.valueOf(p5_onepair_score));
        }
        if (p5_twopair_score == 1000) {
            p5_twopair.setText("");
        } else {
            p5_twopair.setText(String.valueOf(p5_twopair_score));
        }
        if (p5_3ofakind_score == 1000) {
            p5_3ofakind.setText("");
        } else {
            p5_3ofakind.setText(String.valueOf(p5_3ofakind_score));
        }
        if (p5_4ofakind_score == 1000) {
            p5_4ofakind.setText("");
        } else {
            p5_4ofakind.setText(String.valueOf(p5_4ofakind_score));
        }
        if (p5_chance_score == 1000) {
            p5_chance.setText("");
        } else {
            p5_chance.setText(String.valueOf(p5_chance_score));
        }
        if (p5_yahtzee_score == 1000) {
            p5_yahtzee.setText("");
        } else {
            p5_yahtzee.setText(String.valueOf(p5_yahtzee_score));
        }
        if (p5_full_score == 1000) {
            p5_full.setText("");
        } else {
            p5_full.setText(String.valueOf(p5_full_score));
        }
        if (p5_small_score == 1000) {
            p5_small.setText("");
        } else {
            p5_small.setText(String.valueOf(p5_small_score));
        }
        if (p5_large_score == 1000) {
            p5_large.setText("");
        } else {
            p5_large.setText(String.valueOf(p5_large_score));
        }




        // button_new resets the whole game after a confirmation. The steps match the new-mode
        // branch above, except that the name fields now hold the restored names, so those names
        // are kept.
        TextView button_new = (TextView) findViewById(R.id.button_new);
        button_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Built with context, the activity, because "this" inside this listener is the
                // OnClickListener.
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle("Reset Board");

                // set dialog message
                alertDialogBuilder
                        .setMessage("This will reset everything.\n \nAre you sure you want to start from scratch?")
                        .setCancelable(false)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            // Yes clears the preferences, saves the current names, then empties
                            // the sheet, in that order.
                            public void onClick(DialogInterface dialog, int id) {

                                Toast.makeText(MainActivity.this, "Resetting", Toast.LENGTH_SHORT).show();
                                player = 0;
                                // Clears the default file, names included; the name writes below
                                // put them back.
                                edit.clear();
                                edit.apply();



                                // Names are read from the fields as they are now, so whatever the
                                // players typed survives the reset.
                                player1_name_save = p1_name_save.getText().toString();
                                editnames.putString("p1_name", player1_name_save);

                                player2_name_save = p2_name_save.getText().toString();
                                editnames.putString("p2_name", player2_name_save);

                                player3_name_save = p3_name_save.getText().toString();
                                editnames.putString("p3_name", player3_name_save);

                                player4_name_save = p4_name_save.getText().toString();
                                editnames.putString("p4_name", player4_name_save);

                                player5_name_save = p5_name_save.getText().toString();
                                editnames.putString("p5_name", player5_name_save);

                                // Applied after the clear, so the names are kept.
                                editnames.apply();

                                // The text watchers are attached by now, so the setText("") calls
                                // in myReset fire them. Each typed field parses the empty text,
                                // gets 1000 and saves it, replacing the 0 that myReset had just
                                // set. Either value counts as nothing in the totals.
                                myReset();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No just closes the dialog; the sheet is untouched.
                                dialog.cancel();
                            }
                        });


                AlertDialog alertDialog = alertDialogBuilder.create();


                alertDialog.show();


            }
        });


        // The dice image sets player to 1, then starts DiceRoll.
        tDiceRoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), DiceRoll.class);
                startActivity(i);
            }
        });

        // Each upper-cell tap stores its column in player and starts the Pop class for its row:
        // Pop for row 1, Pop2 for row 2, up to Pop6 for row 6. The value is shown here from that
        // row's static field at a later redraw tick.
        p1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        // Row 1, column 2.
        p2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p3_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        p4_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });
        // Row 1, column 5; the click still works only while the column is visible.
        p5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop.class);
                startActivity(i);
            }
        });


        // Row 2 taps start Pop2 with the column in player.
        p1_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p3_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p4_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });
        p5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop2.class);
                startActivity(i);
            }
        });


        // Row 3 taps start Pop3.
        p1_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p3_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p4_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });
        p5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop3.class);
                startActivity(i);
            }
        });

        // Row 4 taps start Pop4.
        p1_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p3_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p4_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });
        p5_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop4.class);
                startActivity(i);
            }
        });

        // Row 5 taps start Pop5.
        p1_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p3_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p4_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });
        p5_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop5.class);
                startActivity(i);
            }
        });

        // Row 6 taps start Pop6.
        p1_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p2_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 2;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p3_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 3;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p4_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 4;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });
        p5_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 5;
                Intent i = new Intent(getApplicationContext(), Pop6.class);
                startActivity(i);
            }
        });



        // Name watcher: every edit rewrites the name in the default preferences, so names survive
        // a restart and are the text a reset writes back.
        p1_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again, not s, which holds the same text; the result goes to both
                // the string field and the preferences.
                player1_name_save = p1_name_save.getText().toString();
                editnames.putString("p1_name", player1_name_save);
                editnames.apply();
            }
        });
        // Same for player 2 under p2_name.
        p2_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                player2_name_save = p2_name_save.getText().toString();
                editnames.putString("p2_name", player2_name_save);
                editnames.apply();
            }
        });
        // Player 3 under p3_name.
        p3_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                player3_name_save = p3_name_save.getText().toString();
                editnames.putString("p3_name", player3_name_save);
                editnames.apply();
            }
        });
        // Player 4 under p4_name.
        p4_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                player4_name_save = p4_name_save.getText().toString();
                editnames.putString("p4_name", player4_name_save);
                editnames.apply();
            }
        });
        // Player 5 under p5_name.
        p5_name_save.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                player5_name_save = p5_name_save.getText().toString();
                editnames.putString("p5_name", player5_name_save);
                editnames.apply();
            }
        });


// ONE PAIR


        p1_onepair.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged has a body; the other two methods are there because
            // TextWatcher requires them.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text that is not a whole int, including the empty text left after deleting
                // the number, becomes 1000, so the cell is blank on reload and counts nothing.
                // Example: "12" stores 12, "" stores 1000.
                try {
                    p1_onepair_score = Integer.parseInt(p1_onepair.getText().toString());
                } catch (NumberFormatException e) {
                    p1_onepair_score = 1000;
                }
                // Key dice_onepair_1, the one onCreate reads for this cell; the value is saved on
                // every change, including 1000 for blank.
                edit.putInt("dice_onepair_" + 1, p1_onepair_score);
                edit.apply();
            }
        });

        p2_onepair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's one pair, parsed the same way.
                    p2_onepair_score = Integer.parseInt(p2_onepair.getText().toString());
                } catch (NumberFormatException e) {
                    p2_onepair_score = 1000;
                }
                // Saved as dice_onepair_2.
                edit.putInt("dice_onepair_" + 2, p2_onepair_score);
                edit.apply();
            }
        });


        p3_onepair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's one pair.
                    p3_onepair_score = Integer.parseInt(p3_onepair.getText().toString());
                } catch (NumberFormatException e) {
                    p3_onepair_score = 1000;
                }
                edit.putInt("dice_onepair_" + 3, p3_onepair_score);
                edit.apply();
            }
        });


        p4_onepair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's one pair.
                    p4_onepair_score = Integer.parseInt(p4_onepair.getText().toString());
                } catch (NumberFormatException e) {
                    p4_onepair_score = 1000;
                }

                edit.putInt("dice_onepair_" + 4, p4_onepair_score);
                edit.apply();
            }
        });


        p5_onepair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's one pair.
                    p5_onepair_score = Integer.parseInt(p5_onepair.getText().toString());
                } catch (NumberFormatException e) {
                    p5_onepair_score = 1000;
                }
                edit.putInt("dice_onepair_" + 5, p5_onepair_score);
                edit.apply();
            }
        });




// TWO PAIR



        p1_twopair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 1's two pair: non-numeric or empty text becomes 1000.
                    p1_twopair_score = Integer.parseInt(p1_twopair.getText().toString());
                } catch (NumberFormatException e) {
                    p1_twopair_score = 1000;
                }
                // Saved as dice_twopair_1.
                edit.putInt("dice_twopair_" + 1, p1_twopair_score);
                edit.apply();
            }
        });

        p2_twopair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's two pair.
                    p2_twopair_score = Integer.parseInt(p2_twopair.getText().toString());
                } catch (NumberFormatException e) {
                    p2_twopair_score = 1000;
                }
                edit.putInt("dice_twopair_" + 2, p2_twopair_score);
                edit.apply();
            }
        });


        p3_twopair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's two pair.
                    p3_twopair_score = Integer.parseInt(p3_twopair.getText().toString());
                } catch (NumberFormatException e) {
                    p3_twopair_score = 1000;
                }
                edit.putInt("dice_twopair_" + 3, p3_twopair_score);
                edit.apply();
            }
        });


        p4_twopair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's two pair.
                    p4_twopair_score = Integer.parseInt(p4_twopair.getText().toString());
                } catch (NumberFormatException e) {
                    p4_twopair_score = 1000;
                }

                edit.putInt("dice_twopair_" + 4, p4_twopair_score);
                edit.apply();
            }
        });


        p5_twopair.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's two pair.
                    p5_twopair_score = Integer.parseInt(p5_twopair.getText().toString());
                } catch (NumberFormatException e) {
                    p5_twopair_score = 1000;
                }
                edit.putInt("dice_twopair_" + 5, p5_twopair_score);
                edit.apply();
            }
        });




// 3x OF A KIND



        p1_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 1's three of a kind; the watcher does not check the value against the
                    // dice, any int is accepted.
                    p1_3ofakind_score = Integer.parseInt(p1_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p1_3ofakind_score = 1000;
                }
                // Saved as dice_3ofakind_1.
                edit.putInt("dice_3ofakind_" + 1, p1_3ofakind_score);
                edit.apply();
            }
        });

        p2_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's three of a kind.
                    p2_3ofakind_score = Integer.parseInt(p2_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p2_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_" + 2, p2_3ofakind_score);
                edit.apply();
            }
        });


        p3_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's three of a kind.
                    p3_3ofakind_score = Integer.parseInt(p3_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p3_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_" + 3, p3_3ofakind_score);
                edit.apply();
            }
        });


        p4_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's three of a kind.
                    p4_3ofakind_score = Integer.parseInt(p4_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p4_3ofakind_score = 1000;
                }

                edit.putInt("dice_3ofakind_" + 4, p4_3ofakind_score);
                edit.apply();
            }
        });


        p5_3ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's three of a kind.
                    p5_3ofakind_score = Integer.parseInt(p5_3ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p5_3ofakind_score = 1000;
                }
                edit.putInt("dice_3ofakind_" + 5, p5_3ofakind_score);
                edit.apply();
            }
        });




// 4x OF A KIND



        p1_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 1's four of a kind, same parse and save pattern.
                    p1_4ofakind_score = Integer.parseInt(p1_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p1_4ofakind_score = 1000;
                }
                // Saved as dice_4ofakind_1.
                edit.putInt("dice_4ofakind_" + 1, p1_4ofakind_score);
                edit.apply();
            }
        });

        p2_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's four of a kind.
                    p2_4ofakind_score = Integer.parseInt(p2_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p2_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_" + 2, p2_4ofakind_score);
                edit.apply();
            }
        });


        p3_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's four of a kind.
                    p3_4ofakind_score = Integer.parseInt(p3_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p3_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_" + 3, p3_4ofakind_score);
                edit.apply();
            }
        });


        p4_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's four of a kind.
                    p4_4ofakind_score = Integer.parseInt(p4_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p4_4ofakind_score = 1000;
                }

                edit.putInt("dice_4ofakind_" + 4, p4_4ofakind_score);
                edit.apply();
            }
        });


        p5_4ofakind.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's four of a kind.
                    p5_4ofakind_score = Integer.parseInt(p5_4ofakind.getText().toString());
                } catch (NumberFormatException e) {
                    p5_4ofakind_score = 1000;
                }
                edit.putInt("dice_4ofakind_" + 5, p5_4ofakind_score);
                edit.apply();
            }
        });




// CHANCE



        p1_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 1's chance: the typed number as is, or 1000 when blank or not a
                    // number.
                    p1_chance_score = Integer.parseInt(p1_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p1_chance_score = 1000;
                }
                // Saved as dice_chance_1.
                edit.putInt("dice_chance_" + 1, p1_chance_score);
                edit.apply();
            }
        });

        p2_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's chance.
                    p2_chance_score = Integer.parseInt(p2_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p2_chance_score = 1000;
                }
                edit.putInt("dice_chance_" + 2, p2_chance_score);
                edit.apply();
            }
        });


        p3_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's chance.
                    p3_chance_score = Integer.parseInt(p3_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p3_chance_score = 1000;
                }
                edit.putInt("dice_chance_" + 3, p3_chance_score);
                edit.apply();
            }
        });


        p4_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's chance.
                    p4_chance_score = Integer.parseInt(p4_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p4_chance_score = 1000;
                }

                edit.putInt("dice_chance_" + 4, p4_chance_score);
                edit.apply();
            }
        });


        p5_chance.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's chance.
                    p5_chance_score = Integer.parseInt(p5_chance.getText().toString());
                } catch (NumberFormatException e) {
                    p5_chance_score = 1000;
                }
                edit.putInt("dice_chance_" + 5, p5_chance_score);
                edit.apply();
            }
        });





// SMALL STRAIGHT - change text and arrays by pressing button

        final String[] rangesmall = new String[]{"", "0", "15"};


        // Three-state tap cycle over rangesmall: index 0 is blank with score 1000, index 1 shows
        // "0" with score 0, index 2 shows "15" with score 15, then back to index 0. Example: two
        // taps on a blank cell give 15, and a third clears it.
        p1_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // player is set here because the key below is built from it.
                player = 1;

                // The index is not restored from preferences, so after reopening the first tap
                // always moves to index 1 and shows 0, even on a cell restored as 15.
                switch (p1_small_index) {
                    case 0:
                        p1_small_index = 1;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 0;
                        break;

                    case 1:
                        p1_small_index = 2;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 15;
                        break;
                    case 2:
                        p1_small_index = 0;
                        p1_small.setText(rangesmall[p1_small_index]);
                        p1_small_score = 1000;
                        break;

                }
                // With player just set to 1 the key is dice_small_1. The score is saved after the
                // switch in every state, including 1000 for blank.
                edit.putInt("dice_" + "small" + "_" + player, p1_small_score);
                edit.apply();
            }
        });


        p2_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 2's small straight, same cycle; the key becomes dice_small_2.
                player = 2;

                switch (p2_small_index) {
                    case 0:
                        p2_small_index = 1;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 0;
                        break;

                    case 1:
                        p2_small_index = 2;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 15;
                        break;
                    case 2:
                        p2_small_index = 0;
                        p2_small.setText(rangesmall[p2_small_index]);
                        p2_small_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "small" + "_" + player, p2_small_score);
                edit.apply();
            }
        });


        p3_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 3's small straight.
                player = 3;

                switch (p3_small_index) {
                    case 0:
                        p3_small_index = 1;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 0;
                        break;

                    case 1:
                        p3_small_index = 2;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 15;
                        break;
                    case 2:
                        p3_small_index = 0;
                        p3_small.setText(rangesmall[p3_small_index]);
                        p3_small_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "small" + "_" + player, p3_small_score);
                edit.apply();
            }
        });


        p4_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 4's small straight.
                player = 4;

                switch (p4_small_index) {
                    case 0:
                        p4_small_index = 1;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 0;
                        break;

                    case 1:
                        p4_small_index = 2;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 15;
                        break;
                    case 2:
                        p4_small_index = 0;
                        p4_small.setText(rangesmall[p4_small_index]);
                        p4_small_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "small" + "_" + player, p4_small_score);
                edit.apply();
            }
        });


        p5_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 5's small straight.
                player = 5;

                switch (p5_small_index) {
                    case 0:
                        p5_small_index = 1;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 0;
                        break;

                    case 1:
                        p5_small_index = 2;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 15;
                        break;
                    case 2:
                        p5_small_index = 0;
                        p5_small.setText(rangesmall[p5_small_index]);
                        p5_small_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "small" + "_" + player, p5_small_score);
                edit.apply();
            }
        });



// LARGE STRAIGHT - change text and arrays by pressing button

        final String[] rangelarge = new String[]{"", "0", "20"};


        // Same cycle over rangelarge: blank (1000), "0" (0), "20" (20), then blank again. Example:
        // from a blank cell, one tap scores 0 and two taps score 20.
        p1_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;

                // Like the small straight, the index starts at 0 on every open, whatever the cell
                // shows.
                switch (p1_large_index) {
                    case 0:
                        p1_large_index = 1;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 0;
                        break;

                    case 1:
                        p1_large_index = 2;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 20;
                        break;
                    case 2:
                        p1_large_index = 0;
                        p1_large.setText(rangelarge[p1_large_index]);
                        p1_large_score = 1000;
                        break;

                }
                // Saved as dice_large_1.
                edit.putInt("dice_" + "large" + "_" + player, p1_large_score);
                edit.apply();
            }
        });


        p2_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 2's large straight; the key becomes dice_large_2.
                player = 2;

                switch (p2_large_index) {
                    case 0:
                        p2_large_index = 1;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 0;
                        break;

                    case 1:
                        p2_large_index = 2;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 20;
                        break;
                    case 2:
                        p2_large_index = 0;
                        p2_large.setText(rangelarge[p2_large_index]);
                        p2_large_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "large" + "_" + player, p2_large_score);
                edit.apply();
            }
        });


        p3_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 3's large straight.
                player = 3;

                switch (p3_large_index) {
                    case 0:
                        p3_large_index = 1;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 0;
                        break;

                    case 1:
                        p3_large_index = 2;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 20;
                        break;
                    case 2:
                        p3_large_index = 0;
                        p3_large.setText(rangelarge[p3_large_index]);
                        p3_large_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "large" + "_" + player, p3_large_score);
                edit.apply();
            }
        });


        p4_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 4's large straight.
                player = 4;

                switch (p4_large_index) {
                    case 0:
                        p4_large_index = 1;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 0;
                        break;

                    case 1:
                        p4_large_index = 2;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 20;
                        break;
                    case 2:
                        p4_large_index = 0;
                        p4_large.setText(rangelarge[p4_large_index]);
                        p4_large_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "large" + "_" + player, p4_large_score);
                edit.apply();
            }
        });


        p5_large.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 5's large straight.
                player = 5;

                switch (p5_large_index) {
                    case 0:
                        p5_large_index = 1;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 0;
                        break;

                    case 1:
                        p5_large_index = 2;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 20;
                        break;
                    case 2:
                        p5_large_index = 0;
                        p5_large.setText(rangelarge[p5_large_index]);
                        p5_large_score = 1000;
                        break;

                }
                edit.putInt("dice_" + "large" + "_" + player, p5_large_score);
                edit.apply();
            }
        });





// FULL HOUSE


        p1_full.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 1's full house, typed like the other lower categories: non-numeric or
                    // empty text becomes 1000.
                    p1_full_score = Integer.parseInt(p1_full.getText().toString());
                } catch (NumberFormatException e) {
                    p1_full_score = 1000;
                }
                // Saved as dice_full_1.
                edit.putInt("dice_full_" + 1, p1_full_score);
                edit.apply();
            }
        });

        p2_full.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 2's full house.
                    p2_full_score = Integer.parseInt(p2_full.getText().toString());
                } catch (NumberFormatException e) {
                    p2_full_score = 1000;
                }
                edit.putInt("dice_full_" + 2, p2_full_score);
                edit.apply();
            }
        });


        p3_full.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 3's full house.
                    p3_full_score = Integer.parseInt(p3_full.getText().toString());
                } catch (NumberFormatException e) {
                    p3_full_score = 1000;
                }
                edit.putInt("dice_full_" + 3, p3_full_score);
                edit.apply();
            }
        });


        p4_full.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 4's full house.
                    p4_full_score = Integer.parseInt(p4_full.getText().toString());
                } catch (NumberFormatException e) {
                    p4_full_score = 1000;
                }

                edit.putInt("dice_full_" + 4, p4_full_score);
                edit.apply();
            }
        });


        p5_full.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Player 5's full house.
                    p5_full_score = Integer.parseInt(p5_full.getText().toString());
                } catch (NumberFormatException e) {
                    p5_full_score = 1000;
                }
                edit.putInt("dice_full_" + 5, p5_full_score);
                edit.apply();
            }
        });




// YAHTZEE - change text and arrays by pressing button

        final String[] rangeyahtzee = new String[]{"", "0", "50"};

        // Same three-state cycle over rangeyahtzee: blank (1000), "0" (0), "50" (50), then blank.
        // Unlike the straights, each state also sets the text colour to black.
        p1_yahtzee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player = 1;

                switch (p1_yahtzee_index) {
                    case 0:

                        p1_yahtzee_index = 1;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        // The colour is set in every state, so the cell is black after its first
                        // tap in this session.
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p1_yahtzee_score = 0;
                        break;

                    case 1:

                        p1_yahtzee_index = 2;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p1_yahtzee_score = 50;
                        break;
                    case 2:

                        p1_yahtzee_index = 0;
                        p1_yahtzee.setText(rangeyahtzee[p1_yahtzee_index]);
                        p1_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p1_yahtzee_score = 1000;
                        break;
                }
                // Saved as dice_yahtzee_1; the value counts in the lower total, not the bonus.
                edit.putInt("dice_" + "yahtzee" + "_" + player, p1_yahtzee_score);
                edit.apply();
            }
        });


        p2_yahtzee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 2's yahtzee, same cycle and colour.
                player = 2;

                switch (p2_yahtzee_index) {
                    case 0:

                        p2_yahtzee_index = 1;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p2_yahtzee_score = 0;
                        break;

                    case 1:

                        p2_yahtzee_index = 2;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p2_yahtzee_score = 50;
                        break;
                    case 2:

                        p2_yahtzee_index = 0;
                        p2_yahtzee.setText(rangeyahtzee[p2_yahtzee_index]);
                        p2_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p2_yahtzee_score = 1000;
                        break;
                }
                edit.putInt("dice_" + "yahtzee" + "_" + player, p2_yahtzee_score);
                edit.apply();
            }
        });


        p3_yahtzee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 3's yahtzee.
                player = 3;

                switch (p3_yahtzee_index) {
                    case 0:

                        p3_yahtzee_index = 1;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p3_yahtzee_score = 0;
                        break;

                    case 1:

                        p3_yahtzee_index = 2;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p3_yahtzee_score = 50;
                        break;
                    case 2:

                        p3_yahtzee_index = 0;
                        p3_yahtzee.setText(rangeyahtzee[p3_yahtzee_index]);
                        p3_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p3_yahtzee_score = 1000;
                        break;
                }
                edit.putInt("dice_" + "yahtzee" + "_" + player, p3_yahtzee_score);
                edit.apply();
            }
        });


        p4_yahtzee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 4's yahtzee.
                player = 4;

                switch (p4_yahtzee_index) {
                    case 0:

                        p4_yahtzee_index = 1;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p4_yahtzee_score = 0;
                        break;

                    case 1:

                        p4_yahtzee_index = 2;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p4_yahtzee_score = 50;
                        break;
                    case 2:

                        p4_yahtzee_index = 0;
                        p4_yahtzee.setText(rangeyahtzee[p4_yahtzee_index]);
                        p4_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p4_yahtzee_score = 1000;
                        break;
                }
                edit.putInt("dice_" + "yahtzee" + "_" + player, p4_yahtzee_score);
                edit.apply();
            }
        });


        p5_yahtzee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Player 5's yahtzee.
                player = 5;

                switch (p5_yahtzee_index) {
                    case 0:

                        p5_yahtzee_index = 1;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p5_yahtzee_score = 0;
                        break;

                    case 1:

                        p5_yahtzee_index = 2;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p5_yahtzee_score = 50;
                        break;
                    case 2:

                        p5_yahtzee_index = 0;
                        p5_yahtzee.setText(rangeyahtzee[p5_yahtzee_index]);
                        p5_yahtzee.setTextColor(Color.parseColor("#000000"));

                        p5_yahtzee_score = 1000;
                        break;
                }
                edit.putInt("dice_" + "yahtzee" + "_" + player, p5_yahtzee_score);
                edit.apply();
            }
        });


    }

    /**
     * Returning true shows the menu inflated from menu_main.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Feedback and settings each start their activity and return true to mark the item as
        // handled; any other item, the up arrow included, goes to the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_feedback) {
            Toast.makeText(MainActivity.this, "Great, I'd love to hear it!", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getApplicationContext(), feedback.class);
            startActivity(i);
            return true;
        }

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings entry starts the settings activity; the toast labels it as ad settings.
            Toast.makeText(MainActivity.this, "Ad Settings", Toast.LENGTH_SHORT).show();
            Intent i = new Intent(getApplicationContext(), settings.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }





    /**
     * Has the public void (View) shape that a layout onClick attribute requires; nothing in this
     * class calls it. It starts the rules activity.
     */
    public void clickRules(View v){
        Intent i = new Intent(getApplicationContext(), rules.class);
        startActivity(i);
    }





// reset if needed
    public void myReset(){

        // myReset only changes memory and views and writes nothing to preferences itself; both
        // callers clear the preferences before calling it.
        p1_bonus_score = 0;
        p2_bonus_score = 0;
        p3_bonus_score = 0;
        p4_bonus_score = 0;
        p5_bonus_score = 0;

        // Upper statics go back to 1000, so the cells show blank and the upper totals read 0 on
        // the next tick.
        Pop.p1 = 1000;
        Pop2.p12 = 1000;
        Pop3.p13 = 1000;
        Pop4.p14 = 1000;
        Pop5.p15 = 1000;
        Pop6.p16 = 1000;

        Pop.p2 = 1000;
        Pop2.p22 = 1000;
        Pop3.p23 = 1000;
        Pop4.p24 = 1000;
        Pop5.p25 = 1000;
        Pop6.p26 = 1000;

        Pop.p3 = 1000;
        Pop2.p32 = 1000;
        Pop3.p33 = 1000;
        Pop4.p34 = 1000;
        Pop5.p35 = 1000;
        Pop6.p36 = 1000;

        Pop.p4 = 1000;
        Pop2.p42 = 1000;
        Pop3.p43 = 1000;
        Pop4.p44 = 1000;
        Pop5.p45 = 1000;
        Pop6.p46 = 1000;

        Pop.p5 = 1000;
        Pop2.p52 = 1000;
        Pop3.p53 = 1000;
        Pop4.p54 = 1000;
        Pop5.p55 = 1000;
        Pop6.p56 = 1000;

        // RESET ALL END ROLL CATEGORIES


        //ONE PAIR, TWO PAIR, 3x AND 4x OF A KIND, CHANCE
        p1_onepair_score = 0;
        // Lower score fields are set to 0, which adds the same as 1000 under the totals' % 1000.
        p1_twopair_score = 0;
        p1_3ofakind_score = 0;
        p1_4ofakind_score = 0;
        p1_chance_score = 0;
        p1_yahtzee_score = 0;
        p1_full_score = 0;
        // Once the watchers are attached, this setText fires the one pair watcher, which stores
        // 1000 in both the field and the preferences; during onCreate nothing fires yet.
        p1_onepair.setText("");
        p1_twopair.setText("");
        p1_3ofakind.setText("");
        p1_4ofakind.setText("");
        p1_chance.setText("");
        // Player 2's lower categories, same as player 1.
        p2_onepair_score = 0;
        p2_twopair_score = 0;
        p2_3ofakind_score = 0;
        p2_4ofakind_score = 0;
        p2_chance_score = 0;
        p2_yahtzee_score = 0;
        p2_full_score = 0;
        p2_onepair.setText("");
        p2_twopair.setText("");
        p2_3ofakind.setText("");
        p2_4ofakind.setText("");
        p2_chance.setText("");
        // Player 3's lower categories.
        p3_onepair_score = 0;
        p3_twopair_score = 0;
        p3_3ofakind_score = 0;
        p3_4ofakind_score = 0;
        p3_chance_score = 0;
        p3_yahtzee_score = 0;
        p3_full_score = 0;
        p3_onepair.setText("");
        p3_twopair.setText("");
        p3_3ofakind.setText("");
        p3_4ofakind.setText("");
        p3_chance.setText("");
        // Player 4's lower categories.
        p4_onepair_score = 0;
        p4_twopair_score = 0;
        p4_3ofakind_score = 0;
        p4_4ofakind_score = 0;
        p4_chance_score = 0;
        p4_yahtzee_score = 0;
        p4_full_score = 0;
        p4_onepair.setText("");
        p4_twopair.setText("");
        p4_3ofakind.setText("");
        p4_4ofakind.setText("");
        p4_chance.setText("");
        // Player 5's lower categories.
        p5_onepair_score = 0;
        p5_twopair_score = 0;
        p5_3ofakind_score = 0;
        p5_4ofakind_score = 0;
        p5_chance_score = 0;
        p5_yahtzee_score = 0;
        p5_full_score = 0;
        p5_onepair.setText("");
        p5_twopair.setText("");
        p5_3ofakind.setText("");
        p5_4ofakind.setText("");
        p5_chance.setText("");




        //SMALL
        p1_small_score = 0;
        // Small straight scores go to 0 and their cells to blank text; no watcher is attached to
        // these TextViews, so the 0 stays.
        p2_small_score = 0;
        p3_small_score = 0;
        p4_small_score = 0;
        p5_small_score = 0;
        p1_small.setText("");
        p2_small.setText("");
        p3_small.setText("");
        p4_small.setText("");
        p5_small.setText("");

        //LARGE
        p1_large_score = 0;
        // Large straight scores go to 0 the same way.
        p2_large_score = 0;
        p3_large_score = 0;
        p4_large_score = 0;
        p5_large_score = 0;
        p1_large.setText("");
        p2_large.setText("");
        p3_large.setText("");
        p4_large.setText("");
        p5_large.setText("");





        //FULL HOUSE
        p1_full.setText("");
        // Full house scores were set to 0 with the other lower categories; with watchers attached,
        // these setText calls turn them into 1000.
        p2_full.setText("");
        p3_full.setText("");
        p4_full.setText("");
        p5_full.setText("");


        //YAHTZEE
        p1_yahtzee.setText("");
        // Yahtzee scores were set to 0 above; only the text is cleared here, the colour is left as
        // it is.
        p2_yahtzee.setText("");
        p3_yahtzee.setText("");
        p4_yahtzee.setText("");
        p5_yahtzee.setText("");


        // Indices go back to 0, so the next tap on each cycle cell goes to its second state,
        // matching the blank text set above.
        p1_small_index = 0;
        p2_small_index = 0;
        p3_small_index = 0;
        p4_small_index = 0;
        p5_small_index = 0;

        // Large straight indices back to 0.
        p1_large_index = 0;
        p2_large_index = 0;
        p3_large_index = 0;
        p4_large_index = 0;
        p5_large_index = 0;

        // Yahtzee indices back to 0.
        p1_yahtzee_index = 0;
        p2_yahtzee_index = 0;
        p3_yahtzee_index = 0;
        p4_yahtzee_index = 0;
        p5_yahtzee_index = 0;

    }

}
