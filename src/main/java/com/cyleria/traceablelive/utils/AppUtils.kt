/*
 * Turns server timestamps into display strings and adds small helpers for toasts, Base64, fragment
 * swaps, asset reading, coloured text and rounding. Each date function builds two new
 * SimpleDateFormat instances on every call. The first parses the incoming text, in most of them as
 * UTC, and the second prints that instant in the device's default zone with its own pattern before
 * periods are stripped. Nothing is cached, so the functions share no state and can be called in
 * any order. Three helpers also have a plain-function twin with its own JVM name that only
 * forwards to the extension.
 */
package com.cyleria.traceablelive.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.cyleria.traceablelive.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Display labels for time zones, each with its offset written into the text. They are plain
 * strings: nothing in this file maps an entry to a TimeZone, and none of the date functions below
 * read it. As a top-level var, the array reference can be reassigned from anywhere.
 */
var timeZoneValue = arrayOf(
    "(UTC - 12:00) International Date Line West",
    "(UTC-11:00) Coordinated Universal Time-11",
    "(UTC-10:00) Hawaii",
    "(UTC-09:00) Alaska",
    "(UTC-08:00) Baja California",
    "(UTC-08:00) Pacific Time (US & Canada)",
    "(UTC-07:00) Arizona",
    "(UTC-07:00) Chihuahua, La Paz, Mazatlan",
    "(UTC-07:00) Mountain Time (US & Canada)",
    "(UTC-06:00) Central America",
    "(UTC-06:00) Central Time (US & Canada)",
    "(UTC-06:00) Guadalajara, Mexico City, Monterrey",
    "(UTC-06:00) Saskatchewan",
    "(UTC-05:00) Bogota, Lima, Quito, Rio Branco",
    "(UTC-05:00) Chetumal",
    "(UTC-05:00) Eastern Time (US & Canada)",
    "(UTC-05:00) Indiana (East)",
    "(UTC-04:30) Caracas",
    "(UTC-04:00) Asuncion",
    "(UTC-04:00) Atlantic Time (Canada)",
    "(UTC-04:00) Cuiaba",
    "(UTC-04:00) Georgetown, La Paz, Manaus, San Juan",
    "(UTC-03:30) Newfoundland",
    "(UTC-03:00) Brasilia",
    "(UTC-03:00) Buenos Aires",
    "(UTC-03:00) Cayenne, Fortaleza",
    "(UTC-03:00) Greenland",
    "(UTC-03:00) Montevideo",
    "(UTC-03:00) Salvador",
    "(UTC-03:00) Santiago",
    "(UTC-02:00) Coordinated Universal Time-02",
    "(UTC-02:00) Mid-Atlantic - Old",
    "(UTC-01:00) Azores",
    "(UTC-01:00) Cabo Verde Is.",
    "(UTC) Casablanca",
    "(UTC) Coordinated Universal Time",
    "(UTC) Dublin, Edinburgh, Lisbon, London",
    "(UTC) Monrovia, Reykjavik",
    "(UTC+01:00) Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna",
    "(UTC+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague",
    "(UTC+01:00) Brussels, Copenhagen, Madrid, Paris",
    "(UTC+01:00) Sarajevo, Skopje, Warsaw, Zagreb",
    "(UTC+01:00) West Central Africa",
    "(UTC+01:00) Windhoek",
    "(UTC+02:00) Amman",
    "(UTC+02:00) Athens, Bucharest",
    "(UTC+02:00) Beirut",
    "(UTC+02:00) Cairo",
    "(UTC+02:00) Damascus",
    "(UTC+02:00) E. Europe",
    "(UTC+02:00) Harare, Pretoria",
    "(UTC+02:00) Helsinki, Kyiv, Riga, Sofia, Tallinn, Vilnius",
    "(UTC+02:00) Istanbul",
    "(UTC+02:00) Jerusalem",
    "(UTC+02:00) Kaliningrad (RTZ 1)",
    "(UTC+02:00) Tripoli",
    "(UTC+03:00) Baghdad",
    "(UTC+03:00) Kuwait, Riyadh",
    "(UTC+03:00) Minsk",
    "(UTC+03:00) Moscow, St. Petersburg, Volgograd (RTZ 2)",
    "(UTC+03:00) Nairobi",
    "(UTC+03:30) Tehran",
    "(UTC+04:00) Abu Dhabi, Muscat",
    "(UTC+04:00) Baku",
    "(UTC+04:00) Izhevsk, Samara (RTZ 3)",
    "(UTC+04:00) Port Louis",
    "(UTC+04:00) Tbilisi",
    "(UTC+04:00) Yerevan",
    "(UTC+04:30) Kabul",
    "(UTC+05:00) Ashgabat, Tashkent",
    "(UTC+05:00) Ekaterinburg (RTZ 4)",
    "(UTC+05:00) Islamabad, Karachi",
    "(UTC+05:30) Chennai, Kolkata, Mumbai, New Delhi",
    "(UTC+05:30) Sri Jayawardenepura",
    "(UTC+05:45) Kathmandu",
    "(UTC+06:00) Astana",
    "(UTC+06:00) Dhaka",
    "(UTC+06:00) Novosibirsk (RTZ 5)",
    "(UTC+06:30) Yangon (Rangoon)",
    "(UTC+07:00) Bangkok, Hanoi, Jakarta",
    "(UTC+07:00) Krasnoyarsk (RTZ 6)",
    "(UTC+08:00) Beijing, Chongqing, Hong Kong, Urumqi",
    "(UTC+08:00) Irkutsk (RTZ 7)",
    "(UTC+08:00) Kuala Lumpur, Singapore",
    "(UTC+08:00) Perth",
    "(UTC+08:00) Taipei",
    "(UTC+08:00) Ulaanbaatar",
    "(UTC+09:00) Osaka, Sapporo, Tokyo",
    "(UTC+09:00) Seoul",
    "(UTC+09:00) Yakutsk (RTZ 8)",
    "(UTC+09:30) Adelaide",
    "(UTC+09:30) Darwin",
    "(UTC+10:00) Brisbane",
    "(UTC+10:00) Canberra, Melbourne, Sydney",
    "(UTC+10:00) Guam, Port Moresby",
    "(UTC+10:00) Hobart",
    "(UTC+10:00) Magadan",
    "(UTC+10:00) Vladivostok, Magadan (RTZ 9)",
    "(UTC+11:00) Chokurdakh (RTZ 10)",
    "(UTC+11:00) Solomon Is., New Caledonia",
    "(UTC+12:00) Anadyr, Petropavlovsk-Kamchatsky (RTZ 11)",
    "(UTC+12:00) Auckland, Wellington",
    "(UTC+12:00) Coordinated Universal Time+12",
    "(UTC+12:00) Fiji",
    "(UTC+12:00) Petropavlovsk-Kamchatsky - Old",
    "(UTC+13:00) Nuku'alofa",
    "(UTC+13:00) Samoa",
    "(UTC+14:00) Kiritimati Island"
)


