/*
 * Each createView call clears the group first, so calling it again replaces the rows rather than
 * adding to them. A null config leaves the group empty.
 */
package com.by.yuquan.app.component.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the profile's menu from the app config: one row per entry, showing its title; a tap opens
 * its url in the web page screen.
 */
public class AutoCreateView {

    private final Context context;
    private final LinearLayout group;

    public AutoCreateView(Context context, LinearLayout group) {
        this.context = context;
        this.group = group;
    }

    public void createView(ArrayList<HashMap> config) {
        group.removeAllViews();
        if (config == null) {
            return;
        }
        // 14dp turned into pixels; for example, density 2 gives 28px on every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (HashMap entry : config) {
            TextView row = new TextView(context);
            // Entries are raw maps, so a missing title shows as the text "null".
            row.setText(String.valueOf(entry.get("title")));
            row.setTextColor(context.getResources().getColor(R.color.text_main));
            row.setPadding(padding, padding, padding, padding);
            // Read when the row is built and captured by the listener. A missing url key becomes
            // the text "null".
            final String url = String.valueOf(entry.get("url"));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AutoTitleWebViewActivity1.class);
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }
            });
            group.addView(row);
        }
    }
}
