package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/**
 * The same web page screen under its second name.
 */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
