/*
 * Turns null into the empty string and returns any other string unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String toNonNull(String str) {
        return str == null ? "" : str;
    }
}
