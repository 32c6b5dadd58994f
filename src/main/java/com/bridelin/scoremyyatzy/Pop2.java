/*
 * Shows a popup of six tappable values for the current player and records the one tapped. onCreate
 * sizes the window to 90% of the screen width over a transparent background, then gives each of
 * the six TextViews a click listener. Each listener reads MainActivity.player, stores its value in
 * that player's static field, writes the same value to the default shared preferences under
 * "dice_2_" plus the player number, closes the popup and shows the value in a toast. The value for
 * view p1_2_i is i times 2, so the choices run 0, 2, 4, 6, 8, 10.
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
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

public class Pop2 extends Activity {

    /**
     * One static slot for each player number from 1 to 5, written by the listeners below. Being
     * static, it keeps its value after this activity finishes and can be read without an instance.
     * It holds 1000 until a tap for that player overwrites it.
     */
    public static int p12 = 1000;
    public static int p22 = 1000;
    public static int p32 = 1000;
    public static int p42 = 1000;
    public static int p52 = 1000;

    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop2window);
        // The editor is created once here and shared by all six listeners, each of which puts one
        // int and then applies.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();


        // getMetrics fills this object with the default display's size in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // Width is 90% of the display width, truncated by the int cast: 1080 px gives 972, and
        // 1081 px gives 972.9, which truncates to 972. Height follows the content.
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // With a transparent window background, only the layout's own views show around the popup.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        // These ids must exist in pop2window. Otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        TextView p1_2_0 = (TextView) findViewById(R.id.p1_2_0);
        TextView p1_2_1= (TextView) findViewById(R.id.p1_2_1);
        TextView p1_2_2= (TextView) findViewById(R.id.p1_2_2);
        TextView p1_2_3= (TextView) findViewById(R.id.p1_2_3);
        TextView p1_2_4= (TextView) findViewById(R.id.p1_2_4);
        TextView p1_2_5= (TextView) findViewById(R.id.p1_2_5);


        // Records 0 for the current player.
        p1_2_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only players 1 to 5 have a field. Any other player value leaves every field
                // unchanged, but the preference below is still written.
                if (MainActivity.player == 1) {
                    p12 = 0;
                } else if (MainActivity.player == 2) {
                    p22 = 0;
                } else if (MainActivity.player == 3) {
                    p32 = 0;
                } else if (MainActivity.player == 4) {
                    p42 = 0;
                } else if (MainActivity.player == 5) {
                    p52 = 0;
                }
                // The key carries the player number, so player 3 writes "dice_2_3". A later tap
                // for the same player replaces the earlier value.
                edit.putInt("dice_2_" + MainActivity.player, 0);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not wait on storage.
                edit.apply();
                // Closes the popup only after both the field and the preference hold the new
                // value.
                onBackPressed();
                // The toast echoes the stored number as text.
                Toast.makeText(Pop2.this, "0", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 1 stores 1 × 2 = 2, using the same field, key and close sequence as the 0 case.
        p1_2_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p12 = 2;
                } else if (MainActivity.player == 2) {
                    p22 = 2;
                } else if (MainActivity.player == 3) {
                    p32 = 2;
                } else if (MainActivity.player == 4) {
                    p42 = 2;
                } else if (MainActivity.player == 5) {
                    p52 = 2;
                }
                edit.putInt("dice_2_" + MainActivity.player, 2);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop2.this, "2", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 2 stores 2 × 2 = 4.
        p1_2_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p12 = 4;
                } else if (MainActivity.player == 2) {
                    p22 = 4;
                } else if (MainActivity.player == 3) {
                    p32 = 4;
                } else if (MainActivity.player == 4) {
                    p42 = 4;
                } else if (MainActivity.player == 5) {
                    p52 = 4;
                }
                edit.putInt("dice_2_"+MainActivity.player,4);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop2.this, "4", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 3 stores 3 × 2 = 6. For player 2 this sets p22 to 6 and writes key "dice_2_2".
        p1_2_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p12 = 6;}
                else if (MainActivity.player==2) {p22 = 6;}
                else if (MainActivity.player==3) {p32 = 6;}
                else if (MainActivity.player==4) {p42 = 6;}
                else if (MainActivity.player==4) {p42 = 6;}
                else if (MainActivity.player==5) {p52 = 6;}
                edit.putInt("dice_2_"+MainActivity.player, 6);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop2.this, "6", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 4 stores 4 × 2 = 8.
        p1_2_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p12 = 8;}
                else if (MainActivity.player==2) {p22 = 8;}
                else if (MainActivity.player==3) {p32 = 8;}
                else if (MainActivity.player==4) {p42 = 8;}
                else if (MainActivity.player==5) {p52 = 8;}
                edit.putInt("dice_2_"+MainActivity.player,8);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop2.this, "8", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 5 stores the largest choice, 5 × 2 = 10.
        p1_2_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p12 = 10;}
                else if (MainActivity.player==2) {p22 = 10;}
                else if (MainActivity.player==3) {p32 = 10;}
                else if (MainActivity.player==4) {p42 = 10;}
                else if (MainActivity.player==5) {p52 = 10;}
                edit.putInt("dice_2_"+MainActivity.player, 10);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop2.this, "10", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
