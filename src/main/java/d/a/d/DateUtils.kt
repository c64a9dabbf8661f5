package d.a.d

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date helpers of the challenge models: the "updated" cutoff and the parsing of the API's ISO-8601
 * date strings.
 */
object DateUtils {

    /** The moment one day before [now], in milliseconds; [now] itself is left unchanged. */
    @JvmStatic
    fun dayBeforeInMillis(now: Calendar): Long = (now.clone() as Calendar).apply { add(Calendar.DATE, -1) }.timeInMillis

    /** [date] ("2020-01-31T12:00:00+09:00" or with "Z") as a Calendar, or null when it does not parse. */
    @JvmStatic
    fun parseIsoDate(date: String?): Calendar? {
        if (date.isNullOrEmpty()) return null
        return try {
            Calendar.getInstance().apply {
                time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(date)!!
            }
        } catch (e: ParseException) {
            null
        }
    }
}
