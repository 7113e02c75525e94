package org.pelvizo.research.pdf.mapper

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatter.ISO_DATE
import java.time.format.DateTimeFormatter.ISO_DATE_TIME
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE
import java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME
import java.time.format.DateTimeFormatter.ISO_ZONED_DATE_TIME
import java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
import java.time.format.DateTimeParseException
import java.time.temporal.TemporalQuery
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.springframework.stereotype.Component

/**
 * All functions live in the companion object; the class itself only passes "Dates" to
 * FunctionProviderBase.
 */
@Component
class DateFunctions : FunctionProviderBase("Dates") {
  companion object {
    /**
     * Order matters because parseDateString takes the first formatter that yields a value. A zoned
     * string parsed into LocalDateTime keeps its local fields and drops the zone without
     * converting, so "2019-07-13T20:30:15+02:00" gives 20:30:15.
     */
    private val parsableFormats = listOf(
      ISO_ZONED_DATE_TIME,
      ISO_LOCAL_DATE_TIME,
      ISO_LOCAL_DATE,
      ISO_DATE_TIME,
      ISO_DATE,
      RFC_1123_DATE_TIME
    ).map { safeParserGenerator(it) }

    /**
     * Turns Date strings and Long epoch milli timestamps into LocalDateTime instances.  LocalDateTime instances
     * will be returned as-is.  Other formats will throw an error.
     */
    private fun parseDate(date: Any): LocalDateTime {
      // A Long is read as epoch millis in UTC. Integer division drops the sub-second part, so 1500
      // gives 1970-01-01T00:00:01, and -1500 truncates toward zero to -1 second. Int, Double and
      // other number types are not Long and reach the exception branch.
      return when (date) {
        is Long -> LocalDateTime.ofEpochSecond(date / MILLIS_PER_SECOND, 0, ZoneOffset.UTC)
        is String -> parseDateString(date)
        is LocalDateTime -> date
        else -> throw IllegalArgumentException("Unable to parse $date")
      }
    }

    /**
     * Parses a date string first by checking if it is a "now" request and, if not, trying a series of approved
     * formats one-by-one and returning the first one that succeeds to parse.  If none can be parsed, a
     * DateTimeParseException is thrown.
     */
    private fun parseDateString(dateString: String): LocalDateTime {
      // The comparison ignores case, so "NOW" and "Now" also match.
      return if (dateString.lowercase(Locale.getDefault()) == "now") {
        // This uses the system default zone, unlike Long input, which is read as UTC.
        LocalDateTime.now()
      } else {
        // The matching parser runs twice, once in the test and once to produce the result. Each
        // run parses the same text with the same formatter, so both runs give the same value.
        parsableFormats.firstOrNull { it(dateString) != null }?.let { it(dateString) }
          ?: throw DateTimeParseException("Unrecognized date format", dateString, 0)
      }
    }

    /**
     * This wraps a formatter so that a parse failure becomes null, letting the caller try the next
     * format. Only DateTimeParseException is caught; any other exception still propagates.
     */
    private fun safeParserGenerator(formatter: DateTimeFormatter): (String) -> LocalDateTime? {
      return { dateString ->
        try {
          formatter.parseLocalDateTime(dateString)
        } catch (e: DateTimeParseException) {
          null
        }
      }
    }

    /**
     * Parse a date string based on a supplied pattern.  Patterns are those used by DateTimeFormatter.
     * https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html
     *
     * usage: #parseDate("2019-01-01", "yyyy-MM-dd")
     * returns: a LocalDateTime for 1/1/19
     */
    @MapperFunction(
      registeredName = "parseDate",
      description = "ex: #parseDate(\"2019-01-01\", \"yyyy-MM-dd\") = [LocalDateTime for 1/1/19] " +
        " Parse a date string based on a supplied pattern.  Patterns are those used by the DateTimeFormatter class " +
        "in Java 11: https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html.  " +
        "Use this method when #formatDate cannot parse the supplied date format."
    )
    /**
     * JvmStatic also exposes this as a static method of DateFunctions itself, not only through the
     * companion instance.
     */
    @JvmStatic
    fun parseDate(date: String, pattern: String): LocalDateTime {
      // Text that does not match the pattern throws DateTimeParseException, and an invalid pattern
      // throws IllegalArgumentException from ofPattern.
      return DateTimeFormatter.ofPattern(pattern).parseLocalDateTime(date)
    }

    /**
     * A text with a date and no time gives the start of that day.
     */
    private fun DateTimeFormatter.parseLocalDateTime(text: String): LocalDateTime =
      parseBest(text, TemporalQuery { LocalDateTime.from(it) }, TemporalQuery { LocalDate.from(it) })
        .let { it as? LocalDateTime ?: (it as LocalDate).atStartOfDay() }

    /**
     * Format a date with a given DateTimeFormatter pattern.  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.  For pattern information, see
     * https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html
     *
     * usage #parseAndFormatDate(1563071415000, "yyyy-MM-dd")
     * returns: "2019-07-13"
     */
    @MapperFunction(
      registeredName = "parseAndFormatDate",
      description = "ex: #parseAndFormatDate(1563071415000, \"yyyy-MM-dd\") = \"2019-07-13\"  " +
        "Format a date with a given DateTimeFormatter pattern.  " +
        "Allowed inputs include Long timestamps (millis from epoch), date strings in ISO_LOCAL_DATE_TIME format, and " +
        "previously parsed LocalDateTime objects returned from the #parseDate function.  " +
        "For pattern information, see " +
        "https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html"
    )
    /**
     * This is the only function here that accepts null.
     */
    @JvmStatic
    fun parseAndFormatDate(date: Any?, pattern: String): String {
      // Null input returns an empty string instead of failing. Non-null input that parseDate
      // cannot handle still throws.
      return date?.let { parseDate(it).format(DateTimeFormatter.ofPattern(pattern)) } ?: ""
    }

    /**
     * Format a previously parsed date using #parseDate with a given DateTimeFormatter pattern.  Use this function
     * instead of #parseAndFormatDate if you've already got a parsed date and need to create a second formatted date.
     * For pattern information, see
     * https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html
     *
     * usage #formatDate(#parseDate("2019-01-01", "yyyy-MM-dd"), "m/d/yy")
     */
    @MapperFunction(
      registeredName = "formatDate",
      description = "ex: #formatDate(#parseDate(\"2019-01-01\", \"yyyy-MM-dd\"), \"m/d/yy\") = \"7/13/19\" " +
        " Format a previously parsed date using #parseDate with a given DateTimeFormatter pattern.  " +
        "For pattern information, see " +
        "https://docs.oracle.com/en/java/javase/11/docs/api/java.base/java/time/format/DateTimeFormatter.html"
    )
    @JvmStatic
    fun formatDate(date: LocalDateTime, pattern: String): String {
      return date.format(DateTimeFormatter.ofPattern(pattern))
    }

    /**
     * Return the date of a given value in "yyyy-MM-dd" format.  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.
     *
     * usage #date(1563071415000)
     * returns: "2019-07-13"
     */
    @MapperFunction(
      registeredName = "date",
      description = "ex: #date(1563071415000) = \"2019-07-13\" " +
        " Return the date of a given value in \"yyyy-MM-dd\" format.  " +
        "Allowed inputs include Long timestamps (millis from epoch), date " +
        "strings in ISO_LOCAL_DATE_TIME format (), and previously parsed LocalDateTime objects returned " +
        "from the #parseDate function."
    )
    @JvmStatic
    fun date(date: Any): String {
      // The output is zero-padded, so July 3 of 2019 gives "2019-07-03".
      return parseDate(date).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
    }

    /**
     * Return the month of a given date (M).  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.
     *
     * usage #month("2019-07-13T20:30:15")
     * returns: "7"
     */
    @MapperFunction(
      registeredName = "month",
      description = "ex: #month(\"2019-07-13T20:30:15\") = \"7\" " +
        " Return the month of a given date (M).  Allowed inputs include Long timestamps (millis from epoch), date " +
        "strings in ISO_LOCAL_DATE_TIME format (), and previously parsed LocalDateTime objects returned " +
        "from the #parseDate function."
    )
    @JvmStatic
    fun month(date: Any): String {
      // "M" is unpadded, so July gives "7", not "07".
      return parseDate(date).format(DateTimeFormatter.ofPattern("M"))
    }

    /**
     * Return the day of the month of a given date (d).  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.
     *
     * usage #day("2019-07-13T20:30:15")
     * returns: "13"
     */
    @MapperFunction(
      registeredName = "day",
      description = "ex: #day(\"2019-07-13T20:30:15\") = \"13\" " +
        " Return the day of the month of a given date (d).  Allowed inputs include Long timestamps (millis from " +
        "epoch), date strings in ISO_LOCAL_DATE_TIME format (), and previously parsed LocalDateTime objects returned " +
        "from the #parseDate function."
    )
    @JvmStatic
    fun day(date: Any): String {
      // "d" is unpadded, so the 3rd gives "3", not "03".
      return parseDate(date).format(DateTimeFormatter.ofPattern("d"))
    }

    /**
     * Return the 4 digit year of a given date (yyyy).  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.
     *
     * usage #year("2019-07-13T20:30:15")
     * returns: "2019"
     */
    @MapperFunction(
      registeredName = "year",
      description = "ex: #year(\"2019-07-13T20:30:15\") = \"2019\" " +
        " Return the 4 digit year of a given date (yyyy).  Allowed inputs include Long timestamps (millis from epoch), date " +
        "strings in ISO_LOCAL_DATE_TIME format (), and previously parsed LocalDateTime objects returned " +
        "from the #parseDate function."
    )
    @JvmStatic
    fun year(date: Any): String {
      // "yyyy" pads to four digits, so year 987 gives "0987".
      return parseDate(date).format(DateTimeFormatter.ofPattern("yyyy"))
    }

    /**
     * Return the two-digit year of a given date (yy).  Allowed inputs include Long timestamps (millis from epoch),
     * date strings in ISO_LOCAL_DATE_TIME format, and previously parsed LocalDateTime objects returned
     * from the #parseDate function.
     *
     * usage #year2("2019-07-13T20:30:15")
     * returns: "19"
     */
    @MapperFunction(
      registeredName = "year2",
      description = "ex: #year2(\"2019-07-13T20:30:15\") = \"19\" " +
        " Return the two-digit year of a given date (yy).  Allowed inputs include Long timestamps (millis from epoch), " +
        "date strings in ISO_LOCAL_DATE_TIME format (), and previously parsed LocalDateTime objects returned " +
        "from the #parseDate function."
    )
    @JvmStatic
    fun year2(date: Any): String {
      // "yy" keeps only the last two digits, so 2019 gives "19" and 2000 gives "00".
      return parseDate(date).format(DateTimeFormatter.ofPattern("yy"))
    }
  }
}
