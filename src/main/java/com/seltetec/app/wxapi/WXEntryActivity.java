/*
 * Handles the WeChat authorization callback through the Umeng WXCallbackActivity base class, and
 * records page start and end statistics under the class name on resume and pause.
 */
package com.seltetec.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

/**
 * 类描述：微信授权回调
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onPageStart(this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPageEnd(this, "WXEntryActivity");

    }
}
