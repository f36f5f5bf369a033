/*
 * Shared logic for share screens: subclasses fill images, call showImages and supply shareText. A
 * tap on a share row picks a target app and may copy the text. It then downloads the chosen images
 * on a background thread into the app's pictures folder. Back on the main thread, it either
 * reports how many were saved or sends them with the text in an ACTION_SEND_MULTIPLE intent.
 */
package com.by.yuquan.app.base;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ShareImageAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 分享页共用：商品图列表，保存图片，把图片和文案交给微信、朋友圈、QQ、QQ空间，复制文案
 */
public abstract class ShareBaseActivity extends BaseActivity {

    protected final ArrayList<String> images = new ArrayList<>();
    /**
     * Null until showImages runs, and shareLayoutClick needs it.
     */
    protected ShareImageAdapter imageAdapter;
    /**
     * Bound to the main looper so the download thread can hand its result back to the UI.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 分享文案
     */
    protected abstract String shareText();

    protected void showImages(RecyclerView listView, Runnable onSelect) {
        imageAdapter = new ShareImageAdapter(this, images, onSelect);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(imageAdapter);
    }

    public void onFuzhiClick() {
        copy(shareText());
    }

    protected void copy(String text) {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public void shareLayoutClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        switch (v.getId()) {
            case R.id.pyq_layout: //朋友圈：微信的发朋友圈页
                intent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            // Also reached by fall-through from the timeline case, which needs the WeChat package
            // as well.
            case R.id.weinxin_layout:
                intent.setPackage("com.tencent.mm");
                break;
            case R.id.qq_layout:
                intent.setPackage("com.tencent.mobileqq");
                break;
            case R.id.qqkongjian_layout:
                intent.setPackage("com.qzone");
                break;
            case R.id.down_copy_wenan_layout:
                // No break: copies the text, then falls into default, so the images are only
                // saved.
                copy(shareText());
            default: //bc_layout：只保存
                intent = null;
        }
        // Any other view id also only saves. With selection off, every image is returned; an empty
        // result stops here with a toast.
        ArrayList<String> urls = imageAdapter.selected();
        if (urls.isEmpty()) {
            Toast.makeText(this, "请先选择图片", Toast.LENGTH_SHORT).show();
        } else {
            save(urls, intent);
        }
    }

    /**
     * Downloads the images into the app's pictures folder, then hands them to intent (null: only
     * saved) as content URIs of the app's FileProvider (res/xml/share_paths.xml).
     */
    private void save(final ArrayList<String> urls, final Intent intent) {
        // Resolved on the UI thread before the worker starts. Files go in the app-specific
        // external pictures folder.
        final File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Uri> uris = new ArrayList<>();
                for (String url : urls) {
                    // The name comes from the URL's hash, so the same URL always maps to the same
                    // file and overwrites it.
                    File file = new File(dir, "share_" + Integer.toHexString(url.hashCode()) + ".png");
                    // A failure for one URL skips only that URL, so uris may end up shorter than
                    // urls.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        // submit().get() blocks until Glide delivers the bitmap, which is why this
                        // runs off the UI thread.
                        Glide.with(getApplicationContext()).asBitmap().load(url).submit().get().compress(Bitmap.CompressFormat.PNG, 100, out);
                        uris.add(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file));
                    } catch (Exception e) {
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saved(uris, intent);
                    }
                });
            }
        }).start();
    }

    private void saved(ArrayList<Uri> uris, Intent intent) {
        // Example: 3 of 3 saved with a null intent shows "已保存3张图片". With nothing saved, the
        // download-failed toast shows whatever the intent.
        if (uris.isEmpty() || intent == null) {
            Toast.makeText(this, uris.isEmpty() ? "图片下载失败" : "已保存" + uris.size() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.setType("image/*");
        // Lets the receiving app read the content URIs.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, shareText());
        // The intent is bound to one package; if that app is missing, startActivity throws and a
        // toast says so.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装该应用", Toast.LENGTH_SHORT).show();
        }
    }
}
