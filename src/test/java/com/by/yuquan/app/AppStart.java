package com.by.yuquan.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The app's start here (README): with the backend stand-in running, opens the launcher MainActivity
 * under Robolectric, as the manifest names it, and prints the texts its screen shows. Surefire runs
 * it only when asked for by name.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitUntil(() -> ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.daily_list)).getChildCount() > 0);
        StringBuilder screen = new StringBuilder();
        print(root, screen);
        System.out.println("==== " + main.getClass().getName() + " shows:\n" + screen + "====");
    }

    private static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
