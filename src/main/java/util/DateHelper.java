/*
 * Turns an epoch-millisecond time into text in the given SimpleDateFormat through TimeUtils.
 */
package util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

public class DateHelper {

    public static String formatDate(long millis, SimpleDateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }
}
