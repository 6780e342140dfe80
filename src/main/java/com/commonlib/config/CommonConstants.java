/*
 * Holds two mutable static device id strings, both starting empty, for any code to assign.
 */
package com.commonlib.config;

public class CommonConstants {

    public static class CommonConstant {
        public static String deviceId = "";//设备编号
        public static String deviceIdSuffix = "";//设备编号后缀
    }
}
