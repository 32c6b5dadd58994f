/*
 * Shows a popup for picking one player's score in the sixes row, sized to 90% of the screen width
 * over a transparent background. Each of six text views is bound to one score, a multiple of six
 * from 0 to 30. A tap writes that score to the static field of the player in MainActivity.player,
 * saves it to shared preferences, closes the popup and shows the value in a toast. The static
 * fields and the saved keys are how other screens can see the choice.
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
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Pop6 extends Activity{
	/**
	 * One score per player number from 1 to 5; each holds 1000 until a choice in this popup
	 * overwrites it, and the values outlive the activity because they are static.
	 */
	public static int p16 = 1000;
	public static int p26 = 1000;
	public static int p36 = 1000;
	public static int p46 = 1000;
	public static int p56 = 1000;
@Override
protected void onCreate(Bundle savedInstanceState){
	super.onCreate(savedInstanceState);
	setContentView(R.layout.pop6window);

	// One editor is created here and shared by every click handler; each handler puts a single int
	// and applies it.
	final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
	final SharedPreferences.Editor edit = sp.edit();
	
	DisplayMetrics dm = new DisplayMetrics();
	getWindowManager().getDefaultDisplay().getMetrics(dm);

	int width = dm.widthPixels;
	
	// For example, a display 1080 px wide gives (int)(1080 * 0.90) = 972 px, while the height
	// wraps the layout's content.
	getWindow().setLayout((int)(width * 0.90), ViewGroup.LayoutParams.WRAP_CONTENT);
	// A transparent window background lets only the layout's own drawing show.
	getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	
	// The view whose id ends in n stores n times six, so p1_6_3 gives 18; p1_6_0 is bound to zero.
	final TextView p1_6_1 = (TextView) findViewById(R.id.p1_6_1);
	final TextView p1_6_2 = (TextView) findViewById(R.id.p1_6_2);
	final TextView p1_6_3 = (TextView) findViewById(R.id.p1_6_3);
	final TextView p1_6_4 = (TextView) findViewById(R.id.p1_6_4);
	final TextView p1_6_5 = (TextView) findViewById(R.id.p1_6_5);
	final TextView p1_6_0 = (TextView) findViewById(R.id.p1_6_0);
	
	p1_6_0.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Only player numbers 1 to 5 have a field, so any other number leaves every field
			// unchanged while the preference below is still written.
			if (MainActivity.player == 1) {p16=0;}
			else if (MainActivity.player == 2) {p26=0;}
			else if (MainActivity.player == 3) {p36=0;}
			else if (MainActivity.player == 4) {p46=0;}
			else if (MainActivity.player == 5) {p56=0;}
			
			// The key joins the row and the player, so player 3 writes "dice_6_3"; apply() saves
			// in the background without blocking the click.
			edit.putInt("dice_6_"+ MainActivity.player ,0);
			edit.apply();
			// The popup is closed before the toast appears, and the toast repeats the chosen
			// value.
			onBackPressed();
			Toast.makeText(Pop6.this, "0", Toast.LENGTH_SHORT).show();
	    }
	});
	p1_6_1.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (MainActivity.player == 1) {p16=6;}
			else if (MainActivity.player == 2) {p26=6;}
			else if (MainActivity.player == 3) {p36=6;}
			else if (MainActivity.player == 4) {p46=6;}
			else if (MainActivity.player == 5) {p56=6;}

			edit.putInt("dice_6_"+ MainActivity.player ,6);
			edit.apply();
			onBackPressed();
			Toast.makeText(Pop6.this, "6", Toast.LENGTH_SHORT).show();
		}
	});
	p1_6_2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (MainActivity.player == 1) {p16=12;}
			else if (MainActivity.player == 2) {p26=12;}
			else if (MainActivity.player == 3) {p36=12;}
			else if (MainActivity.player == 4) {p46=12;}
			else if (MainActivity.player == 5) {p56=12;}

			edit.putInt("dice_6_"+ MainActivity.player ,12);
			edit.apply();
			onBackPressed();
			Toast.makeText(Pop6.this, "12", Toast.LENGTH_SHORT).show();

		}
	});
	p1_6_3.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (MainActivity.player == 1) {p16=18;}
			else if (MainActivity.player == 2) {p26=18;}
			else if (MainActivity.player == 3) {p36=18;}
			else if (MainActivity.player == 4) {p46=18;}
			else if (MainActivity.player == 5) {p56=18;}

			edit.putInt("dice_6_"+ MainActivity.player ,18);
			edit.apply();
			onBackPressed();
			Toast.makeText(Pop6.this, "18", Toast.LENGTH_SHORT).show();
		}
	});
	p1_6_4.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (MainActivity.player == 1) {p16=24;}
			else if (MainActivity.player == 2) {p26=24;}
			else if (MainActivity.player == 3) {p36=24;}
			else if (MainActivity.player == 4) {p46=24;}
			else if (MainActivity.player == 5) {p56=24;}

			edit.putInt("dice_6_"+ MainActivity.player ,24);
			edit.apply();
			onBackPressed();
			Toast.makeText(Pop6.this, "24", Toast.LENGTH_SHORT).show();
		}
	});
	// Five sixes gives 30, the highest score offered here; the steps match the other handlers.
	p1_6_5.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (MainActivity.player == 1) {p16=30;}
			else if (MainActivity.player == 2) {p26=30;}
			else if (MainActivity.player == 3) {p36=30;}
			else if (MainActivity.player == 4) {p46=30;}
			else if (MainActivity.player == 5) {p56=30;}

			edit.putInt("dice_6_"+ MainActivity.player ,30);
			edit.apply();
			onBackPressed();
			Toast.makeText(Pop6.this, "30", Toast.LENGTH_SHORT).show();
		}
	});
}
}
