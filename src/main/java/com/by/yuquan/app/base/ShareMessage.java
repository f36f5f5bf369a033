/*
 * Serializable carrier for share content. images starts as an empty list, and getImages returns
 * the stored list itself, so changes made through it show in the message.
 */
package com.by.yuquan.app.base;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 分享内容，放在 Intent 的 "obj" 里传给分享页
 */
public class ShareMessage implements Serializable {

    private String title;
    private String desc;
    private ArrayList<String> images = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
