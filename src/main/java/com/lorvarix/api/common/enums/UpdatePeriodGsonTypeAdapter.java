/*
 * Converts UpdatePeriod to and from its JSON strings for Gson, matching the @SerializedName values
 * on UpdatePeriod: weekdays go out as the digits "0" for MONDAY through "6" for SUNDAY, and the
 * other three constants as single letters. write emits a string, and read consumes one token and
 * maps it back, giving null for a JSON null or an unlisted string. The class is package-private
 * and final.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class UpdatePeriodGsonTypeAdapter extends TypeAdapter<UpdatePeriod> {

    @Override
    public void write(JsonWriter out, UpdatePeriod value) throws IOException {
        // Weekday values are written as JSON strings such as "3", not as numbers; a null value
        // throws NullPointerException.
        switch (value) {
            case MONDAY:
                out.value("0");
                break;
            case TUESDAY:
                out.value("1");
                break;
            case WEDNESDAY:
                out.value("2");
                break;
            case THURSDAY:
                out.value("3");
                break;
            case FRIDAY:
                out.value("4");
                break;
            case SATURDAY:
                out.value("5");
                break;
            case SUNDAY:
                out.value("6");
                break;
            case EVERY_TEN_DAYS:
                out.value("n");
                break;
            case PRINTED:
                out.value("p");
                break;
            case HIDDEN:
                out.value("z");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public UpdatePeriod read(JsonReader in) throws IOException {
        UpdatePeriod value = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // nextString also returns a number token as its text, so both "3" and a bare 3 in JSON
            // read as THURSDAY, while 7 becomes "7" and gives null.
            String updatePeriodValue = in.nextString();
            if (null != updatePeriodValue) {
                // Digits count from MONDAY, so "0" is MONDAY, not SUNDAY, and "6" is SUNDAY.
                switch (updatePeriodValue) {
                    case "0":
                        value = UpdatePeriod.MONDAY;
                        break;
                    case "1":
                        value = UpdatePeriod.TUESDAY;
                        break;
                    case "2":
                        value = UpdatePeriod.WEDNESDAY;
                        break;
                    case "3":
                        value = UpdatePeriod.THURSDAY;
                        break;
                    case "4":
                        value = UpdatePeriod.FRIDAY;
                        break;
                    case "5":
                        value = UpdatePeriod.SATURDAY;
                        break;
                    case "6":
                        value = UpdatePeriod.SUNDAY;
                        break;
                    case "n":
                        value = UpdatePeriod.EVERY_TEN_DAYS;
                        break;
                    case "p":
                        value = UpdatePeriod.PRINTED;
                        break;
                    case "z":
                        value = UpdatePeriod.HIDDEN;
                        break;
                }
            }
        }

        return value;
    }

}
