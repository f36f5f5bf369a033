/*
 * Share screen fed by a ShareMessage from the Intent extra "obj". It fills the image list with
 * selection off, so every image is shared. Its share text is the message's HTML description turned
 * into plain text, and initView must run before shareText.
 */
package com.by.yuquan.app.base;

import android.text.Html;

import com.by.yuquan.app.shopinfo.ShareActivity;

/**
 * 每日爆款分享（extra "obj"，ShareMessage）：ShareActivity 的布局和分享入口
 */
public class ShareActivity_1 extends ShareActivity {

    private ShareMessage message;

    @Override
    protected void initView() {
        message = (ShareMessage) getIntent().getSerializableExtra("obj");
        images.addAll(message.getImages());
        showImages(listView, null);
        title.setText(Html.fromHtml(message.getTitle()));
        tishi.setText("复制文案，分享给好友");
    }

    @Override
    protected String shareText() {
        return Html.fromHtml(message.getDesc()).toString();
    }
}
