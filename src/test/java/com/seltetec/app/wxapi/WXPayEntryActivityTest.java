/*
 * Checks how the WeChat payment result screen maps response codes to posted PayResultMsg events
 * and whether it closes. The test registers itself on the default EventBus and records each event
 * it receives as "code:msg;". It then builds one screen per WeChat response code and compares the
 * finishing flags and the recorded events. Finally it sends a second intent to the screen that
 * stayed open.
 */
package com.seltetec.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Events are appended in arrival order, so the later string comparison also checks the order
     * and count of posts.
     */
    private String posted = "";

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted += msg.getPayResult() + ":" + msg.getMsg() + ";";
    }

    /** Plays WeChat: sends a payment result to the app as the WeChat app does. */
    private static Intent fromWeixin(int errCode) {
        // The payment response carries the given error code and an error text of "error" plus that
        // code. It is written into a bundle and addressed to WXPayEntryActivity in this app.
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = "error" + errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        MMessageActV2.send(app, args);
        // The intent the SDK starts is taken from the shadow application instead of being
        // launched, so the test can build the screen from it itself.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void payCodesPostResultAndCloseOthersStayOpen() {
        EventBus.getDefault().register(this);
        String finishing = "";
        ActivityController<WXPayEntryActivity> screen = null;
        // Expected mapping: 0 posts 1 with 支付成功, -1 posts 0 with the response error text, and -2
        // posts -1 with 支付取消. All three screens finish, while -3 posts nothing and leaves its
        // screen open.
        for (int code : new int[]{0, -1, -2, -3}) {
            screen = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeixin(code)).setup();
            finishing += screen.get().isFinishing() + ",";
        }
        assertEquals("true,true,true,false,", finishing);
        assertEquals("1:支付成功;0:error-1;-1:支付取消;", posted);
        // The open screen is reused for WeChat's next result.
        screen.newIntent(fromWeixin(0));
        // The success code delivered through newIntent must both post again and finish the screen
        // that had stayed open.
        assertTrue(screen.get().isFinishing());
        assertEquals("1:支付成功;0:error-1;-1:支付取消;1:支付成功;", posted);
        EventBus.getDefault().unregister(this);
    }
}
