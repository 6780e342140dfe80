package com.umeng.socialize.weixin.view;

import android.app.Activity;

/** Stand-in for the share/sign-in SDK's WeChat callback screen, which no registry serves. */
public class WXCallbackActivity extends Activity {
}
