/*
 * Exposes a mutable static WeChat app id string that other code may read or replace.
 */
package com.waquan.manager;

public class PayManager {
    public static String weixinAppId = "YOUR_WX_APP_ID";//微信AppId
}
