/*
 * Gathers small stand-alone helpers in one companion object and one stateless adapter class. The
 * helpers cover ASCII case conversion and comparison, Guava-style lenient formatting and null
 * checks, UTF-8 line reading, first-element flow collection, collection-to-array copying, bounded
 * system-property parsing, a seek-table reader, byte escaping, player localization JSON and keyset
 * loading. They mostly call one another only in small ways: checkNotNull formats its message with
 * lenientFormat, readText and readLines close through closeQuietly, the Int systemProp delegates
 * to the Long one, and collectionToArray returns the shared EMPTY_ARRAY. The instance overrides
 * each cast or wrap their argument and delegate, including AES-CMAC parameter parsing and AES-EAX
 * parameter serialization.
 */
package app.util2

import app.util.ValueSupplier
import com.google.android.gms.internal.ads.ad1
import com.google.android.gms.internal.ads.c10
import com.google.android.gms.internal.ads.d12
import com.google.android.gms.internal.ads.g02
import com.google.android.gms.internal.ads.hx1
import com.google.android.gms.internal.ads.i02
import com.google.android.gms.internal.ads.if1
import com.google.android.gms.internal.ads.j12
import com.google.android.gms.internal.ads.jh1
import com.google.android.gms.internal.ads.kx1
import com.google.android.gms.internal.ads.ly1
import com.google.android.gms.internal.ads.mt1
import com.google.android.gms.internal.ads.oy1
import com.google.android.gms.internal.ads.p32
import com.google.android.gms.internal.ads.qz1
import com.google.android.gms.internal.ads.uk0
import com.google.android.gms.internal.ads.ux
import com.google.android.gms.internal.ads.vu1
import com.google.android.gms.internal.ads.vx1
import com.google.android.gms.internal.ads.w90
import com.google.android.gms.internal.ads.wu1
import com.google.android.gms.internal.ads.x_2
import com.google.android.gms.internal.ads.yi0
import com.google.android.gms.internal.ads.yr
import com.google.android.gms.internal.ads.zzgsc
import com.google.android.gms.internal.atv_ads_framework.zzu
import com.google.android.gms.internal.measurement.oa_2
import com.google.android.gms.internal.pal.b_2
import com.google.android.gms.internal.pal.c_2
import com.google.android.gms.internal.pal.d_2
import com.google.android.gms.internal.pal.e_2
import com.google.android.gms.internal.pal.f_2
import com.google.android.gms.internal.pal.g
import com.google.android.gms.internal.pal.h_2
import com.google.android.gms.internal.pal.i_2
import com.google.android.gms.internal.pal.j_2
import com.google.android.gms.internal.pal.k_2
import com.google.android.gms.internal.pal.l_2
import com.google.android.gms.internal.pal.m_2
import com.google.android.gms.internal.pal.n_2
import com.google.android.gms.internal.play_billing.q3_2
import com.quatera.appmobile.R
import ads.AdBreak
import common.Checks
import config.SourceConfig
import config.SourceConfigId
import crypto.KeysetSource
import flow.DistinctFlow
import flow.FirstCollector
import flow.FirstElementCollector
import flow.Flow
import flow.FlowConstants
import flow.SafeFlow
import inject.Provider
import io.Source
import keys.KeyParameters
import mapping.Mapper
import media.MetadataPeeker
import player.PlayerTranslations
import runtime.RefHolder
import state.StateFlows
import types.Marker
import ui.Builder
import java.io.BufferedReader
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance fields, so every instance behaves the same; the companion creates several only
 * to get distinct objects, each usable through any of the implemented interfaces.
 */
