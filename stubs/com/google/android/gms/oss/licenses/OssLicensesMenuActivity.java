// Stands in for Google Play services' OSS licences screen
// (com.google.android.gms.oss.licenses.OssLicensesMenuActivity): an activity that shows its title
// (setActivityTitle, else the "title" extra, else "Open source licenses") over an empty list; the
// licence list itself comes from a build plugin that is not part of this build.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public final class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = activityTitle;
        if (title == null) {
            title = getIntent().getStringExtra("title");
        }
        if (title == null) {
            title = "Open source licenses";
        }
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        root.addView(titleView);
        root.addView(new ListView(this));
        setContentView(root);
    }
}
