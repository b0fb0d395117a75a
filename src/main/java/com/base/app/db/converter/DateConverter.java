package com.base.app.db.converter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds; a null value stays null both ways.
 */
public class DateConverter {

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
