/*
 * Holds process-wide static state: the debug flag, channel, device code, offline flag and last
 * user location. It also offers a check for non-zero amount strings, a label colour pair, and a
 * builder for a multi-line diagnostic text about the app and device.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    /**
     * These are mutable public statics, so any class can reassign them and every reader sees the
     * last value written.
     */
    public static boolean isDebug = true;//是否是debug模式，默认是true
    public static String channel = "";//渠道号
    public static boolean isTestMode = false;
    public static String deviceCode = "";//设备唯一标识
    public static boolean isOffline = false;//是否已过期



    /**
     * Compares the trimmed text only with the exact strings "", "0" and "0.00", with no numeric
     * parsing: " 0.00 " gives false, while "0.0" or "00" gives true.
     */
    public static boolean isValidAmount(String amount) {
        amount = StringUtils.toNonNull(amount);
        amount = amount.trim();
        return !amount.equals("") && !amount.equals("0") && !amount.equals("0.00");
    }

    /**
     * Immutable pair of a label name and its style value, set once in the constructor and with no
     * setters.
     */
    public static class ColorInfo {
        private String colorName;//标签名称
        private String colorValue;//标签样式值

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }

    }

    /**
     * Static-only holder of the last known location: latitude and longitude read 0.0, and city and
     * address read empty, until something assigns them.
     */
    public static class UserLocation {
        public static String city = "";
        public static String address = "";
        public static double latitude;
        public static double longitude;
    }

    /**
     * Joins the lines with newlines and leaves no trailing newline. The backend and app version
     * lines are fixed literals, not read from the package. needAppRemark only adds the online
     * domain line.
     */
    public static String buildAppInfo(Context mContext, boolean needAppRemark) {
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(mContext));
        builder.append("\n");
        builder.append("后台版本：v2.0.3.20200421");
        builder.append("\n");
        builder.append("版本名称：1.1.8");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        builder.append("设备编号：" + CommonConstant.deviceId + CommonConstant.deviceIdSuffix);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");
        if (needAppRemark) {
            builder.append("线上域名：https://api.backend.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(mContext));
        builder.append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(mContext));

        // Starts as not configured and switches to configured only when all four QQ checks pass;
        // the next block can reset it.
        String qqKeyState = "未配置";
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID")
                && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY")
                && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            qqKeyState = "已配置";
        }
        // The QQ line is shown as configured only when the WeChat keys are configured as well
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqKeyState = "未配置";
        }
        // Ends the network-state line, which was appended without a newline.
        builder.append("\n");
        builder.append("QQ分享Key：" + qqKeyState);
        builder.append("\n");
        builder.append("微信Key：" + "已配置");
        return builder.toString();
    }

}