/**
 * Toast.makeText needs a thread with a Looper, so call this from the main thread.
 */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// For callers that pass the context first. The JvmName keeps it apart from the extension above,
// which has the same JVM signature (so do the two overloads further down).
@JvmName("toastFor")
fun toast(context: Context, message: String) = context.toast(message)

/**
 * Returns only the local 12-hour clock time, so 14:30 UTC on a device in a UTC+2 zone gives "04:30
 * PM". DateFormat.parse reads from the start and ignores trailing text such as fractional seconds,
 * but it throws ParseException if the start does not match.
 */
fun convertToOnlyHour(dateToParse : String) : String{

    // The pattern carries no zone marker, so UTC must be set here. Without it the text would be
    // read as device-local time and no offset would be applied.
    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("hh:mm a", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Prints a two-digit day and an English short month name. The local day can differ from the UTC
 * day near midnight: 23:00 UTC falls on the next day in a UTC+2 zone.
 */
fun convertToOnlyMonth(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val date = serverdateFormatter.parse(dateToParse)
    val localTimeZone = SimpleDateFormat("dd-MMM", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Prints the short month name and four-digit year of the local instant, so a value late on the
 * last UTC day of a month can land in the next month locally.
 */
fun convertToOnlyYear(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val date = serverdateFormatter.parse(dateToParse)
    val localTimeZone = SimpleDateFormat("MMM-yyyy", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Prints the local day without padding, the short month and the year, then a 12-hour time after "
 * - ".
 */
fun convertToTime(dateToParse : String) :String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("d MMM, yyyy - hh:mm a", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * The output holds a literal "|" between the local date and the 12-hour time.
 */
fun convertToDeviceDetailTime(dateToParse : String) :String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("MMM d, yyyy|hh:mm a", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * The two-digit "yy" year drops the century from the output.
 */
fun convertToUserTime(dateToParse : String) :String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("MMM d, yy hh:mm a", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Numeric month/day/year order followed by a 12-hour time with an AM/PM marker.
 */
fun convertToDeviceHistoryTime(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}


/**
 * Same UTC-to-local shift as the others, but this one keeps seconds in the output.
 */
fun convertToSevenSixChannelSettingsTime(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }


    val date = serverdateFormatter.parse(dateToParse)

    // Uses the 24-hour "HH" pattern, so 13:05 and 01:05 print as "13:05" and "01:05".
    val localTimeZone = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}
/**
 * Prints the date only, but the time is still shifted to the local zone first, so the printed day
 * is the local one.
 */
fun convertToSevenSixDeviceDataTime(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}



/**
 * Input and output use the same pattern, so only the zone changes. The result is local wall-clock
 * time with no offset marker: 14:30:00 from UTC becomes 16:30:00 in a UTC+2 zone.
 */
fun convertToTripList(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Expects colon-separated parts and reads the first three as days, hours and minutes. Input with
 * fewer than three parts makes the index access throw IndexOutOfBoundsException, and any fourth
 * part is ignored.
 */
fun convertTimeToHourFormat(timeToParse : String): String{
    // Only this exact string gets the short "00 min". Any other all-zero spelling goes through the
    // split branch.
    return if(timeToParse == "0:00:00:00.0000000") "00 min"
    else {
        val splitData = timeToParse.split(":")
        val dayPart = splitData[0] + " day" + splitData[1] + " hour "
        val hourPart = "$dayPart${splitData[2]} min "
        hourPart
    }

}


/**
 * Kotlin's toByteArray encodes as UTF-8. Base64.DEFAULT wraps long output and ends with a newline,
 * so stripping "\n" leaves one line: "hi" gives "aGk=".
 */
fun convertToBase64(dataToConvert : String) : String{
    val dataInBytes = dataToConvert.toByteArray()
    val encodedData = Base64.encodeToString(dataInBytes,Base64.DEFAULT)
    return encodedData.replace("\n","")
}

/**
 * Neither formatter sets a zone, so both use the device default and no shift happens. The input
 * has no time of day, so the output always ends in "T00:00:00", which is local midnight.
 */
fun convertForReportGenerate(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).apply {
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply{
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * Reads minute-precision text as UTC and returns the local time in the ISO-like pattern. Seconds
 * are always "00".
 */
fun convertToUploadDataLoggerTime(dateToParse : String) : String{

    val serverdateFormatter  = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val date = serverdateFormatter.parse(dateToParse)

    val localTimeZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply{
        timeZone = TimeZone.getDefault()
    }
    return localTimeZone.format(date).replace(".", "")
}

/**
 * ResponseBody.string() reads the whole body and closes it, so the blocking read runs on
 * Dispatchers.IO. A body can be read this way only once.
 */
suspend fun ResponseBody.stringSuspending() =
    withContext(Dispatchers.IO) { string() }

@JvmName("stringSuspendingOf")
suspend fun stringSuspending(body: ResponseBody) = body.stringSuspending()

/**
 * Colours only the first occurrence of textToBold in fullText with a ForegroundColorSpan.
 * targetColor is a colour int, not a resource ID.
 */
fun getCustomTextWithSpecificTextWithDiffColor(textToBold : String,fullText : String,targetColor : Int): SpannableStringBuilder {
    val str = SpannableStringBuilder(fullText)
    // textToBold must occur in fullText: otherwise indexOf returns -1 and setSpan throws on the
    // negative start. For example, "ab" in "xxabyy" spans indices 2 to 4.
    str.setSpan(ForegroundColorSpan(targetColor), fullText.indexOf(textToBold), fullText.indexOf(textToBold) + textToBold.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str

}

/**
 * True only when fingerprint hardware exists and at least one fingerprint is enrolled. Other
 * biometric kinds are not checked.
 */
fun isBioMetricAvailable(context: Context): Boolean {
    val fingerPrintManager = FingerprintManagerCompat.from(context)
    return (fingerPrintManager.isHardwareDetected && fingerPrintManager.hasEnrolledFingerprints())
}

/**
 * Swaps fragments in this fragment's child manager, not the activity's, so container must be a
 * view in this fragment's layout. A null fragment returns without doing anything, and tag defaults
 * to that fragment's current tag.
 */
fun Fragment.replaceFragments(
    fragment: Fragment?,
    addToBackStack: Boolean,
    tag: String? = fragment?.tag,
    container: Int = R.id.frameLayout
) {
    val receiverFragmentManager = fragment ?: return
    val fragmentManager = childFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    // The replace is recorded under tag so Back undoes it. commitAllowingStateLoss lets it run
    // even after state was saved.
    if (addToBackStack) {
        fragmentTransaction.replace(container, receiverFragmentManager, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commitAllowingStateLoss()
    } else {
        // Popping with a null name and INCLUSIVE clears every entry. The pop is queued before the
        // replace, so the new fragment lands on an empty stack. Plain commit throws
        // IllegalStateException if state is already saved.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTransaction.replace(container, receiverFragmentManager, tag)
        fragmentTransaction.commit()
    }
}

/**
 * Activity-level variant. A null fragment or a null activity does nothing, both branches allow
 * state loss, and exceptions from the transaction are caught and printed.
 */
fun replaceFragmentContainerDynamic(
    activity: FragmentActivity?, fragment: Fragment?,
    isAddToBackStack: Boolean, framelayout: Int,
    backStackName: String, tagName: String? = null) {


    if (fragment != null) {
        try {
            if (isAddToBackStack) {

                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(framelayout, fragment)
                    ?.addToBackStack(backStackName)
                    ?.commitAllowingStateLoss()

            } else {

                activity?.supportFragmentManager
                    ?.beginTransaction()
                    ?.replace(framelayout, fragment)
                    ?.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/**
 * Reads the whole asset as UTF-8 text, Kotlin's default for bufferedReader, and use closes the
 * stream even on error. A missing file throws IOException to the caller, and the content is not
 * checked as JSON.
 */
fun Context.loadJSONFromAssets(fileName: String): String = applicationContext.assets.open(fileName).bufferedReader().use{it.readText()}

@JvmName("loadJSONFromAssetsOf")
fun loadJSONFromAssets(context: Context, fileName: String) = context.loadJSONFromAssets(fileName)

/**
 * Rounds toward negative infinity to at most two decimals: 2.678 gives 2.67 and -2.671 gives
 * -2.68. "#.##" drops trailing zeros, so 2.50 returns 2.5.
 */
fun roundOffDecimalToTwoDigit(number: Double): Double? {
    val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
    df.roundingMode = RoundingMode.FLOOR
    return df.format(number).toDouble()
}

/**
 * Wraps each string in a font tag and joins them with one space. The result is markup text that a
 * caller must render as HTML.
 */
fun getColoredString(string1: String, string2: String, context: Context) : String{
    val info1 = String.format("<font color=${ContextCompat.getColor(context, R.color.black)}#000000>%s</font>", string1)
    val info2 = String.format("<font color=#CCCC>%s</font>", string2)
    return "$info1 $info2"
}

/**
 * Integer division truncates toward zero, so 125 gives 2 and -90 gives -1.
 */
fun convertToMinutes(seconds: Int): Int{
    return seconds/60
}

/**
 * 2 gives 120. Values above Int.MAX_VALUE / 60 (35791394) overflow and wrap.
 */
fun convertToSeconds(minutes: Int): Int{
    return minutes*60
}
