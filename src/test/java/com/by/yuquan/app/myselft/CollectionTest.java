/*
 * Tests the collection tab of MainActivity against the Server's "collections" map. The list under
 * user id 1 is what the tab shows for the logged-in user. loggedIn logs in, builds the activity
 * and opens the tab with its two stored goods. open waits for a given number of laid-out rows.
 * stored returns the Server's list itself, so a test can add goods to it or check that deletions
 * reached it.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Server;

public class CollectionTest extends AppTestBase {

    private MainActivity main;
    private RecyclerView list;

    private void open(int count) {
        click(main.findViewById(R.id.tab_collection));
        list = main.findViewById(R.id.collection_listview);
        // Counts laid-out children, so the expected number must all fit on screen.
        waitUntil(() -> list.getChildCount() == count);
    }

    private void loggedIn() {
        login("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(2);
    }

    private CheckBox box(int row) {
        // The row index selects a laid-out child, so it matches the adapter position only while
        // the list is unscrolled.
        return list.getChildAt(row).findViewById(R.id.collection_item_check);
    }

    private int visibility(int id) {
        return main.findViewById(id).getVisibility();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> stored() throws Exception {
        return (List<Map<String, Object>>) Server.start(Server.PORT).map("collections").get("1");
    }

    @Test
    public void listsTheCollectionAndReloadsItOnReopen() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_collection));
        // When logged out, the tab shows its empty layout.
        assertEquals(View.VISIBLE, visibility(R.id.nomessage_layout));

        loggedIn();
        assertEquals(View.GONE, visibility(R.id.nomessage_layout));
        assertEquals("蓝牙耳机", ((TextView) list.getChildAt(0).findViewById(R.id.collection_item_title)).getText());
        // The price text joins the current and original prices. Row 0's logo is created from the
        // JD icon.
        assertEquals("￥79  原价￥99", ((TextView) list.getChildAt(0).findViewById(R.id.collection_item_price)).getText());
        assertEquals(R.mipmap.jidong_icon, shadowOf(list.getChildAt(0).findViewById(R.id.collection_item_logo).getBackground()).getCreatedFromResId());
        // A copy of the first good with a new id and title is added on the Server. Leaving the tab
        // and opening it again must show three rows, so the tab reloads on every open.
        Map<String, Object> good = new HashMap<>(stored().get(0));
        good.put("id", "12_tm1003");
        good.put("title", "天猫 纯棉毛巾 4条装");
        stored().add(good);
        click(main.findViewById(R.id.tab_daily));
        open(3);
        assertEquals("天猫 纯棉毛巾 4条装", ((TextView) list.getChildAt(2).findViewById(R.id.collection_item_title)).getText());
    }

    @Test
    public void editButtonShowsCheckBoxesAndTheBar() {
        loggedIn();
        TextView right = main.findViewById(R.id.right_text);
        assertEquals("编辑", right.getText());
        // right_text_layout toggles edit mode: 编辑 becomes 完成, and the bottom bar and check boxes
        // show. A second tap reverses all three.
        click(main.findViewById(R.id.right_text_layout));
        assertEquals("完成", right.getText());
        assertEquals(View.VISIBLE, visibility(R.id.collection_bottom_layout));
        assertEquals(View.VISIBLE, box(0).getVisibility());
        click(main.findViewById(R.id.right_text_layout));
        assertEquals("编辑", right.getText());
        assertEquals(View.GONE, visibility(R.id.collection_bottom_layout));
    }

    @Test
    public void selectAllChecksAndClearsEveryRow() {
        loggedIn();
        click(main.findViewById(R.id.right_text_layout));
        click(main.findViewById(R.id.collectiond_all_checkbox));
        assertTrue(box(0).isChecked() && box(1).isChecked());
        click(main.findViewById(R.id.collectiond_all_checkbox));
        assertTrue(!box(0).isChecked() && !box(1).isChecked());
    }

    @Test
    public void deleteRemovesTheCheckedGoods() throws Exception {
        loggedIn();
        click(main.findViewById(R.id.right_text_layout));
        CheckBox all = main.findViewById(R.id.collectiond_all_checkbox);
        // Selecting all and then unticking row 0 leaves only row 1 checked, the good 11_tb1001.
        // Delete removes it from the Server, and afterwards both select-all and the remaining row
        // are unchecked.
        click(all);
        click(box(0));
        click(main.findViewById(R.id.delButton));
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(1, stored().size());
        assertTrue(stored().stream().noneMatch(g -> g.get("id").equals("11_tb1001")));
        assertTrue(!all.isChecked() && !box(0).isChecked());
        // Select-all followed by delete empties the Server's list and brings back the empty
        // layout.
        click(all);
        click(main.findViewById(R.id.delButton));
        waitUntil(() -> visibility(R.id.nomessage_layout) == View.VISIBLE);
        assertEquals(0, stored().size());
    }
}
