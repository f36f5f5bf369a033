package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTheDailyGoodsFeed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.daily_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getChildCount());
    }
}
