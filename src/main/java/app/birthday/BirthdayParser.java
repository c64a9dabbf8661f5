/*
 * Turns yyyyMMdd birthday strings into Calendars and holds the formats and age limits used to
 * check them. The constructor builds three formatters and then three limits from the current year.
 * parseBirthday reads a string as UTC midnight. Under the KOREA locale type it then keeps only
 * dates inside the oldest and latest limits, while every other locale type accepts any date that
 * parses. The limits are fixed once, at construction, so a parser kept across a new year keeps the
 * old year's bounds.
 */
package app.birthday;

import com.lorvarix.library.core.LorvarixLocaleType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import app.binding2.LocalePreferences;

public final class BirthdayParser {

    /**
     * Supplies the Locale for all three formatters, and its locale type picks the display pattern
     * and the latest limit.
     */
    public final LocalePreferences locale;

    // UTC 날짜는 기기 타임존에 관계 없이 UTC 타임으로 파싱이 되어야 한다.
    public final SimpleDateFormat utcDateFormat;
    public final SimpleDateFormat localDateFormat;
    /**
     * Uses yyyy-MM-dd for the KOREA locale type and MM-dd-yyyy otherwise, in the device zone.
     */
    public final SimpleDateFormat displayDateFormat;

    public final Calendar oldestBirthdayLimit;
    public final Calendar latestBirthdayLimit;
    /**
     * January 1 of the current year minus 28, at UTC midnight.
     */
    public final Calendar adultBirthdayLimit;

    /** The yyyyMMdd form, in the device zone, that the sign-up request keeps for a picked day. */
    public final SimpleDateFormat getDateFormat() {
        return this.localDateFormat;
    }

    public BirthdayParser(LocalePreferences locale) {
        this.locale = locale;

        this.utcDateFormat = new SimpleDateFormat("yyyyMMdd", this.locale.locale);
        this.utcDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.localDateFormat = new SimpleDateFormat("yyyyMMdd", this.locale.locale);
        this.localDateFormat.setTimeZone(TimeZone.getDefault());
        this.displayDateFormat =
            new SimpleDateFormat((this.locale.getLocaleType() == LorvarixLocaleType.KOREA) ? "yyyy-MM-dd" : "MM-dd-yyyy",
                this.locale.locale);
        this.displayDateFormat.setTimeZone(TimeZone.getDefault());

        final Calendar adultBirthdayLimit = Calendar.getInstance();
        try {
            // For current year Y, the int Y-28 is joined with "0101" into the string for January 1
            // of that year and parsed in UTC. Any failure becomes an IllegalStateException, and
            // the original cause is not kept.
            Date date = this.utcDateFormat.parse((adultBirthdayLimit.get(Calendar.YEAR) - 28) + "0101");
            adultBirthdayLimit.setTimeInMillis(date.getTime());
        } catch (Throwable e) {
            throw new IllegalStateException("Can not parse birthday calender.");
        }
        this.adultBirthdayLimit = adultBirthdayLimit;

        final Calendar oldestBirthdayLimit = Calendar.getInstance();
        try {
            Date date = this.utcDateFormat.parse((oldestBirthdayLimit.get(Calendar.YEAR) - 98) + "0101");
            oldestBirthdayLimit.setTimeInMillis(date.getTime());
        } catch (Throwable e) {
            throw new IllegalStateException("Can not parse birthday calender.");
        }
        this.oldestBirthdayLimit = oldestBirthdayLimit;

        // For KOREA this is December 31 of the current year minus 14. Every other locale type gets
        // the current moment, which parseBirthday never checks against.
        final Calendar latestBirthdayLimit = Calendar.getInstance();
        try {
            Date date;
            switch (this.locale.getLocaleType()) {
                case KOREA:
                    date = this.utcDateFormat.parse((latestBirthdayLimit.get(Calendar.YEAR) - 14) + "1231");
                    break;
                default:
                    date = new Date(System.currentTimeMillis());
                    break;
            }
            latestBirthdayLimit.setTimeInMillis(date.getTime());
        } catch (Throwable e) {
            throw new IllegalStateException("Can not parse birthday calender.");
        }
        this.latestBirthdayLimit = latestBirthdayLimit;
    }

    /**
     * Returns null instead of throwing when the string cannot be parsed, including for null,
     * because the catch takes any Throwable. SimpleDateFormat is lenient by default, so an
     * out-of-range month such as 13 rolls over into the next year rather than failing.
     */
    public final Calendar parseBirthday(final String birthdayStringFromServer) {
        Date utcDate = null;
        try {
            utcDate = this.utcDateFormat.parse(birthdayStringFromServer);
        } catch (Throwable e) {
            // an unparsable value yields no birthday
        }

        if (utcDate != null) {
            // utc time
            long time = utcDate.getTime();

            Calendar validBirthday = Calendar.getInstance();
            validBirthday.clear();
            validBirthday.setTimeInMillis(time);

            switch (this.locale.getLocaleType()) {
                case KOREA:
                    // 국내 한정 14세 미만 생년월일 설정 불가능
                    if (validBirthday.before(oldestBirthdayLimit) || validBirthday.after(latestBirthdayLimit)) {
                        return null;
                    }
                    break;
                default:
                    break;
            }
            return validBirthday;
        }
        return null;
    }
}
