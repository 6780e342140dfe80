/*
 * Times how long each named page stays open. A start stamps the name with the monotonic elapsed
 * clock in a shared static map. The matching end removes that stamp and logs the difference
 * through LogUtils.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：记录每个页面的开始时间，结束时输出停留时长
 */
public class StatisticsManager {
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void onPageStart(Context context, String pageName) {
        // A repeated start for the same name overwrites the earlier stamp, so the time is measured
        // from the latest start.
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPageEnd(Context context, String pageName) {
        // Removing the stamp instead of reading it means a second end for the same page, or an end
        // with no start, logs nothing.
        Long start = pageStarts.remove(pageName);
        if (start == null) {
            return;
        }
        // Example: a start at 1000 ms and an end at 4200 ms of elapsed time log "page X shown
        // 3200ms".
        LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - start) + "ms");
    }
}
