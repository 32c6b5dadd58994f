/*
 * Static screen: it only inflates the rules layout, whose texts hold every score it shows.
 */
package com.bridelin.scoremyyatzy;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the scoring rules of the two sheets, opened by the sheets' Rules control.
 */
public class rules extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rules);
    }
}
