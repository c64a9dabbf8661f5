/*
 * Turns a fixed year, month and day into a short-style date string and writes it to the user's
 * output. If building or formatting the date throws, the exception is logged at warning level with
 * the three inputs instead.
 */
package app.actions3

import com.braze.BrazeUser
import app.dates.DateStyle
import app.messages.DateFormats
import app.messages.LogLevel
import app.messages.Logger
import com.appboy.enums.Month
import java.util.Date
import java.util.GregorianCalendar

class MonthStartLabel(private val year: Int, private val month: Month, private val day: Int) :
    (BrazeUser) -> Unit {
    override fun invoke(sink: BrazeUser) {
        try {
            // Hours, minutes and seconds are zero, so the date is the start of that day.
            val calendar = GregorianCalendar(year, month.value, day, 0, 0, 0)
            calendar.timeZone = DateFormats.timeZone
            val date: Date = calendar.getTime()
            val result: String = DateFormats.formatDate(date, DateStyle.SHORT)
            sink.output.write(result)
        } catch (e: Exception) {
            Logger.d(sink, LogLevel.W, e) {
                "year=${year}, month=${month}, day=${day}"
            }
        }
    }
}
