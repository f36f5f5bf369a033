/*
 * Drives the settings screen under Robolectric against a local stub server and checks both what
 * the screen shows and what reached the server. Most tests call open to log in and build the
 * activity, then act through click helpers and the dialog helper. Replies arrive asynchronously,
 * so tests poll with waitUntil on view text, the latest toast, or rows read straight from the
 * server's db map. Calling server().reset() drops the login session, so later requests are refused
 * until login runs again.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import stubserver.Server;

public class SettingTest extends AppTestBase {

    /**
     * Kept so tests can pause and resume the live activity, which runs its resume path before
     * refreshed text is checked.
     */
    private ActivityController<SettingMainActivity> controller;
    private SettingMainActivity s;

    /**
     * Logs in before building the activity so the screen loads the stored user; setup() runs
     * create, start and resume in order.
     */
    private void open() {
        login("13800000001", "123456");
        controller = Robolectric.buildActivity(SettingMainActivity.class).setup();
        s = controller.get();
    }

    /**
     * Casts to TextView, so an id that names another kind of view fails with ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void waitText(int id, String text) {
        // Polls because the value comes from an asynchronous server reply, not from the click
        // itself.
        waitUntil(() -> text.equals(text(s, id)));
    }

    private static void waitToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Wraps the checked exception so callers, including lambdas passed to waitUntil, need no
     * throws clause.
     */
    private static Server server() {
        try {
            return Server.start(Server.PORT);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> user() {
        // User id "1" is the account that open logs in with.
        return server().findUser("1");
    }

    private static String code(String mobile) {
        // Returns null while no code table or no code for the number exists yet, which lets
        // waitUntil poll until the app's request has stored one.
        Map codes = (Map) server().db.get("sms_codes");
        return codes == null ? null : (String) codes.get(mobile);
    }

    private static String get(String url) throws Exception {
        // Fetches the page over plain HTTP outside the app and decodes it as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Clicks the view, checks the dialog's prefilled texts, types the new ones and confirms. */
    private void dialog(int id, String[] was, String... now) {
        click(s.findViewById(id));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom view sits in the R.id.custom frame; its first child holds the
        // EditTexts in the same order as was and now.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        // Runs over now.length, so was must have at least as many entries; each field's prefill is
        // asserted before it is overwritten.
        for (int i = 0; i < now.length; i++) {
            EditText edit = (EditText) box.getChildAt(i);
            assertEquals(was[i], edit.getText().toString());
            edit.setText(now[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private Intent started() {
        // Consumes the intent, so each call returns the next one in order, or null when none was
        // started.
        return shadowOf(s).getNextStartedActivity();
    }

    @Test
    public void showsTheStoredUser() {
        login("13800000001", "123456");
        // Reaches settings through the real tab and menu entry rather than building the activity
        // directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab_myself));
        click(main.findViewById(R.id.myselft_setting));
        s = next(main, SettingMainActivity.class);
        assertEquals("ID：1", text(s, R.id.userid));
        assertEquals("小余", text(s, R.id.nicheng_text));
        assertEquals("yuxiaoquan", text(s, R.id.wxNumber_text));
        assertEquals("余小券", text(s, R.id.realname_text));
        assertEquals("未绑定", text(s, R.id.bingding_zfb_txt));
        assertEquals("未绑定", text(s, R.id.weixin_binding_right_txt));
        assertEquals("未授权", text(s, R.id.taobao_shouquan));
        assertEquals("1.0.0", text(s, R.id.versionName));
        // Only the unit suffix is checked, because the cache size depends on files left in the
        // test's cache folder.
        assertTrue(text(s, R.id.totalcachesize).endsWith("B"));
        // The avatar loads asynchronously, so its drawable is polled for.
        waitUntil(() -> s.user_logo.getDrawable() != null);
    }

    @Test
    public void changesTheRealName() {
        // Built without login or extras, the real-name field starts empty.
        assertEquals("", Robolectric.buildActivity(ChangeRealNameActivity.class).setup().get().userRealName.getText().toString());
        open();
        click(s.findViewById(R.id.changeRealname));
        ChangeRealNameActivity r = next(s, ChangeRealNameActivity.class);
        assertEquals("小余", r.getIntent().getStringExtra("nackname"));
        assertEquals("余小券", r.userRealName.getText().toString());
        click(r.clearEdit);
        assertEquals("", r.userRealName.getText().toString());
        assertEquals(View.GONE, r.clearEdit.getVisibility());
        r.userRealName.setText("王小券");
        assertEquals(View.VISIBLE, r.clearEdit.getVisibility());
        server().reset(); // the session is gone: the change is refused
        click(r.findViewById(R.id.submit));
        waitToast("请先登录");
        assertFalse(r.isFinishing());
        login("13800000001", "123456");
        click(r.findViewById(R.id.submit));
        waitUntil(r::isFinishing);
        // The screen finishes with result code 3, the code this test replays into settings.
        assertEquals(3, shadowOf(r).getResultCode());
        // Robolectric does not route the result back by itself, so it is delivered by hand to make
        // settings update its label.
        shadowOf(s).receiveResult(r.getIntent(), 3, shadowOf(r).getResultIntent());
        assertEquals("王小券", text(s, R.id.realname_text));
        // The label can change before the server stores the value, so the server row is polled
        // separately.
        waitUntil(() -> "王小券".equals(user().get("realname")));
    }

    @Test
    public void changesNicknameWeChatNumberAndAlipay() {
        open();
        dialog(R.id.changeNickname, new String[]{"小余"}, "大余");
        waitText(R.id.nicheng_text, "大余");
        // A second entry point edits the same nickname; its prefill must be the value saved by the
        // first dialog.
        dialog(R.id.right_text_layout, new String[]{"大余"}, "老余");
        waitText(R.id.nicheng_text, "老余");
        dialog(R.id.weixNumber_layout, new String[]{"yuxiaoquan"}, "wx_new");
        waitText(R.id.wxNumber_text, "wx_new");
        // The binding dialog has two empty fields, account then name; only the name is checked on
        // the server row.
        dialog(R.id.bingding_zfb_layout, new String[]{"", ""}, "yu@example.com", "余小券");
        waitText(R.id.bingding_zfb_txt, "已绑定");
        assertEquals("yu@example.com", text(s, R.id.zfbNumber_text));
        assertEquals("余小券", user().get("alipay_name"));
    }

    @Test
    public void changesThePhoneWithACode() {
        open();
        click(s.findViewById(R.id.chagedPhone));
        ChangePhoneActivity p = next(s, ChangePhoneActivity.class);
        p.userNewPhone.setText("13900000009");
        click(p.getYzmBtn);
        // The countdown label appears right after the click, before the code request finishes.
        assertEquals("59S", p.getYzmBtn.getText().toString());
        waitUntil(() -> code("13900000009") != null);
        // Advancing the main looper by the full 59 seconds ends the countdown and restores the
        // button label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("获取验证码", p.getYzmBtn.getText().toString());
        p.userOldPhone.setText("13800000001");
        p.userYZM.setText("x");
        click(p.findViewById(R.id.submit));
        // A wrong code is refused by the server, shown as a toast.
        waitToast("验证码错误");
        p.userNewPhone.setText("");
        click(p.findViewById(R.id.submit));
        // An empty new number is refused before any request is sent.
        waitToast("请输入新手机号");
        // After both failures the stored user info still holds the old number.
        assertTrue(String.valueOf(SharedPreferencesUtils.get(p, "USERINFO", "")).contains("13800000001"));
        p.userNewPhone.setText("13900000009");
        p.userYZM.setText(code("13900000009"));
        click(p.findViewById(R.id.submit));
        waitUntil(p::isFinishing);
        assertTrue(String.valueOf(SharedPreferencesUtils.get(p, "USERINFO", "")).contains("13900000009"));
        // Logging in with the new number and the old password shows the server moved the account.
        login("13900000009", "123456");
    }

    @Test
    public void changesThePassword() {
        open();
        dialog(R.id.chagedPWD, new String[]{"", ""}, "111111", "abcdef");
        // Wrong old password first, then the right one with the same new password.
        waitToast("原密码错误");
        dialog(R.id.chagedPWD, new String[]{"", ""}, "123456", "abcdef");
        waitToast("修改成功");
        // The new password must now work for login.
        login("13800000001", "abcdef");
    }

    @Test
    public void setsPrivacyAndRevertsARefusal() {
        open();
        click(s.findViewById(R.id.privacy_settings_layout));
        PrivacySettingsActivity p = next(s, PrivacySettingsActivity.class);
        // The first switch reflects the fetched setting, so its checked state is polled.
        waitUntil(p.sbIosDdyc::isChecked);
        assertFalse(p.sbIosGrxxyc.isChecked());
        click(p.sbIosGrxxyc);
        waitUntil(() -> "0".equals(user().get("if_show_user")));
        // Dropping the session makes the next toggle fail, and the switch must flip back to its
        // earlier state.
        server().reset();
        click(p.sbIosDdyc);
        waitToast("设置失败,请重试");
        assertTrue(p.sbIosDdyc.isChecked());
    }

    @Test
    public void clearsTheCache() throws Exception {
        open();
        // The same scenario runs once for each of the two clear buttons.
        for (int id : new int[]{R.id.setting_clear, R.id.clearData}) {
            File file = new File(s.getCacheDir(), "x/y.bin");
            file.getParentFile().mkdirs();
            // 5000 bytes are written; the expected label comes from Formatter so it matches the
            // device's unit format.
            Files.write(file.toPath(), new byte[5000]);
            // Pause and resume make the screen recompute the size before it is read.
            controller.pause().resume();
            assertEquals(Formatter.formatFileSize(s, 5000), text(s, R.id.totalcachesize));
            click(s.findViewById(id));
            waitText(R.id.totalcachesize, Formatter.formatFileSize(s, 0));
            assertFalse(file.exists());
        }
    }

    @Test
    public void checksForUpdates() {
        open();
        // With the stored version equal to the app's, the check reports no update.
        click(s.findViewById(R.id.checkappupdate));
        waitToast("已是最新版本");
        server().db.put("app_version", "1.0.10");
        click(s.findViewById(R.id.checkappupdate));
        // The check is asynchronous; peek waits without consuming, so started() still gets the
        // intent.
        waitUntil(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(server().map("config").get("upgrade_url"), intent.getDataString());
    }

    @Test
    public void opensTheNotificationSettings() {
        open();
        click(s.findViewById(R.id.messageremind_layout));
        // No wait is needed here because the intent is started on the click itself.
        Intent intent = started();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(s.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void bindsWeChatAndAuthorizesTaobao() throws Exception {
        open();
        // Each row pairs the entry to click with the label that shows its state.
        int[][] rows = {{R.id.bingding_wx_layout, R.id.weixin_binding_right_txt}, {R.id.taobaorenzheng, R.id.taobao_shouquan}};
        String[] done = {"已绑定", "已授权"};
        for (int i = 0; i < 2; i++) {
            click(s.findViewById(rows[i][0]));
            Intent intent = started();
            assertEquals(AutoTitleWebViewActivity1.class.getName(), intent.getComponent().getClassName());
            String url = intent.getStringExtra("url");
            // The greedy leading pattern keeps the last href in the page.
            String href = get(url).replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
            get(new URL(new URL(url), href).toString());
            // Resuming makes the screen fetch the new binding state.
            controller.pause().resume();
            waitText(rows[i][1], done[i]);
        }
    }

    @Test
    public void opensMyLabel() {
        open();
        // The home content is loaded asynchronously at startup, so the label URL is only compared
        // once it exists.
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        click(s.findViewById(R.id.myLabelLayout));
        assertEquals(AppApplication.HOMEN_CONTENT.get("label_url"), started().getStringExtra("url"));
    }

    @Test
    public void logsOut() {
        open();
        click(s.findViewById(R.id.exit_login));
        assertTrue(s.isFinishing());
        // Logout must blank all three stored keys.
        for (String key : new String[]{"TOKEN", "USERID", "USERINFO"}) {
            assertEquals("", SharedPreferencesUtils.get(s, key, ""));
        }
        MainActivity main = next(s, MainActivity.class);
        // Main is reopened with FLAG_ACTIVITY_CLEAR_TOP, so older screens above it are dropped.
        assertTrue((main.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(main.findViewById(R.id.tab_myself));
        assertEquals("登录/注册", text(main, R.id.userName));
    }
}
