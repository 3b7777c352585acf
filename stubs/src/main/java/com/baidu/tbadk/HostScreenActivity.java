package com.baidu.tbadk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The stand-in screen for a host screen that no part holds (profile, post editor, T-bean shop): it shows
 * which screen was asked for and the extras it was asked with.
 */
public class HostScreenActivity extends Activity {
    /** The extra naming the screen asked for (its config class). */
    public static final String ASKED = "host_screen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(ASKED));
        layout.addView(title);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals(ASKED)) {
                    continue;
                }
                TextView line = new TextView(this);
                line.setText(key + ": " + extras.get(key));
                layout.addView(line);
            }
        }
        setContentView(layout);
    }
}
