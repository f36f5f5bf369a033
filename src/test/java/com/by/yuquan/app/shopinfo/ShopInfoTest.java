/*
 * Tests the buy flow from the home feed into each platform's detail screen, and that screen's
 * content and actions. The feed is built fresh before each test without a login; tests that need
 * one log in first. buy scrolls the daily list to a row, clicks buy, expects a LoadingDialog and
 * waits for it to close, and open then takes the detail activity that was started. Collection
 * checks read user "1"'s list from the stub server, so each toggle is verified where it is stored.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.Server;

public class ShopInfoTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void openFeed() {
        // Built without login, so screens here start logged out unless a test calls login first.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void buy(int row) {
        RecyclerView list = main.findViewById(R.id.daily_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 5); // 4 rows and the footer
        // RecyclerView only binds rows near the viewport, so the row is scrolled into view before
        // its holder is looked up.
        list.scrollToPosition(row);
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.buy_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        // The dialog closing marks the end of the goods request, successful or not.
        waitUntil(() -> !dialog.isShowing());
    }

    private <T extends Activity> T open(int row, Class<T> type) {
        buy(row);
        return next(main, type);
    }

    private static String texts(TextView... views) {
        StringBuilder all = new StringBuilder();
        for (TextView view : views) {
            // A bar follows every value, so expected strings end with a bar.
            all.append(view.getText()).append('|');
        }
        return all.toString();
    }

    private static Intent opens(Activity from, View view, Class<?> type) {
        click(view);
        // Not polled, so the click must start the activity synchronously; a null intent fails with
        // a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String opensUrl(Activity from, int id) {
        return opens(from, from.findViewById(id), AutoTitleWebViewActivity1.class).getStringExtra("url");
    }

    private static List<Map<String, Object>> collected() throws Exception {
        // Collections are keyed by user id; the unchecked cast assumes a list of maps.
        return (List<Map<String, Object>>) Server.start(Server.PORT).map("collections").get("1");
    }

    private static String ids() throws Exception {
        // Ids are listed in the server's stored order.
        return collected().stream().map(c -> c.get("id")).collect(Collectors.toList()).toString();
    }

    private static void assertLogo(int id, View view) {
        // Logos are set as view backgrounds, so the background's source resource is compared.
        assertEquals(id, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    public void buyOpensThePlatformsDetailOrFails() throws Exception {
        // Rows 0 to 2 each open a different platform's detail screen for their own good.
        assertEquals("tb1001", open(0, ShopTaobaoInfoactivity.class).text("goods_id"));
        assertEquals("jd2001", open(1, ShopJingDongInfoactivity.class).text("goods_id"));
        assertEquals("pdd3001", open(2, ShopPddInfoactivity.class).text("goods_id"));

        // With the goods list empty, every buy fails.
        Server.start(Server.PORT).list("goods").clear();
        for (int row = 0; row < 3; row++) {
            buy(row);
            // The count rises by one per row, so each failure shows exactly one toast and starts
            // nothing.
            assertEquals(row + 1, ShadowToast.shownToastCount());
            assertEquals("商品拉取失败", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void jingDongShowsTheGoodAndItsActionsWork() throws Exception {
        login("13800000001", "123456");
        ShopJingDongInfoactivity jd = open(1, ShopJingDongInfoactivity.class);
        assertLogo(R.mipmap.jidong_icon, jd.good_from_logo);
        assertEquals(2, jd.shopinfo_banner.getAdapter().getCount());
        // Fourteen fields are checked in one joined string, in the order passed below.
        assertEquals("蓝牙耳机 降噪|券后￥79|原价￥99|已售3100|20元优惠券|使用期限：2026-12-01 至 2026-12-31|续航30小时|预估收益￥8.00|"
                + "自购省￥8.00|分享赚￥8.00|升级运营商最高赚￥11.50|京选数码专营店|已收藏|", texts(jd.goodName, jd.shopinfo_jiage_x,
                jd.shopinfo_jiage_y, jd.volume, jd.shopinfo_yhq_num, jd.coupon_at_time, jd.description, jd.yujishouyi,
                jd.zigou_zhuan, jd.share_zhuan, jd.shengjizhuan, jd.shopName_txt, jd._colletion_txt));

        // The good starts collected; one click removes it, leaving only the other collected good.
        click(jd.findViewById(R.id._colletion_layout));
        waitUntil(() -> "收藏".equals(jd._colletion_txt.getText().toString()));
        assertEquals("[11_tb1001]", ids());
        click(jd.findViewById(R.id._colletion_layout));
        waitUntil(() -> "已收藏".equals(jd._colletion_txt.getText().toString()));
        // Collecting again puts this good at the front of the list.
        assertEquals("[21_jd2001, 11_tb1001]", ids());
        assertEquals("蓝牙耳机 降噪", collected().get(0).get("title"));

        assertEquals("https://coupon.m.jd.com/coupons/show.action?key=jd2001", opensUrl(jd, R.id.onGetYhqLayout));
        assertEquals("https://shop.m.jd.com/?shopId=601", opensUrl(jd, R.id.gotoShop));
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        // The upgrade link comes from the home content, which is why it is waited for above.
        assertEquals("http://127.0.0.1:18080/page/upgrade", opensUrl(jd, R.id.shegnjiyunyingshang));
        // The flags must be exactly CLEAR_TOP with no other bits.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, opens(jd, jd.findViewById(R.id.home_layout), MainActivity.class).getFlags());
        assertEquals(jd.good, opens(jd, jd.findViewById(R.id.share_layout), ShareActivity.class).getSerializableExtra("good"));

        jd.shopinfo_tablayout.getTabAt(1).select();
        // The largest possible scroll is content height minus viewport height.
        int end = jd.shopinfo_scrollView.getChildAt(0).getHeight() - jd.shopinfo_scrollView.getHeight();
        // Selecting the second tab scrolls to the shop section, capped at that largest scroll; a
        // section at 1500 with a largest scroll of 1200 expects 1200.
        assertEquals(Math.min(jd.shops_down_layout.getTop(), end), jd.shopinfo_scrollView.getScrollY());
        assertTrue(jd.shopinfo_scrollView.getScrollY() > 0);
        click(jd.gotoTop_btn);
        assertEquals(0, jd.shopinfo_scrollView.getScrollY());
        click(jd.findViewById(R.id.back_layout));
        assertTrue(jd.isFinishing());
    }

    @Test
    public void pinduoduoShowsTheShopInline() {
        // Not logged in, so collecting only shows the login prompt.
        ShopPddInfoactivity pdd = open(2, ShopPddInfoactivity.class);
        assertLogo(R.mipmap.pinduoduo_icon, pdd.good_from_logo);
        assertLogo(R.mipmap.pinduoduo_icon, pdd.shopcomment_from_logo);
        assertEquals("抽纸 24包 家庭装|券后￥24.9|纸品工厂店|4.6|4.8|4.7|收藏|", texts(pdd.goodName, pdd.shopinfo_jiage_x,
                pdd.shopName, pdd.score_1, pdd.score_2, pdd.score_3, pdd._colletion_txt));
        assertEquals("https://mobile.yangkeduo.com/goods.html?goods_id=pdd3001", opensUrl(pdd, R.id.onGetYhqLayout));
        click(pdd.findViewById(R.id._colletion_layout));
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(pdd.good, opens(pdd, pdd.findViewById(R.id.share_layout), ShareActivity.class).getSerializableExtra("good"));
    }

    @Test
    public void taobaoHoldsTheShopAndItsReviews() throws Exception {
        login("13800000001", "123456");
        ShopTaobaoInfoactivity tb = open(0, ShopTaobaoInfoactivity.class);
        assertLogo(R.mipmap.taobao_icon, tb.good_from_logo);
        assertLogo(R.mipmap.taobao_icon, tb.findViewById(R.id.shopcomment_from_logo));
        assertEquals(3, tb.shopinfo_banner.getAdapter().getCount());
        // The shop and reviews come from a fragment embedded in the detail layout.
        ShopCommentFragment shop = (ShopCommentFragment) tb.getSupportFragmentManager().findFragmentById(R.id.shop_comment);
        assertEquals("316不锈钢保温杯 大容量|自购省￥3.50|余券家居旗舰店|4.8|4.9|4.8|宝贝评论(1280)|买家小王|保温效果很好，做工精致|"
                + "2026-12-10  颜色:白色|已收藏|", texts(tb.goodName, tb.zigou_zhuan, shop.shopName, shop.score_1, shop.score_2,
                shop.score_3, shop.totalCount, shop.userName, shop.pinglun_content, shop.time_goodinfo, tb._colletion_txt));
        // The review shows two images.
        assertEquals(2, shop.shopcomment_layout_nine_grid.getChildCount());

        click(tb.findViewById(R.id._colletion_layout));
        waitUntil(() -> "收藏".equals(tb._colletion_txt.getText().toString()));
        // Uncollecting leaves only the other good on the server.
        assertEquals("[21_jd2001]", ids());
        assertEquals("https://uland.taobao.com/coupon?id=tb1001", opensUrl(tb, R.id.onGetYhqLayout));
        assertEquals("https://shop.m.taobao.com/shop/shop_index.htm?shop_id=501", opensUrl(tb, R.id.gotoShop));
        // Waits over a second in real time before the review click.
        Thread.sleep(1100);
        assertTrue(opens(tb, tb.findViewById(R.id.lookcomment), AutoTitleWebViewActiuvity.class).getStringExtra("url").endsWith("=tb1001"));
        // This screen shares through ShareActivity_2, while the other two use ShareActivity.
        assertEquals(tb.good, opens(tb, tb.findViewById(R.id.share_layout), ShareActivity_2.class).getSerializableExtra("good"));
    }
}
