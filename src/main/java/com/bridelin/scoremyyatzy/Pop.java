/*
 * Popup for entering a value from 0 to 5 for the current player. Each of six text views stores its
 * number in the static field for MainActivity.player (p1 to p5) and under "dice_1_<player>" in the
 * default preferences, then closes the popup and shows the number in a toast. The window is sized
 * to 90% of the screen width with a transparent background. Players resets these fields to 1000
 * and clears those preferences when a new game starts.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

public class Pop extends Activity{

/**
 * One field per player slot, 1 to 5. The value 1000 is both the starting value and the value
 * Players restores, while taps here set 0 to 5.
 */
public static int p1=1000, p2=1000, p3=1000, p4=1000, p5=1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pop1window);

        // These are the default preferences, the store Players clears. One editor is created here
        // and reused by all six listeners, each applying its own put.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();

        // Width comes from the display metrics times 0.9, truncated: 1080 px gives 972 px. The
        // height wraps the layout.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        getWindow().setLayout((int)(width*0.9), LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Each view id ends in the value it records: p1_1_0 records 0, up to p1_1_5, which records
        // 5.
        final TextView p1_1_0 = (TextView) findViewById(R.id.p1_1_0);
        final TextView p1_1_1 = (TextView) findViewById(R.id.p1_1_1);
        final TextView p1_1_2 = (TextView) findViewById(R.id.p1_1_2);
        final TextView p1_1_3 = (TextView) findViewById(R.id.p1_1_3);
        final TextView p1_1_4 = (TextView) findViewById(R.id.p1_1_4);
        final TextView p1_1_5 = (TextView) findViewById(R.id.p1_1_5);


        p1_1_0.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The chain picks the field by MainActivity.player. A number outside 1 to 5
                // matches no branch, so no field changes, yet the preference below is still
                // written under that number.
                if (MainActivity.player == 1){
                    p1 = 0;
                }else if(MainActivity.player == 2){
                    p2 = 0;
                }else if (MainActivity.player == 3){
                    p3 = 0;
                }else if (MainActivity.player == 4){
                    p4 = 0;
                }else if (MainActivity.player == 5){
                    p5 = 0;
                }
                // The key is built from the player number: player 3 gives "dice_1_3" with value 0.
                edit.putInt("dice_1_" + MainActivity.player, 0);
                edit.apply();

                // onBackPressed finishes this activity by default. The toast uses Pop.this as its
                // context and still shows after the popup closes.
                onBackPressed();
                Toast.makeText(Pop.this, "0", Toast.LENGTH_SHORT).show();
            }

        });

        p1_1_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (MainActivity.player == 1){
                    p1 = 1;
                }else if(MainActivity.player == 2){
                    p2 = 1;
                }else if (MainActivity.player == 3){
                    p3 = 1;
                }else if (MainActivity.player == 4){
                    p4 = 1;
                }else if (MainActivity.player == 5){
                    p5 = 1;
                }
                // Same pattern for value 1: player 2 stores 1 in p2 and under "dice_1_2".
                edit.putInt("dice_1_" + MainActivity.player, 1);
                edit.apply();

                onBackPressed();
                Toast.makeText(Pop.this, "1", Toast.LENGTH_SHORT).show();
            }

        });

        p1_1_2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (MainActivity.player == 1){
                    p1 = 2;
                }else if(MainActivity.player == 2){
                    p2 = 2;
                }else if (MainActivity.player == 3){
                    p3 = 2;
                }else if (MainActivity.player == 4){
                    p4 = 2;
                }else if (MainActivity.player == 5){
                    p5 = 2;
                }

                // Value 2 uses the same key scheme, replacing any earlier value for that player.
                edit.putInt("dice_1_" + MainActivity.player, 2);
                edit.apply();

                onBackPressed();
                Toast.makeText(Pop.this, "2", Toast.LENGTH_SHORT).show();
            }

        });

        p1_1_3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (MainActivity.player == 1){
                    p1 = 3;
                }else if(MainActivity.player == 2){
                    p2 = 3;
                }else if (MainActivity.player == 3){
                    p3 = 3;
                }else if (MainActivity.player == 4){
                    p4 = 3;
                }else if (MainActivity.player == 5){
                    p5 = 3;
                }

                // Writing 3 overwrites the previous entry, so each key keeps only the last value
                // picked.
                edit.putInt("dice_1_" + MainActivity.player, 3);
                edit.apply();

                onBackPressed();
                Toast.makeText(Pop.this, "3", Toast.LENGTH_SHORT).show();
            }

        });

        p1_1_4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (MainActivity.player == 1){
                    p1 = 4;
                }else if(MainActivity.player == 2){
                    p2 = 4;
                }else if (MainActivity.player == 3){
                    p3 = 4;
                }else if (MainActivity.player == 4){
                    p4 = 4;
                }else if (MainActivity.player == 5){
                    p5 = 4;
                }

                // Value 4 is stored and applied before onBackPressed runs, so it is already in
                // memory when the popup closes.
                edit.putInt("dice_1_" + MainActivity.player, 4);
                edit.apply();

                onBackPressed();
                Toast.makeText(Pop.this, "4", Toast.LENGTH_SHORT).show();
            }

        });

        p1_1_5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                if (MainActivity.player == 1){
                    p1 = 5;
                }else if(MainActivity.player == 2){
                    p2 = 5;
                }else if (MainActivity.player == 3){
                    p3 = 5;
                }else if (MainActivity.player == 4){
                    p4 = 5;
                }else if (MainActivity.player == 5){
                    p5 = 5;
                }

                // Highest value offered, 5, with the same apply-then-close order as the other five
                // handlers.
                edit.putInt("dice_1_" + MainActivity.player, 5);
                edit.apply();

                onBackPressed();
                Toast.makeText(Pop.this, "5", Toast.LENGTH_SHORT).show();
            }

        });
    }}
