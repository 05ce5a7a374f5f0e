/*
 * Turns a Date into text using one shared pattern: four-digit year, month and day, then 24-hour
 * hours, minutes and seconds.
 */
package com.ellelix.welcome.presentation.utils.logs;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NiceDateUtils {
    public static final String NICE_SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Locale.ROOT keeps the digits and separators the same whatever the device language is.
     */
    public static final SimpleDateFormat serverDateFormat = new SimpleDateFormat(NICE_SERVER_DATE_FORMAT, Locale.ROOT);

    public static String formatDateToServerFormat(Date date) {
        // The Date goes to the shared formatter, so every caller gets the same layout.
        return serverDateFormat.format(date);
    }
}
