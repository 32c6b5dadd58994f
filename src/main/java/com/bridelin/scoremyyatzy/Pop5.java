/*
 * Presents six values in a popup and saves the one tapped for the current player. The popup takes
 * 90% of the display width over a transparent window background, and then a listener goes on each
 * TextView. On a tap, the listener sets the static field matching MainActivity.player, puts the
 * value into the default shared preferences under "dice_5_" plus the player number, finishes the
 * popup and shows a toast. The view p1_5_i means i times 5, so the possible values are 0, 5, 10,
 * 15, 20 and 25.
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

public class Pop5 extends Activity {

    /**
     * One value per player, 1 to 5, starting at 1000. A field changes only when a listener runs
     * for that player, and it stays set after this activity closes.
     */
    public static int p15 = 1000;
    public static int p25 = 1000;
    public static int p35 = 1000;
    public static int p45 = 1000;
    public static int p55 = 1000;


    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop5window);
        // Created once and reused by every listener. The keys here differ from those of Pop2, Pop3
        // and Pop4 only in the digit after "dice_", so all four can share the default file.
        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor edit = sp.edit();


        // Filled by getMetrics with the default display's pixel dimensions.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;

        // For instance, a 800 px wide display gives 720 px. Any fractional part is cut off by the
        // cast, and height wraps the content.
        getWindow().setLayout((int) (width * 0.9), WindowManager.LayoutParams.WRAP_CONTENT);
        // Removes the window background so only the layout itself is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // Each id must exist in pop5window. A null lookup would make the setOnClickListener call
        // below throw.
        TextView p1_5_1 = (TextView) findViewById(R.id.p1_5_1);
        TextView p1_5_2 = (TextView) findViewById(R.id.p1_5_2);
        TextView p1_5_3 = (TextView) findViewById(R.id.p1_5_3);
        TextView p1_5_4 = (TextView) findViewById(R.id.p1_5_4);
        TextView p1_5_5 = (TextView) findViewById(R.id.p1_5_5);
        TextView p1_5_0 = (TextView) findViewById(R.id.p1_5_0);

        // Records 0 for the current player.
        p1_5_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Players outside 1 to 5 fall through every branch and change no field, while the
                // preference is still written under their number.
                if (MainActivity.player == 1) {
                    p15 = 0;
                } else if (MainActivity.player == 2) {
                    p25 = 0;
                } else if (MainActivity.player == 3) {
                    p35 = 0;
                } else if (MainActivity.player == 4) {
                    p45 = 0;
                } else if (MainActivity.player == 5) {
                    p55 = 0;
                }
                // Player 2 writes key "dice_5_2". A repeat tap for the same player overwrites the
                // earlier value.
                edit.putInt("dice_5_" + MainActivity.player, 0);
                // The in-memory preferences change now, and the disk write happens in the
                // background without blocking the click.
                edit.apply();
                // The popup is closed after both stores, so the new value is already in place when
                // it closes.
                onBackPressed();
                // Shows the stored number as a short toast.
                Toast.makeText(Pop5.this, "0", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 1 stores 1 × 5 = 5.
        p1_5_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p15 = 5;
                } else if (MainActivity.player == 2) {
                    p25 = 5;
                } else if (MainActivity.player == 3) {
                    p35 = 5;
                } else if (MainActivity.player == 4) {
                    p45 = 5;
                } else if (MainActivity.player == 5) {
                    p55 = 5;
                }
                edit.putInt("dice_5_"+MainActivity.player,5);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop5.this, "5", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 2 stores 2 × 5 = 10.
        p1_5_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player == 1) {
                    p15 = 10;
                } else if (MainActivity.player == 2) {
                    p25 = 10;
                } else if (MainActivity.player == 3) {
                    p35 = 10;
                } else if (MainActivity.player == 4) {
                    p45 = 10;
                } else if (MainActivity.player == 5) {
                    p55 = 10;
                }
                edit.putInt("dice_5_"+MainActivity.player, 10);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop5.this, "10", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 3 stores 3 × 5 = 15. For player 3 this sets p35 = 15 and key "dice_5_3".
        p1_5_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p15 = 15;}
                else if (MainActivity.player==2) {p25 = 15;}
                else if (MainActivity.player==3) {p35 = 15;}
                else if (MainActivity.player==4) {p45 = 15;}
                else if (MainActivity.player==5) {p55 = 15;}
                edit.putInt("dice_5_"+MainActivity.player,15);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop5.this, "15", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 4 stores 4 × 5 = 20.
        p1_5_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p15 = 20;}
                else if (MainActivity.player==2) {p25 = 20;}
                else if (MainActivity.player==3) {p35 = 20;}
                else if (MainActivity.player==4) {p45 = 20;}
                else if (MainActivity.player==5) {p55 = 20;}
                edit.putInt("dice_5_"+MainActivity.player,20);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop5.this, "20", Toast.LENGTH_SHORT).show();
            }
        });

        // Index 5 stores the largest value, 5 × 5 = 25.
        p1_5_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.player==1) {p15 = 25;}
                else if (MainActivity.player==2) {p25 = 25;}
                else if (MainActivity.player==3) {p35 = 25;}
                else if (MainActivity.player==4) {p45 = 25;}
                else if (MainActivity.player==5) {p55 = 25;}
                edit.putInt("dice_5_"+MainActivity.player,25);
                edit.apply();
                onBackPressed();
                Toast.makeText(Pop5.this, "25", Toast.LENGTH_SHORT).show();
            }
        });

    }

}
