/*
 * Tests the share screens, which hand goods images and text to other apps, copy text, or save
 * images. Goods are copied from the stub server's goods list into the launching intent. The share
 * helper checks the ACTION_SEND_MULTIPLE intent for target package, text, read-grant flag and
 * content URIs, and decodes the first image. clip reads the clipboard's primary clip, and toast
 * clicks a view and waits for the expected message. FileProvider's static root cache is cleared
 * before each test, because each test gets its own files folder.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.AppApplication;
import com.by.yuquan.app.AppTestBase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ShareActivity_1;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import stubserver.Server;

public class ShareTest extends AppTestBase {

    /** FileProvider keeps its roots in a static map, while each test has its own files folder. */
    @Before
    public void forgetFileProviderRoots() {
        ((Map) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    private static <T extends Activity> T open(Class<T> type, String goodsId) throws Exception {
        // Stays null when no good matches, so the activity then gets a null extra.
        HashMap good = null;
        for (Map<String, Object> g : Server.start(Server.PORT).list("goods")) {
            if (goodsId.equals(g.get("goods_id"))) {
                // When ids repeat, the last match wins; the copy is a HashMap, which putExtra
                // accepts as a Serializable.
                good = new HashMap(g);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("good", good);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String clip() {
        Context app = RuntimeEnvironment.getApplication();
        // Fails with a NullPointerException when nothing has been copied yet, since there is then
        // no primary clip.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void toast(View view, String text) {
        click(view);
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the entry; checks what it hands to the host. */
    private static void share(Activity activity, int entry, String pkg, int images, String text) {
        click(activity.findViewById(entry));
        // The intent may start after asynchronous image work, so it is polled with peek and then
        // consumed.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.getAction());
        assertEquals(pkg, intent.getPackage());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
        // Without the read grant the receiving app could not open the content URIs.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(images, uris.size());
        for (Uri uri : uris) {
            // Every image must go out through the app's FileProvider authority rather than as a
            // file path.
            assertEquals("content://com.by.yuquan.app.fileprovider", uri.getScheme() + "://" + uri.getAuthority());
        }
        // Only the first URI is opened; decoding to a positive width shows the provider serves a
        // real image.
        try (InputStream in = activity.getContentResolver().openInputStream(uris.get(0))) {
            assertTrue(BitmapFactory.decodeStream(in).getWidth() > 0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void dailyGoodsShareOpensShareActivity1() {
        login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.daily_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 5); // 4 rows and the footer
        click(list.getChildAt(0).findViewById(R.id.share_layout));
        ShareActivity_1 share = next(main, ShareActivity_1.class);
        String text = "保温杯 316不锈钢 大容量";
        assertEquals(text, share.title.getText().toString());
        // The list shows the good's two images.
        assertEquals(2, share.listView.getChildCount());

        // Saving reports the same count of two images that each share then sends.
        toast(share.findViewById(R.id.bc_layout), "已保存2张图片");
        share(share, R.id.weinxin_layout, "com.tencent.mm", 2, text);
        // Two entries target the same package, so only the package and contents are checked, not
        // which screen opens there.
        share(share, R.id.pyq_layout, "com.tencent.mm", 2, text);
        share(share, R.id.qq_layout, "com.tencent.mobileqq", 2, text);
        share(share, R.id.qqkongjian_layout, "com.qzone", 2, text);
        toast(share.fuzhi, "复制成功");
        assertEquals(text, clip());
    }

    @Test
    public void shareActivityShowsJdAndPddGoods() throws Exception {
        ShareActivity share = open(ShareActivity.class, "jd2001");
        // Five views are joined into one string so the whole price line is checked at once.
        assertEquals("蓝牙耳机 降噪原价￥99券后价￥79", "" + share.title.getText() + share.tv_before_price.getText()
                + share.tv_after_price.getText() + share.yang_icon_text.getText() + share.home_tuijian_jiage.getText());
        // The platform logo is identified by the resource it was created from.
        assertEquals(R.mipmap.jidong_icon, shadowOf(share.from_logo.getDrawable()).getCreatedFromResId());
        assertTrue(share.tishi.getText().toString().contains("京东"));
        assertEquals(2, share.listView.getChildCount());

        // Copied text is title, original price, coupon price and coupon link, one per line.
        String text = "蓝牙耳机 降噪\n原价：￥99\n券后价：￥79\n领券链接：https://coupon.m.jd.com/coupons/show.action?key=jd2001";
        toast(share.fuzhi, "复制成功");
        assertEquals(text, clip());
        toast(share.findViewById(R.id.bc_layout), "已保存2张图片");
        share(share, R.id.qq_layout, "com.tencent.mobileqq", 2, text);

        // A second good from another platform must switch the logo and the hint.
        ShareActivity pdd = open(ShareActivity.class, "pdd3001");
        assertEquals(R.mipmap.pinduoduo_icon, shadowOf(pdd.from_logo.getDrawable()).getCreatedFromResId());
        assertTrue(pdd.tishi.getText().toString().contains("拼多多"));
    }

    @Test
    public void shareActivity2SelectsImagesAndCopies() throws Exception {
        ShareActivity_2 share = open(ShareActivity_2.class, "tb1001");
        // The command text arrives asynchronously; later checks build on it.
        waitUntil(() -> share.lingquan_txt.getText().length() > 0);
        // All three images start selected.
        assertEquals(3, share.listView.getChildCount());
        assertEquals("已选3张", share.selectImg_txt.getText().toString());
        // The select-all box toggles every image off, and sharing with none selected is refused.
        click(share.quanxuan_box);
        assertEquals("已选0张", share.selectImg_txt.getText().toString());
        toast(share.findViewById(R.id.weinxin_layout), "请先选择图片");
        click(share.quanxuan_box);
        click(share.listView.getChildAt(0).findViewById(R.id.share_check));
        // Re-selecting all and then unchecking the first image leaves two, and the select-all box
        // clears.
        assertEquals("已选2张", share.selectImg_txt.getText().toString());
        assertFalse(share.quanxuan_box.isChecked());

        toast(share.cope_tkl, "复制成功");
        // The label adds a fixed prefix to the copied command, so the label must equal prefix plus
        // clip.
        assertEquals(share.lingquan_txt.getText().toString(), "淘口令：" + clip());
        toast(share.findViewById(R.id.down_copy_wenan_layout), "已保存2张图片");
        // Saving also copies the full text, which contains the command on its own line.
        assertTrue(clip().contains("\n" + share.lingquan_txt.getText()));
        // The share text must match what saving just copied.
        share(share, R.id.weinxin_layout, "com.tencent.mm", 2, clip());
    }

    @Test
    public void shareTextFollowsTheBoxes() throws Exception {
        waitUntil(() -> AppApplication.HOMEN_CONTENT != null);
        ShareActivity_2 share = open(ShareActivity_2.class, "tb1001");
        waitUntil(() -> share.lingquan_txt.getText().length() > 0);
        // The base text is always copied; each checked box appends one extra line.
        String base = "316不锈钢保温杯 大容量\n原价：￥39.9\n券后价：￥29.9\n优惠券：10元";
        String[] parts = {"\n预估收益：￥3.50", "\n下载地址：" + AppApplication.HOMEN_CONTENT.get("upgrade_url"),
                "\n" + share.lingquan_txt.getText(), "\n推荐：保温12小时，送杯套"};
        int[] boxes = {R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box};
        View[] shown = {share.zaisheng_layout, share.downloadpath_layout, share.lingquan_txt, share.tuijian_layout};
        // on = -1 runs with every box off; on = 0 to 3 checks exactly one box at a time.
        for (int on = -1; on < 4; on++) {
            for (int i = 0; i < 4; i++) {
                ((CheckBox) share.findViewById(boxes[i])).setChecked(i == on);
                // Each box also shows or hides its section at once.
                assertEquals(i == on, shown[i].getVisibility() == View.VISIBLE);
            }
            click(share.findViewById(R.id.copy_wenan_button));
            // For example, with only the second box on, the clip is base plus the download line.
            assertEquals(base + (on < 0 ? "" : parts[on]), clip());
        }
        // With all boxes on, the parts are appended in the fixed order of the parts array.
        for (int box : boxes) {
            ((CheckBox) share.findViewById(box)).setChecked(true);
        }
        click(share.findViewById(R.id.copy_wenan_button));
        assertEquals(base + String.join("", parts), clip());
    }
}
