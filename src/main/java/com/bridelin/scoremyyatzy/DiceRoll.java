/*
 * Shows five dice and lets the user roll them, keep some between rolls, and reset them. Each die's
 * face is held in a diceValueN field and saved in the default SharedPreferences under
 * "rolled_dice_N", where 0 means not rolled (blank image). onCreate restores the faces and sets
 * tap listeners that toggle a die between kept (blue image) and free. clickRoll draws new values
 * only for free dice, saves them and animates them. clickRollReset zeroes values, keep flags and
 * saved keys, then hides the reset box that clickRoll reveals after the first roll.
 */
package com.bridelin.scoremyyatzy;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class DiceRoll extends AppCompatActivity{
    /**
     * Assigned only when the ad setting is on; when it is off this field stays null.
     */
    private AdView mAdViewRoll;

    /**
     * Index N links rN with diceValueN, rN_kept, the "rolled_dice_N" key and the diceholderN
     * layout.
     */
    ImageView r1, r2, r3, r4, r5;
    /**
     * 0 means no value (blank image); 1 to 6 is the face shown.
     */
    int diceValue1, diceValue2, diceValue3, diceValue4, diceValue5;
    /**
     * Each is replaced by a new Random instance every time its die is rolled.
     */
    Random random1, random2, random3, random4, random5;

    //1 when the die is kept, 0 when it is rolled
    int r1_kept = 0;
    int r2_kept = 0;
    int r3_kept = 0;
    int r4_kept = 0;
    int r5_kept = 0;

    /**
     * Bounds for a roll: nextInt((6 - 1) + 1) + 1 is nextInt(6) + 1, so a raw 0 gives 1 and a raw
     * 5 gives 6.
     */
    final int min = 1;
    final int max = 6;

    /**
     * Hidden while no roll has happened since the last reset, shown by clickRoll after the first
     * roll, hidden again by clickRollReset.
     */
    LinearLayout lResetBox;

    /**
     * Set to 1 by clickRoll when die 1 has no value before rolling, which marks the first roll
     * since a reset and triggers showing the reset box.
     */
    int iReset = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls would
        // return null.
        setContentView(R.layout.dicerollwindow);

        // The dice values live in the default preferences, while the ad setting is read from the
        // separate "MyPrefsFile" store below.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        // Makes the window background transparent, so only what the layout draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SharedPreferences settings = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        if (settings.getBoolean("my_ads_on", true)) {                                               //if "my_ads_on" is true or not set, load the ad

            Log.d("Comments", "Ads enabled");
            // The ad view is looked up only inside this branch, as nothing else in the class uses
            // it.
            mAdViewRoll = (AdView) findViewById(R.id.adViewRoll);
            AdRequest adRequestRoll = new AdRequest.Builder().build();
            mAdViewRoll.loadAd(adRequestRoll);
        }
        if (settings.getBoolean("my_ads_on", false)) {
            Log.d("Comments", "Ads disabled");
        }

        // Must be found before the die 1 check below, which may hide it.
        lResetBox = (LinearLayout)findViewById(R.id.layoutResetBox);

        //Assigning ImageViews to imageview variables
        r1 = (ImageView) findViewById(R.id.random1);
        r2 = (ImageView) findViewById(R.id.random2);
        r3 = (ImageView) findViewById(R.id.random3);
        r4 = (ImageView) findViewById(R.id.random4);
        r5 = (ImageView) findViewById(R.id.random5);

        //Get the previously rolled dice
        diceValue1 = sp.getInt("rolled_dice_1", 0);
        diceValue2 = sp.getInt("rolled_dice_2", 0);
        diceValue3 = sp.getInt("rolled_dice_3", 0);
        diceValue4 = sp.getInt("rolled_dice_4", 0);
        diceValue5 = sp.getInt("rolled_dice_5", 0);

        //Set dice images if rolled in the last round
        if (diceValue1 == 0) {
            r1.setImageResource(R.drawable.ic_blank);
            lResetBox.setVisibility(View.GONE);
        }
        else if (diceValue1 == 1) r1.setImageResource(R.drawable.image_1s);
        else if (diceValue1 == 2) r1.setImageResource(R.drawable.image_2s);
        else if (diceValue1 == 3) r1.setImageResource(R.drawable.image_3s);
        else if (diceValue1 == 4) r1.setImageResource(R.drawable.image_4s);
        else if (diceValue1 == 5) r1.setImageResource(R.drawable.image_5s);
        else r1.setImageResource(R.drawable.image_6s);

        // Same value-to-image mapping as die 1, without touching the reset box.
        if (diceValue2 == 0) r2.setImageResource(R.drawable.ic_blank);
        else if (diceValue2 == 1) r2.setImageResource(R.drawable.image_1s);
        else if (diceValue2 == 2) r2.setImageResource(R.drawable.image_2s);
        else if (diceValue2 == 3) r2.setImageResource(R.drawable.image_3s);
        else if (diceValue2 == 4) r2.setImageResource(R.drawable.image_4s);
        else if (diceValue2 == 5) r2.setImageResource(R.drawable.image_5s);
        else r2.setImageResource(R.drawable.image_6s);

        if (diceValue3 == 0) r3.setImageResource(R.drawable.ic_blank);
        else if (diceValue3 == 1) r3.setImageResource(R.drawable.image_1s);
        else if (diceValue3 == 2) r3.setImageResource(R.drawable.image_2s);
        else if (diceValue3 == 3) r3.setImageResource(R.drawable.image_3s);
        else if (diceValue3 == 4) r3.setImageResource(R.drawable.image_4s);
        else if (diceValue3 == 5) r3.setImageResource(R.drawable.image_5s);
        else r3.setImageResource(R.drawable.image_6s);

        if (diceValue4 == 0) r4.setImageResource(R.drawable.ic_blank);
        else if (diceValue4 == 1) r4.setImageResource(R.drawable.image_1s);
        else if (diceValue4 == 2) r4.setImageResource(R.drawable.image_2s);
        else if (diceValue4 == 3) r4.setImageResource(R.drawable.image_3s);
        else if (diceValue4 == 4) r4.setImageResource(R.drawable.image_4s);
        else if (diceValue4 == 5) r4.setImageResource(R.drawable.image_5s);
        else r4.setImageResource(R.drawable.image_6s);

        if (diceValue5 == 0) r5.setImageResource(R.drawable.ic_blank);
        else if (diceValue5 == 1) r5.setImageResource(R.drawable.image_1s);
        else if (diceValue5 == 2) r5.setImageResource(R.drawable.image_2s);
        else if (diceValue5 == 3) r5.setImageResource(R.drawable.image_3s);
        else if (diceValue5 == 4) r5.setImageResource(R.drawable.image_4s);
        else if (diceValue5 == 5) r5.setImageResource(R.drawable.image_5s);
        else r5.setImageResource(R.drawable.image_6s);



        //Click listener for removing/adding dice to roll
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank die can't be kept. The tap only shows a toast and leaves r1_kept
                // unchanged.
                if (diceValue1 == 0) Toast.makeText(DiceRoll.this, "You probably don't want to keep that", Toast.LENGTH_SHORT).show();
                else {
                    // Case 0 marks the die kept and swaps to the blue face. Case 1 frees it and
                    // restores the normal face. The flag is not saved, so a newly created activity
                    // starts with every die free.
                    switch (r1_kept) {
                        case 0:
                            r1_kept=1;
                            if (diceValue1 == 1) r1.setImageResource(R.drawable.image_1s_blue);
                            else if (diceValue1 == 2) r1.setImageResource(R.drawable.image_2s_blue);
                            else if (diceValue1 == 3) r1.setImageResource(R.drawable.image_3s_blue);
                            else if (diceValue1 == 4) r1.setImageResource(R.drawable.image_4s_blue);
                            else if (diceValue1 == 5) r1.setImageResource(R.drawable.image_5s_blue);
                            else r1.setImageResource(R.drawable.image_6s_blue);
                            break;
                        case 1:
                            r1_kept=0;
                            if (diceValue1 == 1) r1.setImageResource(R.drawable.image_1s);
                            else if (diceValue1 == 2) r1.setImageResource(R.drawable.image_2s);
                            else if (diceValue1 == 3) r1.setImageResource(R.drawable.image_3s);
                            else if (diceValue1 == 4) r1.setImageResource(R.drawable.image_4s);
                            else if (diceValue1 == 5) r1.setImageResource(R.drawable.image_5s);
                            else r1.setImageResource(R.drawable.image_6s);
                            break;
                    }
                }
            }
        });

        // Same keep toggle as die 1, applied to die 2.
        r2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diceValue2 == 0) Toast.makeText(DiceRoll.this, "You probably don't want to keep that", Toast.LENGTH_SHORT).show();
                else {
                    switch (r2_kept) {
                        case 0:
                            r2_kept=1;
                            if (diceValue2 == 1) r2.setImageResource(R.drawable.image_1s_blue);
                            else if (diceValue2 == 2) r2.setImageResource(R.drawable.image_2s_blue);
                            else if (diceValue2 == 3) r2.setImageResource(R.drawable.image_3s_blue);
                            else if (diceValue2 == 4) r2.setImageResource(R.drawable.image_4s_blue);
                            else if (diceValue2 == 5) r2.setImageResource(R.drawable.image_5s_blue);
                            else r2.setImageResource(R.drawable.image_6s_blue);
                            break;
                        case 1:
                            r2_kept=0;
                            if (diceValue2 == 1) r2.setImageResource(R.drawable.image_1s);
                            else if (diceValue2 == 2) r2.setImageResource(R.drawable.image_2s);
                            else if (diceValue2 == 3) r2.setImageResource(R.drawable.image_3s);
                            else if (diceValue2 == 4) r2.setImageResource(R.drawable.image_4s);
                            else if (diceValue2 == 5) r2.setImageResource(R.drawable.image_5s);
                            else r2.setImageResource(R.drawable.image_6s);
                            break;
                    }
                }
            }
        });

        // Same keep toggle, applied to die 3.
        r3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diceValue3 == 0) Toast.makeText(DiceRoll.this, "You probably don't want to keep that", Toast.LENGTH_SHORT).show();
                else {
                    switch (r3_kept) {
                        case 0:
                            r3_kept=1;
                            if (diceValue3 == 1) r3.setImageResource(R.drawable.image_1s_blue);
                            else if (diceValue3 == 2) r3.setImageResource(R.drawable.image_2s_blue);
                            else if (diceValue3 == 3) r3.setImageResource(R.drawable.image_3s_blue);
                            else if (diceValue3 == 4) r3.setImageResource(R.drawable.image_4s_blue);
                            else if (diceValue3 == 5) r3.setImageResource(R.drawable.image_5s_blue);
                            else r3.setImageResource(R.drawable.image_6s_blue);
                            break;
                        case 1:
                            r3_kept=0;
                            if (diceValue3 == 1) r3.setImageResource(R.drawable.image_1s);
                            else if (diceValue3 == 2) r3.setImageResource(R.drawable.image_2s);
                            else if (diceValue3 == 3) r3.setImageResource(R.drawable.image_3s);
                            else if (diceValue3 == 4) r3.setImageResource(R.drawable.image_4s);
                            else if (diceValue3 == 5) r3.setImageResource(R.drawable.image_5s);
                            else r3.setImageResource(R.drawable.image_6s);
                            break;
                    }
                }
            }
        });

        // Same keep toggle, applied to die 4.
        r4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diceValue4 == 0) Toast.makeText(DiceRoll.this, "You probably don't want to keep that", Toast.LENGTH_SHORT).show();
                else {
                    switch (r4_kept) {
                        case 0:
                            r4_kept=1;
                            if (diceValue4 == 1) r4.setImageResource(R.drawable.image_1s_blue);
                            else if (diceValue4 == 2) r4.setImageResource(R.drawable.image_2s_blue);
                            else if (diceValue4 == 3) r4.setImageResource(R.drawable.image_3s_blue);
                            else if (diceValue4 == 4) r4.setImageResource(R.drawable.image_4s_blue);
                            else if (diceValue4 == 5) r4.setImageResource(R.drawable.image_5s_blue);
                            else r4.setImageResource(R.drawable.image_6s_blue);
                            break;
                        case 1:
                            r4_kept=0;
                            if (diceValue4 == 1) r4.setImageResource(R.drawable.image_1s);
                            else if (diceValue4 == 2) r4.setImageResource(R.drawable.image_2s);
                            else if (diceValue4 == 3) r4.setImageResource(R.drawable.image_3s);
                            else if (diceValue4 == 4) r4.setImageResource(R.drawable.image_4s);
                            else if (diceValue4 == 5) r4.setImageResource(R.drawable.image_5s);
                            else r4.setImageResource(R.drawable.image_6s);
                            break;
                    }
                }
            }
        });

        // Same keep toggle, using die 5's flag and image.
        r5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (diceValue1 == 0) Toast.makeText(DiceRoll.this, "You probably don't want to keep that", Toast.LENGTH_SHORT).show();
                else {
                    switch (r5_kept) {
                        case 0:
                            r5_kept=1;
                            if (diceValue5 == 1) r5.setImageResource(R.drawable.image_1s_blue);
                            else if (diceValue5 == 2) r5.setImageResource(R.drawable.image_2s_blue);
                            else if (diceValue5 == 3) r5.setImageResource(R.drawable.image_3s_blue);
                            else if (diceValue5 == 4) r5.setImageResource(R.drawable.image_4s_blue);
                            else if (diceValue5 == 5) r5.setImageResource(R.drawable.image_5s_blue);
                            else r5.setImageResource(R.drawable.image_6s_blue);
                            break;
                        case 1:
                            r5_kept=0;
                            if (diceValue5 == 1) r5.setImageResource(R.drawable.image_1s);
                            else if (diceValue5 == 2) r5.setImageResource(R.drawable.image_2s);
                            else if (diceValue5 == 3) r5.setImageResource(R.drawable.image_3s);
                            else if (diceValue5 == 4) r5.setImageResource(R.drawable.image_4s);
                            else if (diceValue5 == 5) r5.setImageResource(R.drawable.image_5s);
                            else r5.setImageResource(R.drawable.image_6s);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Has the public (View) signature that a layout's android:onClick handler needs. Clears every
     * die, saved and in memory, and collapses the reset box.
     */
    public void clickRollReset (View view) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sp.edit();

        // Scales the box's height from 1 to 0 over 300 ms, pivoting on its top edge, so it shrinks
        // upward.
        ScaleAnimation scaleResetBox = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        scaleResetBox.setDuration(300);
        lResetBox.startAnimation(scaleResetBox);

        // The box is set to GONE after 300 ms, the same length as the animation. Without this the
        // box would spring back to full size when the animation ends, because fill-after is not
        // set. The Handler is created on the UI thread that runs this click, so the Runnable also
        // runs there.
        Handler handler = new Handler();
        handler.postDelayed (new Runnable() {
            public void run() {
                lResetBox.setVisibility(View.GONE);
            }
        }, 300);

        // Frees every die so the next roll draws all five.
        r1_kept = 0;
        r2_kept = 0;
        r3_kept = 0;
        r4_kept = 0;
        r5_kept = 0;

        // Blank images match the zero values written below.
        r1.setImageResource(R.drawable.ic_blank);
        r2.setImageResource(R.drawable.ic_blank);
        r3.setImageResource(R.drawable.ic_blank);
        r4.setImageResource(R.drawable.ic_blank);
        r5.setImageResource(R.drawable.ic_blank);

        // Zeros are saved so that reopening the activity shows blanks and hides the reset box
        // through onCreate's die 1 check.
        edit.putInt("rolled_dice_1", 0);
        edit.putInt("rolled_dice_2", 0);
        edit.putInt("rolled_dice_3", 0);
        edit.putInt("rolled_dice_4", 0);
        edit.putInt("rolled_dice_5", 0);

        // The fields are cleared too. Taps then show the "don't keep" toast, and the next
        // clickRoll sees diceValue1 == 0 and sets iReset to 1.
        diceValue1 = 0;
        diceValue2 = 0;
        diceValue3 = 0;
        diceValue4 = 0;
        diceValue5 = 0;

        // A single apply commits all five puts; apply writes to disk asynchronously.
        edit.apply();
        Toast.makeText(DiceRoll.this, "Resetting", Toast.LENGTH_SHORT).show();
    }

    /**
     * Also a layout click handler. Rolls each free die, saves its value, and plays a staggered
     * entry animation for the rolled dice.
     */
    public void clickRoll (View view) {
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();

        // This must be checked before die 1 is rolled below, because rolling overwrites
        // diceValue1. For example, after a reset die 1 is 0, so iReset becomes 1 and the box
        // appears. On later rolls die 1 is 1 to 6, so iReset becomes 0.
        if (diceValue1 == 0) {iReset = 1;     }
        if (diceValue1 != 0) {iReset = 0;     }

        final LinearLayout dh1 = (LinearLayout)findViewById(R.id.diceholder1);
        final LinearLayout dh2 = (LinearLayout)findViewById(R.id.diceholder2);
        final LinearLayout dh3 = (LinearLayout)findViewById(R.id.diceholder3);
        final LinearLayout dh4 = (LinearLayout)findViewById(R.id.diceholder4);
        final LinearLayout dh5 = (LinearLayout)findViewById(R.id.diceholder5);

        // Each die image spins three full turns around its centre, grows from zero size and fades
        // in, all at the same time.
        RotateAnimation rotate = new RotateAnimation(0, 3*360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation scale = new ScaleAnimation(0.f, 1.f,0.f, 1.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(0.f, 1.f);
        TranslateAnimation translate = new TranslateAnimation(-100.f, 0.f, 0.f, 0.f);
        // Dice further right start further left and later: die 2 starts at -300 px with a 200 ms
        // delay, up to die 5 at -900 px with 500 ms. Die 1 starts at -100 px with no delay.
        TranslateAnimation translate2 = new TranslateAnimation(-300.f, 0.f, 0.f, 0.f);
        translate2.setStartOffset(200);
        TranslateAnimation translate3 = new TranslateAnimation(-500.f, 0.f, 0.f, 0.f);
        translate3.setStartOffset(300);
        TranslateAnimation translate4 = new TranslateAnimation(-700.f, 0.f, 0.f, 0.f);
        translate4.setStartOffset(400);
        TranslateAnimation translate5 = new TranslateAnimation(-900.f, 0.f, 0.f, 0.f);
        translate5.setStartOffset(500);


        // Drops the whole holder from 150 px above into place with a bounce. It starts 1000 ms
        // after the roll and lasts 700 ms, so it ends at 1700 ms. Fill-after keeps the holder at
        // its end position.
        TranslateAnimation translation = new TranslateAnimation(0.0f, 0.0f, -150f, 0f);
        translation.setStartOffset(1000);
        translation.setDuration(700);
        translation.setFillAfter(true);
        translation.setInterpolator(new BounceInterpolator());

        // Passing true makes the children share the set's interpolator. The duration set on the
        // set (1300 ms here, rising by 100 ms per die to 1700 ms) replaces the children's own
        // durations. The children's start offsets stay as set above.
        AnimationSet as = new AnimationSet(true);
        as.addAnimation(rotate);
        as.addAnimation(scale);
        as.addAnimation(alpha);
        as.addAnimation(translate);
        as.setDuration(1300);

        AnimationSet as2 = new AnimationSet(true);
        as2.addAnimation(rotate);
        as2.addAnimation(scale);
        as2.addAnimation(alpha);
        as2.addAnimation(translate2);
        as2.setDuration(1400);

        AnimationSet as3 = new AnimationSet(true);
        as3.addAnimation(rotate);
        as3.addAnimation(scale);
        as3.addAnimation(alpha);
        as3.addAnimation(translate3);
        as3.setDuration(1500);

        AnimationSet as4 = new AnimationSet(true);
        as4.addAnimation(rotate);
        as4.addAnimation(scale);
        as4.addAnimation(alpha);
        as4.addAnimation(translate4);
        as4.setDuration(1600);

        AnimationSet as5 = new AnimationSet(true);
        as5.addAnimation(rotate);
        as5.addAnimation(scale);
        as5.addAnimation(alpha);
        as5.addAnimation(translate5);
        as5.setDuration(1700);



        // Kept dice are skipped entirely: their value, saved key, image and animation all stay as
        // they were.
        if (r1_kept == 0) { //If the dice is not chosen to be kept, roll this dice
            random1 = new Random();
            // Yields 1 to 6 through min and max, so the blank branch below does not match a
            // freshly rolled value.
            diceValue1 = random1.nextInt((max - min) + 1) + min;

            // Each rolled value is saved right away, so onCreate can show it if the activity is
            // opened again.
            edit.putInt("rolled_dice_1", diceValue1);
            edit.apply();

            Log.d("random 1: ", Integer.toString(diceValue1));
            //Set dice image
            if (diceValue1 == 0) r1.setImageResource(R.drawable.ic_blank);
            else if (diceValue1 == 1) r1.setImageResource(R.drawable.image_1s);
            else if (diceValue1 == 2) r1.setImageResource(R.drawable.image_2s);
            else if (diceValue1 == 3) r1.setImageResource(R.drawable.image_3s);
            else if (diceValue1 == 4) r1.setImageResource(R.drawable.image_4s);
            else if (diceValue1 == 5) r1.setImageResource(R.drawable.image_5s);
            else r1.setImageResource(R.drawable.image_6s);
            // The spin-in set runs on the image while the bounce runs on its holder layout, so the
            // two motions overlap.
            r1.startAnimation(as);

            dh1.startAnimation(translation);
        }

        // Same roll, save and animate steps as die 1, using as2 and holder dh2.
        if (r2_kept == 0) {
            random2 = new Random();
            diceValue2 = random2.nextInt((max - min) + 1) + min;

            edit.putInt("rolled_dice_2", diceValue2);
            edit.apply();

            Log.d("random 2: ", Integer.toString(diceValue2));
            if (diceValue2 == 0) r2.setImageResource(R.drawable.ic_blank);
            else if (diceValue2 == 1) r2.setImageResource(R.drawable.image_1s);
            else if (diceValue2 == 2) r2.setImageResource(R.drawable.image_2s);
            else if (diceValue2 == 3) r2.setImageResource(R.drawable.image_3s);
            else if (diceValue2 == 4) r2.setImageResource(R.drawable.image_4s);
            else if (diceValue2 == 5) r2.setImageResource(R.drawable.image_5s);
            else r2.setImageResource(R.drawable.image_6s);
            r2.startAnimation(as2);

            dh2.startAnimation(translation);
        }

        // Same steps for die 3, using as3 and dh3.
        if (r3_kept == 0) {
            random3 = new Random();
            diceValue3 = random3.nextInt((max - min) + 1) + min;

            edit.putInt("rolled_dice_3", diceValue3);
            edit.apply();

            Log.d("random 3: ", Integer.toString(diceValue3));
            if (diceValue3 == 0) r3.setImageResource(R.drawable.ic_blank);
            else if (diceValue3 == 1) r3.setImageResource(R.drawable.image_1s);
            else if (diceValue3 == 2) r3.setImageResource(R.drawable.image_2s);
            else if (diceValue3 == 3) r3.setImageResource(R.drawable.image_3s);
            else if (diceValue3 == 4) r3.setImageResource(R.drawable.image_4s);
            else if (diceValue3 == 5) r3.setImageResource(R.drawable.image_5s);
            else r3.setImageResource(R.drawable.image_6s);
            r3.startAnimation(as3);

            dh3.startAnimation(translation);
        }

        // Same steps for die 4, using as4 and dh4.
        if (r4_kept == 0) {
            random4 = new Random();
            diceValue4 = random4.nextInt((max - min) + 1) + min;

            edit.putInt("rolled_dice_4", diceValue4);
            edit.apply();

            Log.d("random 4: ", Integer.toString(diceValue4));
            if (diceValue4 == 0) r4.setImageResource(R.drawable.ic_blank);
            else if (diceValue4 == 1) r4.setImageResource(R.drawable.image_1s);
            else if (diceValue4 == 2) r4.setImageResource(R.drawable.image_2s);
            else if (diceValue4 == 3) r4.setImageResource(R.drawable.image_3s);
            else if (diceValue4 == 4) r4.setImageResource(R.drawable.image_4s);
            else if (diceValue4 == 5) r4.setImageResource(R.drawable.image_5s);
            else r4.setImageResource(R.drawable.image_6s);
            r4.startAnimation(as4);

            dh4.startAnimation(translation);
        }

        // Same steps for die 5, using as5 (the longest set, 1700 ms) and dh5.
        if (r5_kept == 0) {
            random5 = new Random();
            diceValue5 = random5.nextInt((max - min) + 1) + min;

            edit.putInt("rolled_dice_5", diceValue5);
            edit.apply();

            Log.d("random 5: ", Integer.toString(diceValue5));
            if (diceValue5 == 0) r5.setImageResource(R.drawable.ic_blank);
            else if (diceValue5 == 1) r5.setImageResource(R.drawable.image_1s);
            else if (diceValue5 == 2) r5.setImageResource(R.drawable.image_2s);
            else if (diceValue5 == 3) r5.setImageResource(R.drawable.image_3s);
            else if (diceValue5 == 4) r5.setImageResource(R.drawable.image_4s);
            else if (diceValue5 == 5) r5.setImageResource(R.drawable.image_5s);
            else r5.setImageResource(R.drawable.image_6s);
            r5.startAnimation(as5);

            dh5.startAnimation(translation);
        }

        // Only on the first roll after a reset does the reset box grow from zero height, pivoting
        // on its top edge. It is posted 2200 ms ahead, which is after the longest die animation
        // and the holder bounce (both end at 1700 ms).
        if (iReset==1) {
            final ScaleAnimation scaleResetBox = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
            scaleResetBox.setDuration(300);

            Handler handler = new Handler();
            handler.postDelayed (new Runnable() {
                public void run() {
                    lResetBox.startAnimation(scaleResetBox);
                    // Visibility is set in the same Runnable that starts the animation, so the box
                    // does not appear before its grow animation plays.
                    lResetBox.setVisibility(View.VISIBLE);
                }
            }, 2200);
        }
    }

    /**
     * Closes the window the same way the back key does, through the activity's onBackPressed.
     */
    public void clickClose(View view) {
        onBackPressed();
    }
}
