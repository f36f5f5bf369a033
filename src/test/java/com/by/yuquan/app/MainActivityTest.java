/*
 * Tests MainActivity against the Server: the daily goods feed and its paging, a feed row's fields
 * and its copy and share actions, login success and refusal, the profile tab when logged out,
 * logged in and with the Server gone, a menu row's web page, and the reports when the backend
 * cannot be reached. feed builds the activity and waits for the first page. row binds any position
 * into a new holder. profile opens the profile tab once AppApplication.HOMEN_CONTENT has loaded.
 * Every test starts from the data the Server is reset to.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.base.ShareActivity_1;
import com.by.yuquan.app.base.ShareMessage;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.myselft.profit.MyProfitActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Server;

public class MainActivityTest extends AppTestBase {

    private MainActivity main;

    private RecyclerView feed() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.daily_list);
        // Five items are the Server's four feed rows plus the footer. Reaching this count shows
        // that the first page has arrived.
        waitUntil(() -> list.getAdapter().getItemCount() == 5); // 4 rows and the footer
        return list;
    }


    /** Binds the feed's row at this position into a new holder. */
    private View row(RecyclerView list, int position) {
        // Binding into a new holder of view type 0 lets a test read any position, whether or not
        // the list has laid it out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View profile() {
        // The activity is built only after AppApplication.HOMEN_CONTENT is set, so the tab opens
        // after that content has loaded.
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_myself));
        return main.findViewById(R.id.main_fragment);
    }

    @Test
    public void startShowsTheDailyGoodsFeedFromTheBackend() {
        RecyclerView list = feed();
        assertEquals("小余", text(list.getChildAt(0), R.id.dailygoods_name));
        assertTrue(main.findViewById(R.id.tab_daily).isSelected());
    }

    @Test
    public void feedLoadsTheNextPageAtItsEnd() throws Exception {
        // Grows the Server's daily_goods list to 11 by copying entries from its start. With the
        // four default rows, indexes 4 to 10 repeat earlier goods, and only index 10 is given a
        // title of its own.
        List<Map<String, Object>> goods = Server.start(Server.PORT).list("daily_goods");
        for (int i = 0; goods.size() < 11; i++) {
            goods.add(new HashMap<>(goods.get(i)));
        }
        goods.get(10).put("title", "第11条");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.daily_list);
        // Scrolling to the last item on each pass keeps the footer on screen, so it asks for the
        // next page. Twelve items are the 11 goods plus a last TextView: the no-more row that
        // replaces the footer once a page comes back empty.
        waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // the no-more row has taken the footer's place: a page came back empty
            return list.getAdapter().getItemCount() == 12 && list.getChildAt(list.getChildCount() - 1) instanceof TextView;
        });
        // Index 10 comes after the first page, so its title shows that a later page was appended.
        assertEquals("第11条", text(row(list, 10), R.id.title));
    }

    @Test
    public void rowShowsItsGoodAndCopiesItsText() {
        View row = row(feed(), 0);
        // Row 0 shows two images in the nine-grid, then its title, share count, estimated earning
        // and time. The expected time goes through DateUtils with the same pattern, so the check
        // holds in any time zone.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.dailygoods_layout_nine_grid)).getChildCount());
        assertEquals("保温杯 316不锈钢 大容量", text(row, R.id.title));
        assertEquals("36", text(row, R.id.shareTimes));
        assertEquals("预估赚￥3.5", text(row, R.id.yujizhuan));
        assertEquals(com.by.yuquan.base.DateUtils.longToString(1765951200000L, "yyyy-MM-dd HH:mm:ss"), text(row, R.id.time));
        assertEquals(View.VISIBLE, row.findViewById(R.id.buy_layout).getVisibility());
        // The Taobao icon is checked by the resource id the background drawable was created from.
        assertEquals(R.mipmap.taobao_icon, shadowOf(row.findViewById(R.id.dailygoods_form_logo).getBackground()).getCreatedFromResId());
        click(row.findViewById(R.id.copy_pl));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the row's text on the clipboard and shows the 复制成功 toast.
        assertEquals("￥AbC123￥ 复制打开手机淘宝", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Row 1 hides the estimated earning and shows the copy hint naming 京东. Row 3 shows neither
        // the buy layout nor the copy layout.
        View jd = row(main.findViewById(R.id.daily_list), 1);
        assertEquals(View.GONE, jd.findViewById(R.id.yujizhuan_layout).getVisibility());
        assertEquals("复制上面文本信息，打开【京东】即可领券下单", text(jd, R.id.copy_value));
        View material = row(main.findViewById(R.id.daily_list), 3);
        assertEquals(View.GONE, material.findViewById(R.id.buy_layout).getVisibility());
        assertEquals(View.GONE, material.findViewById(R.id.copy_pl_layout).getVisibility());
    }

    @Test
    public void shareAsksForLoginThenOpensTheShareScreen() throws Exception {
        RecyclerView list = feed();
        click(list.getChildAt(0).findViewById(R.id.share_layout));
        // When logged out, the share button opens LoginSelectActivity. After login has stored the
        // user, the second tap opens the share screen.
        next(main, LoginSelectActivity.class);
        login("13800000001", "123456");
        View row = row(list, 0);
        // Without this wait, the second tap would fall inside the one second in which the share
        // button ignores a repeat.
        Thread.sleep(1100); // the share button ignores a second tap within a second
        click(row.findViewById(R.id.share_layout));
        // The ShareMessage arrives as the "obj" serializable extra. Its images are share-image
        // URLs for goods tb1001 that end with userid=1, the USERID stored at login.
        ShareMessage message = (ShareMessage) shadowOf(main).getNextStartedActivity().getSerializableExtra("obj");
        assertEquals("<b>保温杯</b> 316不锈钢 大容量", message.getTitle());
        assertEquals(2, message.getImages().size());
        assertTrue(message.getImages().get(0).startsWith("http://127.0.0.1:18080/goods/share_image?goods_id=tb1001&"));
        assertTrue(message.getImages().get(0).endsWith("&userid=1"));
    }

    @Test
    public void loginStoresTheUserOrShowsTheRefusal() {
        LoginSelectActivity login = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong");
        // A wrong password shows the 密码错误 toast. The right one finishes the activity after storing
        // USERID "1" and a USERINFO that contains the invite code YQ1001.
        click(login.findViewById(R.id.login_submit));
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_submit));
        waitUntil(login::isFinishing);
        assertEquals("1", SharedPreferencesUtils.get(login, "USERID", ""));
        assertTrue(String.valueOf(SharedPreferencesUtils.get(login, "USERINFO", "")).contains("YQ1001"));
    }

    @Test
    public void profileLoggedOutAsksForLogin() {
        View profile = profile();
        assertEquals("登录/注册", text(profile, R.id.userName));
        // When logged out, all four earnings figures read ￥0.00. Each of the four controls opens
        // LoginSelectActivity, and next takes each intent, so every click is checked for its own
        // start.
        for (int id : new int[]{R.id.benyuyugu, R.id.shangyueyugu, R.id.shangyuejiesuan, R.id.jinriyugu}) {
            assertEquals("￥0.00", text(profile, id));
        }
        for (int id : new int[]{R.id.login_layout, R.id.user_logo, R.id.myselft_setting, R.id.lookDetails}) {
            click(profile.findViewById(id));
            next(main, LoginSelectActivity.class);
        }
    }

    @Test
    public void comingBackFromLoginShowsTheLoggedInProfile() {
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        // The controller is kept so MainActivity can be paused and stopped while
        // LoginSelectActivity runs, then brought back through restart and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main.findViewById(R.id.tab_myself));
        click(main.findViewById(R.id.login_layout));
        LoginSelectActivity login = next(main, LoginSelectActivity.class);
        controller.pause().stop();
        ((EditText) login.findViewById(R.id.login_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_submit));
        waitUntil(login::isFinishing);
        controller.restart().resume(); // restart() runs onRestart and onStart
        // The profile must then show 小余, the nickname of the user who just logged in.
        waitUntil(() -> "小余".equals(text(main.findViewById(R.id.main_fragment), R.id.userName)));
    }

    @Test
    public void profileLoggedInShowsTheUserEarningsAndMenu() {
        login("13800000001", "123456");
        View profile = profile();
        // The name and the month's earning are both awaited, so the profile has been filled from
        // the Server before the other fields are read.
        waitUntil(() -> "小余".equals(text(profile, R.id.userName)) && "￥128.50".equals(text(profile, R.id.benyuyugu)));
        assertEquals("YQ1001", text(profile, R.id.user_yqm));
        assertEquals("超级会员", text(profile, R.id.user_level));
        assertEquals("￥6.80", text(profile, R.id.jinriyugu));
        ViewGroup menu = profile.findViewById(R.id.grounp);
        assertEquals("新手教程", ((TextView) menu.getChildAt(0)).getText().toString());
        click(profile.findViewById(R.id.fuzhi));
        assertEquals("YQ1001", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // When logged in, the login area starts nothing. Settings opens SettingMainActivity.
        // Look-details passes the earnings map as "data", and its thismonth_payment of 128.50 is
        // the figure shown as ￥128.50.
        click(profile.findViewById(R.id.login_layout));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(profile.findViewById(R.id.myselft_setting));
        next(main, SettingMainActivity.class);
        click(profile.findViewById(R.id.lookDetails));
        assertEquals("128.50", ((HashMap) shadowOf(main).getNextStartedActivity().getSerializableExtra("data")).get("thismonth_payment"));
    }

    @Test
    public void profileDrawsTheStoredUserBeforeTheBackendAnswers() throws Exception {
        // User 2 is stripped of its nickname, and the test expects the mobile number in the name
        // field instead.
        Server.start(Server.PORT).findUser("2").remove("nickname");
        login("13800000002", "654321");
        // HOMEN_CONTENT is awaited while the Server still runs, because profile waits for it as
        // well. With the Server stopped, the profile can only draw what login stored.
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        Server.stop(); // the next test's setup starts it anew
        View profile = profile();
        assertEquals("13800000002", text(profile, R.id.userName));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.yqm_layout).getVisibility());
    }

    @Test
    public void menuRowOpensItsPageWhichShowsItsTitle() {
        login("13800000002", "654321");
        View profile = profile();
        waitUntil(() -> "13800000002".equals(text(profile, R.id.userName)));
        // Menu row 1 opens AutoTitleWebViewActivity1 on the Server's /page/faq. The title is
        // delivered by calling the WebChromeClient directly, and it must then appear in titleName.
        click(((ViewGroup) profile.findViewById(R.id.grounp)).getChildAt(1));
        AutoTitleWebViewActivity1 page = next(main, AutoTitleWebViewActivity1.class);
        android.webkit.WebView web = page.findViewById(R.id.webview);
        assertEquals("http://127.0.0.1:18080/page/faq", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "常见问题");
        assertEquals("常见问题", text(page.getWindow().getDecorView(), R.id.titleName));
    }

    @Test
    public void unreachableBackendIsReported() throws Exception {
        Server.stop(); // the next test's setup starts it anew
        // With the Server stopped, the feed shows the 网络连接失败 toast and a failed row, a TextView,
        // at position 0.
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.daily_list);
        waitUntil(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil(() -> list.findViewHolderForAdapterPosition(0).itemView instanceof TextView); // the failed row
        LoginSelectActivity login = Robolectric.buildActivity(LoginSelectActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        click(login.findViewById(R.id.login_submit));
        // The two toasts are the feed's network report and the login's failure. The login stores
        // no TOKEN, so the default "" comes back.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("", SharedPreferencesUtils.get(login, "TOKEN", ""));
    }
}
