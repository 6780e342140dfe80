/*
 * Checks the amount validation and the app info report of AppConstants under Robolectric. The
 * report is expected as one line per fact, with label and value joined by a colon. The boolean
 * argument decides whether the online domain line appears. The network line follows the emulated
 * connectivity state, which the test switches by replacing the active network on the shadow
 * ConnectivityManager.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void amountIsValidOnlyWhenNotBlankOrZero() {
        // Null, blank strings and zero written with two decimals, even when padded with spaces,
        // must all be rejected.
        for (String amount : new String[]{null, "", "  ", "0", "0.00", " 0.00 "}) {
            assertFalse(amount, AppConstants.isValidAmount(amount));
        }
        // The test expects the one-decimal form "0.0" to be accepted, unlike "0.00".
        assertTrue(AppConstants.isValidAmount("0.0"));
    }

    @Test
    public void appInfoReportsAppDeviceAndNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // The device id fields are static, so these values stay set for later tests. The report is
        // expected to join them as "abc-01".
        AppConstants.CommonConstant.deviceId = "abc";
        AppConstants.CommonConstant.deviceIdSuffix = "-01";
        // The expected text assumes that the default emulated active network is connected but is
        // not Wi-Fi, so it reads 移动网络.
        String report = "应用名称：Seltetec\n后台版本：v2.0.3.20200421\n版本名称：1.1.8\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：abc-01\n系统版本：" + Build.VERSION.RELEASE
                + "\n线上域名：https://api.backend.example\n包名：com.seltetec.app\n网络状态：移动网络"
                + "\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(report, AppConstants.buildAppInfo(context, true));

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network must turn the network line into "WIFI".
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(AppConstants.buildAppInfo(context, true).contains("网络状态：WIFI\n"));
        shadowOf(manager).setActiveNetworkInfo(null);
        // With no active network and the flag false, the expected report is the first one without
        // the domain line and with 无网络.
        assertEquals(report.replace("\n线上域名：https://api.backend.example", "").replace("移动网络", "无网络"),
                AppConstants.buildAppInfo(context, false));
    }
}
