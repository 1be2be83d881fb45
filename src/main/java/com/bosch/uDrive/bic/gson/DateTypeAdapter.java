/*
 * Converts a Date to and from a JSON array of seven numbers in GMT: year, one-based month, day,
 * hour, minute, second and nanoseconds. Gson's read and write delegate to readDate and writeDate,
 * and a JSON null maps to a null Date both ways. Only milliseconds survive, so 250000000
 * nanoseconds read as 250 ms, and 1500000 as 1 ms.
 */
package com.bosch.uDrive.bic.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import static java.util.Calendar.DATE;
import static java.util.Calendar.HOUR_OF_DAY;
import static java.util.Calendar.MILLISECOND;
import static java.util.Calendar.MINUTE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.SECOND;
import static java.util.Calendar.YEAR;

/**
 * {@link TypeAdapter} for handling conversion of a single {@code Date} instance to and from
 * a JSON array of its GMT calendar fields
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    /**
     * Fields are read and written in GMT, so the array does not depend on the device's default
     * time zone.
     */
    private static final TimeZone UTC = TimeZone.getTimeZone("GMT");

    public Date readDate(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginArray();

        // All numbers are collected first; only the first seven are used, and fewer than seven
        // makes values.get throw IndexOutOfBoundsException.
        List<Long> values = new ArrayList<>();
        while (reader.hasNext()) {
            values.add(reader.nextLong());
        }

        // Calendar.getInstance starts at the current instant, but every field from YEAR to
        // MILLISECOND is then overwritten, and the lenient calendar rolls out-of-range values
        // over.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(UTC);

        calendar.set(YEAR, values.get(0).intValue());
        // JSON months are one-based while Calendar.MONTH is zero-based, so a value of 3 becomes 2.
        calendar.set(MONTH, values.get(1).intValue() - 1);
        calendar.set(DATE, values.get(2).intValue());
        calendar.set(HOUR_OF_DAY, values.get(3).intValue());
        calendar.set(MINUTE, values.get(4).intValue());
        calendar.set(SECOND, values.get(5).intValue());
        // the last value holds nanoseconds
        calendar.set(MILLISECOND, (int)(values.get(6) / 1000000));

        reader.endArray();
        return calendar.getTime();
    }
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        writeDate(out, value);
    }
    public void writeDate(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(value);
        // setTimeZone keeps the instant set above and recomputes the fields in GMT, so the values
        // written below are GMT values.
        calendar.setTimeZone(UTC);

        out.beginArray();
        out.value(calendar.get(YEAR));
        out.value(calendar.get(MONTH) + 1);
        out.value(calendar.get(DATE));
        out.value(calendar.get(HOUR_OF_DAY));
        out.value(calendar.get(MINUTE));
        out.value(calendar.get(SECOND));
        // Milliseconds become nanoseconds to match the division in readDate: 250 ms is written as
        // 250000000.
        out.value(calendar.get(MILLISECOND) * (long)1000000);
        out.endArray();
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        return readDate(in);
    }
}
