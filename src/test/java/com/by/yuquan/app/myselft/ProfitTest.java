/*
 * Tests MyProfitActivity and its withdrawal fragment against the Server. It covers the earnings
 * figures, switching the payee, a payout, refusals, the withdrawal records list with paging and
 * retry, and the commission screen for a user without records. openProfit logs in, opens the
 * profile tab, waits for its figures, taps look-details and waits until the fragment shows its
 * withdrawable amount. openRecords then opens the records screen. laidOut gives a list a fixed 480
 * × 300 layout, so its rows and footer are placed and the footer can ask for pages.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractCash_tx_Fragment;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.ExtractcashDetailed_tx_Activity;
import com.by.yuquan.app.myselft.extract.jifenbao.tixian.FanyongActivity;
import com.by.yuquan.app.myselft.profit.MyProfitActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.bycc.loadmorewrapper.LoadMoreAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.Server;

public class ProfitTest extends AppTestBase {

    private MyProfitActivity profit;
    private ExtractCash_tx_Fragment tx;

    /** Logged in, the profile tab's look-details, then the withdrawal form's figures loaded. */
    private void openProfit(String mobile, String password) {
        login(mobile, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_myself));
        TextView figure = main.findViewById(R.id.benyuyugu);
        // Waiting for benyuyugu keeps look-details from being tapped before the profile holds the
        // earnings it passes on as "data".
        waitUntil(() -> figure.length() > 0);
        click(main.findViewById(R.id.lookDetails));
        profit = next(main, MyProfitActivity.class);
        tx = (ExtractCash_tx_Fragment) profit.getSupportFragmentManager().findFragmentById(R.id.tx_fragment);
        waitUntil(() -> tx.ketixian.length() > 0);
    }

    private ExtractcashDetailed_tx_Activity openRecords(String mobile, String password) {
        openProfit(mobile, password);
        click(tx.right_text_layout);
        return next(profit, ExtractcashDetailed_tx_Activity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays the list out 300 px high, which shows the footer once fewer than about six rows are above it. */
    private static int laidOut(RecyclerView list) {
        // Both dimensions use EXACTLY. The method returns the adapter count, so a wait can poll it
        // while each call lays the list out again.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 300);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void profitShowsTheEarningsAndTheWithdrawalForm() {
        openProfit("13800000001", "123456");
        View root = profit.getWindow().getDecorView();
        assertEquals("￥128.50", text(root, R.id.benyuyugu));
        assertEquals("￥96.20", text(root, R.id.shangyueyugu));
        assertEquals("￥90.00", text(root, R.id.shangyuejiesuan));
        assertEquals("￥6.80", text(root, R.id.jinriyugu));
        assertTrue(tx.isAdded());
    }

    @Test
    public void withdrawalFormPaysOut() {
        openProfit("13800000001", "123456");
        // For user 1 the Server's figures are balance 520.00, withdrawable 300.00 and pending
        // 20.00.
        assertEquals("520.00 300.00 20.00", tx.zhanghuyue.getText() + " " + tx.ketixian.getText() + " " + tx.tixianzhong.getText());
        assertTrue(tx.rule_txt.length() > 0 && tx.tixian_guize.length() > 0);
        assertEquals("支付宝 13800000001", tx.zhifuName.getText() + " " + tx.zhanghao.getText());
        // changedZhiFuType switches the payee from Alipay to WeChat. The payee row opens
        // SettingMainActivity.
        click(tx.changedZhiFuType);
        assertEquals("微信 yuxiaoquan", tx.zhifuName.getText() + " " + tx.zhanghao.getText());
        click(tx.getView().findViewById(R.id.zhifu_layout));
        assertEquals(SettingMainActivity.class.getName(), shadowOf(profit).getNextStartedActivity().getComponent().getClassName());
        // Withdraw-all fills the amount with the full withdrawable 300.00.
        click(tx.getView().findViewById(R.id.tiquAll_layout));
        assertEquals("300.00", tx.cash_number.getText().toString());
        // Paying out 100 turns withdrawable 300.00 into 200.00, balance 520.00 into 420.00 and
        // pending 20.00 into 120.00. The newest record then reads ￥100.00 by WeChat, 提现中.
        tx.cash_number.setText("100");
        click(tx.getView().findViewById(R.id.submit));
        waitUntil(() -> "200.00".contentEquals(tx.ketixian.getText()));
        assertEquals("420.00 120.00", tx.zhanghuyue.getText() + " " + tx.tixianzhong.getText());
        click(tx.right_text_layout);
        RecyclerView list = next(profit, ExtractcashDetailed_tx_Activity.class).listView;
        // More than one item means at least one record is present besides the footer.
        waitUntil(() -> laidOut(list) > 1);
        assertEquals("￥100.00 微信·提现中", text(list.getChildAt(0), R.id.tixian_money) + " " + text(list.getChildAt(0), R.id.tixian_status));
    }

    @Test
    public void refusedWithdrawalShowsTheMsg() {
        openProfit("13800000001", "123456");
        // An empty amount gives 请输入提现金额. 300.01 is one cent over the 300.00 withdrawable and gives
        // 超出可提现金额, and the withdrawable figure stays unchanged.
        click(tx.getView().findViewById(R.id.submit));
        waitUntil(() -> "请输入提现金额".equals(ShadowToast.getTextOfLatestToast()));
        tx.cash_number.setText("300.01");
        click(tx.getView().findViewById(R.id.submit));
        waitUntil(() -> "超出可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("300.00", tx.ketixian.getText().toString());
    }

    @Test
    public void recordsLoadPageByPageUntilNoMore() {
        ExtractcashDetailed_tx_Activity records = openRecords("13800000001", "123456");
        // For user 1 the right text is hidden, yet tapping its layout below still opens
        // FanyongActivity, whose empty layout then shows.
        assertEquals(View.GONE, records.right_text.getVisibility());
        RecyclerView list = records.listView;
        // the footer (its image animating) asks for page 2 as soon as it shows: 10 rows, then 12
        waitUntil(() -> laidOut(list) >= 11);
        assertTrue(((LoadMoreAdapter) list.getAdapter()).mFooterView.findViewById(R.id.more_img).getBackground() instanceof AnimationDrawable);
        waitUntil(() -> "没有更多了".equals(lastRow(list)));
        // Thirteen items are the 12 records from two pages plus the no-more row.
        assertEquals(13, list.getAdapter().getItemCount());
        click(records.right_text_layout);
        View fanyong = next(records, FanyongActivity.class).findViewById(R.id.nomessage_layout);
        waitUntil(() -> fanyong.getVisibility() == View.VISIBLE);
    }

    /** The row under the last record: the footer, the failed row or the no-more row. */
    private static String lastRow(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // laidOut runs before the lookup so the holder scrolled to exists. Any last item that is
        // not a TextView counts as the footer.
        View last = list.findViewHolderForAdapterPosition(laidOut(list) - 1).itemView;
        return last instanceof TextView ? ((TextView) last).getText().toString() : "footer";
    }

    @Test
    public void failedRecordsPageIsAskedAgainFromTheFailedRow() throws Exception {
        ExtractcashDetailed_tx_Activity records = openRecords("13800000001", "123456");
        RecyclerView list = records.listView;
        // Eleven items are the first page of 10 records plus the footer.
        waitUntil(() -> laidOut(list) == 11);
        // Stopping the Server makes the page-2 request fail, and the footer is replaced by the
        // 加载失败，点击重试 row at position 10.
        Server.stop(); // the next test's setup starts it anew
        waitUntil(() -> "加载失败，点击重试".equals(lastRow(list)));
        // The fresh Server refuses the token stored earlier, so tapping the failed row fails once
        // more. Only after login stores a new token does the retry load page 2, giving 13 items.
        Server.start(Server.PORT); // a new server, which refuses the stored token
        click(list.findViewHolderForAdapterPosition(10).itemView);
        laidOut(list); // the footer asks again, and the refusal fails the page again
        waitUntil(() -> "加载失败，点击重试".equals(lastRow(list)));
        login("13800000001", "123456");
        click(list.findViewHolderForAdapterPosition(10).itemView);
        waitUntil(() -> "没有更多了".equals(lastRow(list)));
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void operatorWithoutRecordsOpensCommission() {
        // User 2 has no records: the empty layout shows and the right text reads 运营商返佣.
        ExtractcashDetailed_tx_Activity records = openRecords("13800000002", "654321");
        waitUntil(() -> records.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals("运营商返佣", records.right_text.getText().toString());
        click(records.right_text_layout);
        RecyclerView list = next(records, FanyongActivity.class).findViewById(R.id.listView);
        // Two items are one commission row of ￥36.00 plus the row after it.
        waitUntil(() -> laidOut(list) == 2);
        assertEquals("￥36.00", text(list.getChildAt(0), R.id.tixian_money));
    }
}
