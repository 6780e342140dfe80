/*
 * Runs the WeChat entry screen through its whole lifecycle on a shadow clock. The test checks that
 * its page statistics log the time the screen was open. It also checks that ending the page a
 * second time adds no log entry.
 */
package com.seltetec.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.waquan.manager.StatisticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void screenOpensAndClosesWithPageStatistics() {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
        // The shadow clock moves the elapsed time forward, so the logged duration depends on this
        // step and not on real time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
        String log = ShadowLog.getLogsForTag("LogUtils").get(0).msg;
        // The pattern accepts 3000 to 3999 ms, which leaves room for any time spent on setup and
        // teardown around the 3-second advance.
        assertTrue(log, log.matches("page WXEntryActivity shown 3\\d{3}ms"));
        // The start is forgotten once ended: a second end records nothing.
        StatisticsManager.onPageEnd(controller.get(), "WXEntryActivity");
        // Only the one entry from the destroy step may exist under the LogUtils tag.
        assertEquals(1, ShadowLog.getLogsForTag("LogUtils").size());
    }
}
