/*
 * Shows the last intro page in a see-through window and closes itself when the got_it view is
 * tapped.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Second and last intro page, opened by first_1. Closing it shows the sheet below.
 */
public class first_2 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_2);
        // Clearing the window background lets the activity underneath show wherever the layout
        // draws nothing.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView gotIt = (TextView) findViewById(R.id.got_it);
        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this page; it starts nothing and returns no result.
                finish();
            }
        });
    }
}
