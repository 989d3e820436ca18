/*
 * Reads timing from HLS playlist lines. One helper scans a list of lines for the next #EXTINF
 * duration and adds it to a start time. The other turns an ISO-8601-style timestamp string into a
 * Date, or null. The static initializer sets every field once: three tag patterns and the strings
 * that parseDate uses to rewrite text before it tries its SimpleDateFormat patterns.
 */
package app.hls;

import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsDateParser {
    public static final Pattern daterangePattern;
    public static final Pattern extinfPattern;
    public static final Pattern programDateTimePattern;
    public static final String fractionRegex;
    public static final String timezoneColonRegex;
    public static final TimeZone utcZone;
    public static final String zSuffixRegex;
    public static final String zeroOffset;

    static {
        Pattern compile = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
        extinfPattern = compile;
        Pattern compile2 = Pattern.compile("#EXT-X-DATERANGE:(.+)");
        daterangePattern = compile2;
        Pattern compile3 = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");
        programDateTimePattern = compile3;
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        utcZone = timeZone;
        // Matches a dot or comma followed by at least three digits. parseDate keeps only the first
        // three, so ':30.123456' becomes ':30.123', which the 'SSS' patterns can read.
        fractionRegex = "[.,]([\\d]{3})[\\d]*";
        zSuffixRegex = "Z$";
        zeroOffset = "+0000";
        timezoneColonRegex = "([-+][\\d]{2}):([\\d]{2})";
    }

    // Adds the duration of the first #EXTINF line at or after index i to d; d + 1 if there is none.
    public static double getSegmentEndTime(List<String> list, int i, double d) {
        // This is the fallback when no #EXTINF line is found: d = 10 yields 11.0. The loop stops
        // at the first #EXTINF line even if the pattern fails there, which adds 0. So
        // '#EXTINF:6.006,' with d = 10 gives 16.006, but an unmatched duration gives 10.
        double d2 = d + 1.0d;
        int size = list.size();
        while (true) {
            if (i >= size) {
                break;
            }
            String str = list.get(i);
            if (str.startsWith("#EXTINF")) {
                Matcher matcher = extinfPattern.matcher(str);
                d2 = d + (matcher.find() ? Double.parseDouble(matcher.group(1)) : 0.0d);
                break;
            } else {
                i++;
            }
        }
        return d2;
    }

    public static Date parseDate(String str) {
        Date parsed;
        // DateFormat.parse reads only a leading part of the text, so any trailing text after the
        // fields a format matches is ignored.
        String replaceAll = str.replaceAll(fractionRegex, ".$1");
        if (Build.VERSION.SDK_INT < 24) {
            // The "X" pattern is unavailable here, so offsets are rewritten to the "+hhmm" form.
            replaceAll = replaceAll.replaceAll(timezoneColonRegex, "$1$2").replaceAll(zSuffixRegex, zeroOffset);
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList2.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"));
        }
        arrayList2.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList2.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
        }
        arrayList2.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
        // Every format is set to UTC, so text with no offset, which only the last pattern accepts,
        // is read as UTC time.
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            ((DateFormat) it.next()).setTimeZone(utcZone);
        }
        // The first format that accepts the text wins.
        Iterator it2 = arrayList2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                parsed = null;
                break;
            }
            try {
                parsed = ((DateFormat) it2.next()).parse(replaceAll);
                break;
            } catch (ParseException e) {
            }
        }
        if (parsed instanceof Date) {
            return parsed;
        }
        return null;
    }
}