class AdPodPosition : ValueSupplier, Marker, yi0, yr, kx1, hx1, Provider, Mapper {
    companion object {
        /**
         * Starts as null and is assigned by no code in this class.
         */
        @JvmField
        var mainThread: Thread? = null

        /**
         * Companion properties initialize in textual order, so the five instances above the init
         * block exist before it runs, while m2Factory and lastInstance are created after it.
         */
        @JvmField
        val primaryInstance: AdPodPosition = AdPodPosition()

        @JvmField
        val secondaryInstance: AdPodPosition = AdPodPosition()

        @JvmField
        val w90Factory: w90 = w90(2)

        @JvmField
        val uk0Factory: uk0 = uk0(1)

        @JvmField
        val tertiaryInstance: AdPodPosition = AdPodPosition()

        @JvmField
        val ifFactory: if1 = if1()

        @JvmField
        val jhFactory: jh1 = jh1()

        @JvmField
        val quaternaryInstance: AdPodPosition = AdPodPosition()

        @JvmField
        val quinaryInstance: AdPodPosition = AdPodPosition()

        /**
         * Every constructed object is discarded; the block only runs these constructors once, in
         * this order, when the companion is first initialized.
         */
        init {
            n_2()
            n_2()
            n_2()
            b_2()
            c_2(1)
            d_2(1)
            n_2()
            n_2()
            n_2()
            j_2(1)
            k_2(1)
            c_2(0)
            e_2(0)
            f_2(0)
            g()
            h_2()
            i_2()
            n_2()
            k_2(0)
            l_2()
        }

        @JvmField
        val m2Factory: m_2 = m_2()

        /**
         * Shared zero-length result for empty input to collectionToArray, so callers receive the
         * same instance each time and must not write into it.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val lastInstance: AdPodPosition = AdPodPosition()

        @JvmStatic
        fun toLowerCaseAscii(str: String): String {
            // Scans for the first A–Z character and returns the original instance untouched if
            // there is none; otherwise it copies once and converts only from that index on, e.g.
            // "abC" becomes "abc" since 'C' (67) xor 32 is 'c' (99). Characters outside A–Z,
            // non-ASCII letters included, are kept.
            val length = str.length
            var i = 0
            while (i < length) {
                if (str[i] in 'A'..'Z') {
                    val charArray = str.toCharArray()
                    for (j in i until length) {
                        val c = charArray[j]
                        if (c in 'A'..'Z') {
                            charArray[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // Each argument is replaced in place by its string form: null becomes "null", and an
            // argument whose toString throws is logged at WARNING and replaced by a marker built
            // from its class name and identity hash, so formatting never fails because of a bad
            // argument.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for " + objectToString, e
                            )
                        androidx.activity.result.c_2.f("<", objectToString, " threw ").append(e.javaClass.name)
                            .append(">").toString()
                    }
                }
            }
            // The capacity guess allows 16 characters per argument on top of the template length.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            // Each %s consumes the next argument, and the loop stops early once no placeholder is
            // left. Example: ("a %s b", 1, 2) gives "a 1 b [2]", while ("%s %s", 1) gives "1 %s"
            // because a placeholder with no argument stays literal.
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                templateStart = placeholderStart + 2
                argIndex++
            }
            builder.append(template, templateStart, template.length)
            // arguments without a placeholder are appended in square brackets
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (i in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[i])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkNotNull(obj: Any?) {
            // With no arguments the message is the template unchanged, and the exception thrown is
            // zzu rather than NullPointerException.
            if (obj == null) {
                throw zzu(lenientFormat("expected a non-null reference"))
            }
        }

        @JvmStatic
        fun parseSeekTable(data: ad1): x_2 {
            data.f(1)
            val length = data.n()
            val start = data.b.toLong()
            val size = length.toLong()
            // The point count is the length divided by 18, truncated, so a length of 54 and a
            // length of 55 both give 3 points.
            val pointCount = length / 18
            var sampleNumbers = LongArray(pointCount)
            var offsets = LongArray(pointCount)
            for (i in 0 until pointCount) {
                val sampleNumber = data.s()
                // -1 marks a placeholder point; the table ends there
                if (sampleNumber == -1L) {
                    sampleNumbers = sampleNumbers.copyOf(i)
                    offsets = offsets.copyOf(i)
                    break
                }
                sampleNumbers[i] = sampleNumber
                offsets[i] = data.s()
                data.f(2)
            }
            // start and size are captured before the loop; the value passed here is start + size -
            // data.b, e.g. start 10, length 54 and data.b of 28 at this point pass 36.
            data.f((start + size - data.b).toInt())
            // Both arrays have the same length: pointCount, or the index at which the -1 marker
            // was met.
            return x_2(0, sampleNumbers, offsets)
        }

        @JvmStatic
        fun toUpperCaseAscii(str: String): String {
            // Mirrors toLowerCaseAscii for a–z, e.g. "Ab" becomes "AB", and a string with no
            // lowercase ASCII letter is returned as the same instance.
            val length = str.length
            var i = 0
            while (i < length) {
                if (str[i] in 'a'..'z') {
                    val charArray = str.toCharArray()
                    for (j in i until length) {
                        val c = charArray[j]
                        if (c in 'a'..'z') {
                            charArray[j] = (c.code xor 32).toChar()
                        }
                    }
                    return String(charArray)
                }
                i++
            }
            return str
        }

        @JvmStatic
        fun checkNotNullProvided(value: Any?) {
            if (value == null) {
                // Unlike checkNotNull, this throws a plain NullPointerException with a fixed
                // message.
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        @JvmStatic
        fun checkBuilderRequirement(requirementClass: Class<*>, value: Any?) {
            if (value == null) {
                // The message uses the canonical class name, e.g. "java.lang.String must be set";
                // for anonymous or local classes getCanonicalName returns null, so it reads "null
                // must be set".
                throw IllegalStateException("${requirementClass.canonicalName} must be set")
            }
        }

        @JvmStatic
        fun equalsIgnoreCaseAscii(str: String, str2: CharSequence): Boolean {
            val length = str.length
            // The identity and length checks come first, so the loop only runs on strings of equal
            // length.
            if (str === str2) return true
            if (length != str2.length) return false
            for (i in 0 until length) {
                val charAt = str[i]
                val charAt2 = str2[i]
                if (charAt != charAt2) {
                    // OR-ing 32 folds ASCII upper case onto lower case, and subtracting 97 maps
                    // a–z onto 0..25, while any other character lands at 26 or above once the char
                    // wraps. Example: 'A' and 'a' both give 0 and match, but '@' and '`' both fold
                    // to 96, giving 65535, which fails the below-26 test, so they count as
                    // different.
                    val c1 = ((charAt.code or 32) - 97).toChar()
                    if (c1 >= '\u001a' || c1 != ((charAt2.code or 32) - 97).toChar()) {
                        return false
                    }
                }
            }
            return true
        }

        // true unless the byte is a UTF-8 continuation byte
        @JvmStatic
        fun isUtf8Start(b: Byte): Boolean {
            // -65 is 0xBF as a signed byte, and continuation bytes 0x80–0xBF are -128..-65, so
            // those fail the test and every other byte passes.
            return b > -65
        }

        @JvmStatic
        fun fromAdBreak(adBreak: AdBreak): Int {
            // A null or empty offset gives 5, "pre" gives 1, "post" gives 3, and any other
            // non-empty text, e.g. "10%", gives 2. The matches are exact and case-sensitive.
            if (adBreak.offset != null && !adBreak.offset.isEmpty()) {
                if (adBreak.offset.equals("pre")) {
                    return 1
                }
                if (adBreak.offset.equals("post")) {
                    return 3
                }
                return 2
            }
            return 5
        }

        @JvmStatic
        fun readText(stream: InputStream): String {
            val builder = StringBuilder()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // readLine strips "\n", "\r" and "\r\n", and each line is then followed by a
                // single "\n", so line endings come out normalized and the text ends with "\n"
                // even when the stream did not. On an IOException the text read so far is
                // returned.
                while (true) {
                    val line = reader.readLine() ?: break
                    builder.append(line)
                    builder.append("\n")
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closing the BufferedReader also closes the wrapped InputStream; a null reader,
                // when construction failed, is skipped.
                closeQuietly(reader)
            }
            return builder.toString()
        }

        // only the first closeable is closed
        @JvmStatic
        fun closeQuietly(vararg closeables: Closeable?) {
            val closeable = closeables[0]
            if (closeable != null) {
                // An IOException from close is printed and swallowed, so callers see no close
                // failure.
                try {
                    closeable.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun newArray(capacity: Int): Array<Any?> {
            // A negative capacity throws IllegalArgumentException, and zero yields an empty array.
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls(capacity)
        }

        @JvmStatic
        fun readLines(stream: InputStream): ArrayList<String> {
            val list = ArrayList<String>()
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                // Line terminators are dropped; on an IOException the list holds the lines read
                // before the failure.
                while (true) {
                    val line = reader.readLine() ?: break
                    list.add(line)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                closeQuietly(reader)
            }
            return list
        }

        @JvmStatic
        fun <T> ensureSafeFlow(flow: Flow<T>): Flow<T> {
            // A SafeFlow, or a DistinctFlow already built with the default key selector and
            // equivalence, is returned as is, so it is not wrapped a second time; any other flow
            // is wrapped in a new DistinctFlow.
            if (flow is SafeFlow<*>) {
                return flow
            }
            if (flow is DistinctFlow<*> &&
                flow.keySelector === FlowConstants.defaultKeySelector &&
                flow.areEquivalent === FlowConstants.defaultAreEquivalent
            ) {
                return flow
            }
            return DistinctFlow(flow)
        }

        @JvmStatic
        fun escapeBytes(byteString: com.google.protobuf.f_2): String {
            val sb = StringBuilder(byteString.size())
            for (i in 0 until byteString.size()) {
                val value = byteString.a(i)
                // Ten control and quote bytes get C-style escapes, and any other byte in 32..126
                // is appended as its own character.
                when (value.toInt()) {
                    7 -> sb.append("\\a")
                    8 -> sb.append("\\b")
                    9 -> sb.append("\\t")
                    10 -> sb.append("\\n")
                    11 -> sb.append("\\v")
                    12 -> sb.append("\\f")
                    13 -> sb.append("\\r")
                    34 -> sb.append("\\\"")
                    39 -> sb.append("\\'")
                    92 -> sb.append("\\\\")
                    else -> if (value >= 32 && value <= 126) {
                        sb.append(value.toInt().toChar())
                    } else {
                        // Every remaining byte becomes a backslash and three octal digits taken
                        // from bits 7–6, 5–3 and 2–0 of its int value: 0 gives \000, and -1 (0xFF)
                        // gives \377 because the masks discard the sign-extended bits.
                        sb.append('\\')
                        sb.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                        sb.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                        sb.append(((value.toInt() and 7) + 48).toChar())
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        suspend fun firstOrThrow(flow: StateFlows.FlowCollector, predicate: StateFlows.FlowValue): Any? {
            // Checks.NULL is a sentinel, so a stream whose matching element is itself null still
            // counts as found, and only a stream with no match throws.
            val none = Checks.NULL
            val ref = RefHolder<Any?>()
            ref.element = none
            val collector = FirstCollector(predicate, ref)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                // An AbortFlowException owned by this collector ends collection normally; one from
                // any other collector is rethrown so outer aborts still propagate.
                if (e.owner !== collector) {
                    throw e
                }
            }

            // The predicate's toString appears in the NoSuchElementException message.
            if (ref.element !== none) {
                return ref.element
            } else {
                throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
            }
        }

        @JvmStatic
        suspend fun <T> firstElementOrThrow(flow: Flow<T>): Any? {
            // Same sentinel and abort handling as firstOrThrow, except that the first element of
            // any value is taken.
            val none = Checks.NULL
            val ref = RefHolder<Any?>()
            ref.element = none
            val collector = FirstElementCollector(ref)
            try {
                flow.collect(collector)
            } catch (e: AbortFlowException) {
                if (e.owner !== collector) {
                    throw e
                }
            }

            if (ref.element !== none) {
                return ref.element
            } else {
                throw NoSuchElementException("Expected at least one element")
            }
        }

        @JvmStatic
        fun toPairType(sourceConfig: SourceConfig): SourceConfigId {
            return SourceConfigId(sourceConfig.id, sourceConfig.generation)
        }

        @JvmStatic
        fun isProbablyText(source: Source): Boolean {
            return try {
                val buf = Source()
                // Copies at most the first 64 bytes into a separate buffer and checks at most 16
                // code points.
                source.copyTo(buf, 0L, minOf(source.size, 64L))
                var i = 0
                while (i < 16 && !buf.exhausted()) {
                    val codePoint = buf.readUtf8CodePoint()
                    // Whitespace controls such as tab or newline pass, while a NUL or ESC makes
                    // the source count as binary. An empty source returns true.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                true
            } catch (ignored: EOFException) {
                false
            }
        }

        // the body is empty; only the non-null check on the frame remains
        @JvmStatic
        fun requireFrame(frame: Continuation<*>) {
        }

        @JvmStatic
        fun fillNulls(from: Int, endExclusive: Int, array: Array<Any?>) {
            // Clears the half-open range from until endExclusive; when from is not below
            // endExclusive nothing is written.
            for (i in from until endExclusive) {
                array[i] = null
            }
        }

        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
            var value: String? = null
            // A SecurityException is treated as an unset property, so the default applies.
            try {
                value = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            // The default is returned without the range check below.
            if (value == null) {
                return defaultValue
            }
            // Only whole decimal numbers parse; text such as "8k" or "1.5" throws
            // IllegalStateException instead of falling back to the default.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
            // Both bounds are inclusive, e.g. with the Int overload's defaults "0" throws while
            // "1" passes.
            if (parsed !in minValue..maxValue) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        @JvmStatic
        fun systemProp(propertyName: String, defaultValue: Int, minValue: Int = 1, maxValue: Int = Int.MAX_VALUE): Int {
            // The range check runs on the Long value before narrowing, so the result always fits
            // in an Int.
            return systemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        @JvmStatic
        fun rethrowIfFatal(th: Throwable) {
            // Only these three fatal types are rethrown; any other Throwable returns normally for
            // the caller to handle.
            when (th) {
                is VirtualMachineError -> throw th
                is ThreadDeath -> throw th
                is LinkageError -> throw th
            }
        }

        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            // The size is read once; the loop trusts the iterator and adapts if it yields more or
            // fewer elements than that size.
            val size = collection.size
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    var result = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val next = i + 1
                        result[i] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // the collection yielded more elements than its size reported: grow by half
                            var newSize = (next * 3 + 1) ushr 1
                            // Growing by half, e.g. from 10 to 15, can overflow for very large
                            // arrays; then the size is capped at 2147483645, and an array already
                            // that large throws OutOfMemoryError.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than reported: the array is trimmed to the count
                            // actually read.
                            return result.copyOf(next)
                        }
                        i = next
                    }
                }
            }
            return EMPTY_ARRAY
        }

        @JvmStatic
        fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            // Follows the java.util.Collection.toArray(T[]) contract: the given array is reused
            // when large enough, and null marks the end when it has spare room.
            val size = collection.size
            if (size == 0) {
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null
                }
                return array
            }
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size reported: grow by half
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = 2147483645
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array is reused and not filled, the slot after the last
                    // element is set to null and that same array is returned; e.g. 3 elements in a
                    // length-5 array leave index 3 null.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }

        @JvmStatic
        fun buildLocalization(translations: PlayerTranslations): JSONObject {
            try {
                // The context is held through a reference that can be empty; then an empty object
                // is returned without any lookup.
                val context = translations.contextRef.get() ?: return JSONObject()
                val localization = JSONObject()
                // The result has one entry keyed by the default locale's language code, e.g. "en",
                // which holds an "errors" object.
                val language = Locale.getDefault().language
                val languageEntry = JSONObject()
                val errors = JSONObject()
                val badConnection = context.getString(R.string.jwplayer_errors_bad_connection)
                // Putting null with org.json removes the key, so an empty string resource is left
                // out of "errors" rather than stored as an empty string.
                errors.put("badConnection", if (badConnection.isEmpty()) null else badConnection)
                val cantLoadPlayer = context.getString(R.string.jwplayer_errors_cant_load_player)
                errors.put("cantLoadPlayer", if (cantLoadPlayer.isEmpty()) null else cantLoadPlayer)
                val cantPlayVideo = context.getString(R.string.jwplayer_errors_cant_play_video)
                errors.put("cantPlayVideo", if (cantPlayVideo.isEmpty()) null else cantPlayVideo)
                val liveStreamDown = context.getString(R.string.jwplayer_errors_live_stream_down)
                errors.put("liveStreamDown", if (liveStreamDown.isEmpty()) null else liveStreamDown)
                val protectedContent = context.getString(R.string.jwplayer_errors_protected_content)
                errors.put("protectedContent", if (protectedContent.isEmpty()) null else protectedContent)
                val technicalError = context.getString(R.string.jwplayer_errors_technical_error)
                errors.put("technicalError", if (!technicalError.isEmpty()) technicalError else null)
                languageEntry.put("errors", errors)
                localization.put(language, languageEntry)
                return localization
            } catch (e: JSONException) {
                // The message is read and discarded; any JSON failure yields an empty object.
                e.message
                return JSONObject()
            }
        }

        @JvmStatic
        fun toDex2oatCompilerFilter(id: Int): Int {
            // Ids 0 through 6 map to one more than themselves, 1 through 7, and every other id,
            // negative ones included, maps to 0.
            return when (id) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 0
            }
        }

        @JvmStatic
        fun peekMetadata(input: com.google.android.gms.internal.ads.k_2, parseData: Boolean): c10? {
            // Passing parseData as false supplies Checks.NO_FRAMES as the predicate; true passes
            // null.
            val predicate: Checks? = if (parseData) null else Checks.NO_FRAMES
            val metadata = MetadataPeeker(1).peek(input, predicate)
            // Both a null result and one whose a has size 0 come back as null, so callers only see
            // non-empty metadata.
            if (metadata != null && metadata.a.size != 0) {
                return metadata
            }
            return null
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun readKeyset(source: KeysetSource): mt1 {
            // The stream is closed in the finally block even when parsing throws, and the parse
            // error still propagates.
            val keyset = try {
                j12.z(source.input as InputStream, p32.c)
            } finally {
                (source.input as InputStream).close()
            }
            // A keyset for which u() returns 0 or less is rejected with
            // GeneralSecurityException("empty keyset").
            if (keyset.u() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val entries = mt1.c(keyset)
            return mt1(keyset, entries)
        }
    }

    override fun apply(value: Any?): Any? {
        // Any other argument type fails with ClassCastException.
        return (value as q3_2).b()
    }

    override fun b(json: JSONObject): Any {
        // Wraps the JSON object in a new ux on each call.
        return ux(json)
    }

    @Throws(GeneralSecurityException::class)
    override fun d(serialization: vx1): KeyParameters {
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, even
        // though the method declares the latter.
        val keyTemplate = serialization.b
        if (keyTemplate.A() != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesCmacParameters.parseParameters: " + keyTemplate.A()
            )
        }
        // A failure while parsing the template value is wrapped in GeneralSecurityException with
        // the original as cause.
        val format = try {
            qz1.x(keyTemplate.z(), p32.c)
        } catch (e: zzgsc) {
            throw GeneralSecurityException("Parsing AesCmacParameters failed: ", e)
        }
        val builder = ly1()
        builder.a(format.u())
        builder.b(format.y().u())
        builder.c = oy1.a(keyTemplate.y())
        return builder.c()
    }

    @Throws(GeneralSecurityException::class)
    override fun f(parameters: KeyParameters): vx1 {
        // Non-EAX parameters fail here with ClassCastException. The template carries the AES-EAX
        // type URL, the serialized format with the IV size and b0, and an output prefix type taken
        // from the variant.
        val eaxParameters = parameters as wu1
        val keyTemplate = d12.u()
        keyTemplate.k("type.googleapis.com/google.crypto.tink.AesEaxKey")
        val formatBuilder = g02.v()
        val paramsBuilder = i02.v()
        val ivSize = eaxParameters.c0
        // Each nested message is built in the same order: i() on its builder, then the static
        // setter, then f(); the finished params are set into the format before b0.
        paramsBuilder.i()
        i02.y(paramsBuilder.b as i02, ivSize)
        val params = paramsBuilder.f() as i02
        formatBuilder.i()
        g02.z(formatBuilder.b as g02, params)
        formatBuilder.i()
        g02.A(formatBuilder.b as g02, eaxParameters.b0)
        keyTemplate.l((formatBuilder.f() as g02).zzau())
        val variant = eaxParameters.d0
        val outputPrefixType: Int
        // vu1.b maps to 2, vu1.c to 5 and vu1.d to 4, compared by equality; any other variant
        // throws GeneralSecurityException naming it.
        if (vu1.b == variant) {
            outputPrefixType = 2
        } else if (vu1.c == variant) {
            outputPrefixType = 5
        } else {
            if (vu1.d != variant) {
                throw GeneralSecurityException("Unable to serialize variant: $variant")
            }
            outputPrefixType = 4
        }
        keyTemplate.j(outputPrefixType)
        return vx1.a(keyTemplate.f() as d12)
    }

    override fun get(): Any {
        // Returns a new LinkedHashSet on each call, so callers never share the set and insertion
        // order is kept.
        return LinkedHashSet<Any?>()
    }

    override fun supply(): Any {
        return oa_2.b.zza_3().d()
    }

    /**
     * build()'s result is discarded, and any argument that is not a Builder throws
     * ClassCastException.
     */
    override fun zza(metadata: Any?) {
        (metadata as Builder).build()
    }
}
