/*
 * Collects unrelated helpers in one class that also implements several callback interfaces. The
 * companion holds shared f_2 instances, resource attribute id arrays, Symbol markers and static
 * utilities for hex encoding, lenient %s formatting, view layout changes, Bundle access, list
 * trimming and rectangle math. On the instance side, fetchChartJson serialises a request Body,
 * POSTs it as UTF-8 JSON and returns the response text, which fetchTopViewsChart parses into
 * ChartInfo entries. The two lenient formatters share one algorithm, and the interface methods
 * either delegate or return a fixed value without touching any state.
 */
package com.bumptech.glide

import analytics.AnalyticsHook
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import api.ApiState
import app.ixtatra.player.stream.chart.ChartInfo
import com.google.android.gms.internal.measurement.l_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentContainer
import components.ComponentFactory
import encoding.CharsetConstants
import hooks.ServiceHook
import http.ContentType
import http.HttpClient
import http.HttpRequest
import httputil.ByteArrayRequestBody
import httputil.Checks
import httputil.MediaTypes
import innertube.Body
import java.nio.charset.Charset
import java.util.NoSuchElementException
import java.util.logging.Level
import java.util.logging.Logger
import jobstate.EmptyState
import jobstate.IncompleteStateBox
import json.JsonBuilder
import measurement.FlagSupplier
import org.json.JSONArray
import org.json.JSONObject
import predicates.Predicate
import symbol.Symbol
import tasks.Task
import tasks.TaskContinuation
import media.IdUtils

class f_2 : ServiceHook, TaskContinuation, AnalyticsHook, FlagSupplier, ComponentFactory {


    companion object {
        /**
         * toHexString uses this uppercase table. LOWER_HEX_DIGITS holds the same digits in lowercase.
         */
        @JvmField
        val UPPER_HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F'
        )
        @JvmField
        val LOWER_HEX_DIGITS = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
        )

        /**
         * Each f_2 stored in the companion (c_3, f, B, C, D, E, P, R) is a separate instance; the
         * class declares no properties, so they differ only by identity.
         */
        @JvmField
        val c_3 = f_2()
        @JvmField
        val f = f_2()

        @JvmField
        val s = intArrayOf(
            android.R.attr.id, com.muzzik.apk.R.attr.destination, com.muzzik.apk.R.attr.enterAnim,
            com.muzzik.apk.R.attr.exitAnim, com.muzzik.apk.R.attr.launchSingleTop, com.muzzik.apk.R.attr.popEnterAnim,
            com.muzzik.apk.R.attr.popExitAnim, com.muzzik.apk.R.attr.popUpTo, com.muzzik.apk.R.attr.popUpToInclusive,
            com.muzzik.apk.R.attr.popUpToSaveState, com.muzzik.apk.R.attr.restoreState
        )
        @JvmField
        val x = intArrayOf(
            android.R.attr.name, android.R.attr.defaultValue, com.muzzik.apk.R.attr.argType,
            com.muzzik.apk.R.attr.nullable
        )
        @JvmField
        val y = intArrayOf(
            android.R.attr.autoVerify, com.muzzik.apk.R.attr.action, com.muzzik.apk.R.attr.mimeType,
            com.muzzik.apk.R.attr.uri
        )
        @JvmField
        val z = intArrayOf(
            com.muzzik.apk.R.attr.startDestination
        )
        @JvmField
        val A = intArrayOf(
            android.R.attr.label, android.R.attr.id, com.muzzik.apk.R.attr.route
        )
        @JvmField
        val B = f_2()
        @JvmField
        val C = f_2()
        @JvmField
        val D = f_2()
        @JvmField
        val E = f_2()
        @JvmField
        val F = intArrayOf(
            android.R.attr.name
        )
        @JvmField
        val G = intArrayOf(
            android.R.attr.name
        )
        @JvmField
        val H = intArrayOf(
            com.muzzik.apk.R.attr.defaultNavHost
        )

        /**
         * Named Symbol markers are created once here and shared; EMPTY_NEW and EMPTY_ACTIVE are
         * EmptyState instances built with false and true.
         */
        @JvmField
        val COMPLETING_ALREADY = Symbol("COMPLETING_ALREADY")
        @JvmField
        val COMPLETING_WAITING_CHILDREN = Symbol("COMPLETING_WAITING_CHILDREN")
        @JvmField
        val COMPLETING_RETRY = Symbol("COMPLETING_RETRY")
        @JvmField
        val TOO_LATE_TO_CANCEL = Symbol("TOO_LATE_TO_CANCEL")
        @JvmField
        val SEALED = Symbol("SEALED")
        @JvmField
        val EMPTY_NEW = EmptyState(false)
        @JvmField
        val EMPTY_ACTIVE = EmptyState(true)

        @JvmField
        val P = f_2()
        @JvmField
        val Q = intArrayOf(
            com.muzzik.apk.R.attr.cs_circle_color,
            com.muzzik.apk.R.attr.cs_circle_fill,
            com.muzzik.apk.R.attr.cs_circle_progress_color,
            com.muzzik.apk.R.attr.cs_circle_stroke_width,
            com.muzzik.apk.R.attr.cs_circle_style,
            com.muzzik.apk.R.attr.cs_circle_x_radius,
            com.muzzik.apk.R.attr.cs_circle_y_radius,
            com.muzzik.apk.R.attr.cs_disable_pointer,
            com.muzzik.apk.R.attr.cs_disable_progress_glow,
            com.muzzik.apk.R.attr.cs_end_angle,
            com.muzzik.apk.R.attr.cs_hide_progress_when_empty,
            com.muzzik.apk.R.attr.cs_lock_enabled,
            com.muzzik.apk.R.attr.cs_maintain_equal_circle,
            com.muzzik.apk.R.attr.cs_max,
            com.muzzik.apk.R.attr.cs_move_outside_circle,
            com.muzzik.apk.R.attr.cs_negative_enabled,
            com.muzzik.apk.R.attr.cs_pointer_alpha_ontouch,
            com.muzzik.apk.R.attr.cs_pointer_angle,
            com.muzzik.apk.R.attr.cs_pointer_color,
            com.muzzik.apk.R.attr.cs_pointer_halo_border_width,
            com.muzzik.apk.R.attr.cs_pointer_halo_color,
            com.muzzik.apk.R.attr.cs_pointer_halo_color_ontouch,
            com.muzzik.apk.R.attr.cs_pointer_halo_width,
            com.muzzik.apk.R.attr.cs_pointer_stroke_width,
            com.muzzik.apk.R.attr.cs_progress,
            com.muzzik.apk.R.attr.cs_start_angle,
            com.muzzik.apk.R.attr.cs_use_custom_radii
        )

        @JvmField
        val R = f_2()


        // Appends count '?' placeholders separated by commas.
        @JvmStatic
        fun appendPlaceholders(builder: StringBuilder, count: Int) {
            // Count 3 gives "?,?,?" because the comma is skipped after the last index; a count of
            // 0 or below appends nothing.
            for (index in 0 until count) {
                builder.append("?")
                if (index < count - 1) {
                    builder.append(",")
                }
            }
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            // Each byte becomes two digits, high nibble first; infix and/ushr apply left to right,
            // so (b and 0xF0) ushr 4 picks the high digit. Byte -1 widens to 0xFFFFFFFF, masks to
            // 0xF0 and shifts to 15, which yields "FF"; 0x3A yields "3A". An empty array gives an
            // empty string.
            val digits = UPPER_HEX_DIGITS
            val buf = StringBuilder(2 * bytes.size)
            for (bt in bytes) {
                buf.append(digits[bt.toInt() and 0xF0 ushr 4]).append(digits[bt.toInt() and 0x0F])
            }
            return buf.toString()
        }


        @JvmStatic
        fun clearTopMargin(view: View) {
            // The cast throws ClassCastException unless the view's params are MarginLayoutParams.
            // Assigning the params back to the view is what makes it take up the changed margin.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            view.layoutParams = params
            view.parent.requestLayout() // Force re-layout
        }
        @JvmStatic
        fun hideAndCollapse(view: View) {
            // INVISIBLE on its own keeps the view's space, so the height is set to 0 to give that
            // space up; width and margins stay unchanged, and the same cast rule as clearTopMargin
            // applies.
            view.visibility = View.INVISIBLE
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.height = 0
            view.layoutParams = params
        }
        @JvmStatic
        fun getLast(iterable: Iterable<*>): Any? {
            // Lists are read by index without walking them; other iterables are walked to the end.
            // An empty List throws NoSuchElementException here, while for an empty non-list
            // iterable the iterator's next() decides the outcome.
            return if (iterable is List<*>) {
                if (iterable.isEmpty()) throw NoSuchElementException()
                iterable[iterable.size - 1]
            } else {
                iterable.iterator().run {
                    var last = next()
                    while (hasNext()) last = next()
                    last
                }
            }
        }
        @JvmStatic
        fun getFirst(iterable: Iterable<*>, defaultValue: Any?): Any? {
            // Returns defaultValue only for an empty iterable; a null first element is returned as
            // null.
            val iterator = iterable.iterator()
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            return string == null || string.isEmpty()
        }
        @JvmStatic
        fun lenientFormat(template: String?, vararg args: Any?): String {
            var template: String? = template
            template = template.toString() // null -> "null"
            // replace each argument by its string form, marking arguments whose toString() throws
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // values is the same array as args, only cast, so the args read further down already
            // hold these strings.
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // The fallback text uses the class name and identity hash instead of
                        // toString, because calling toString again would throw again.
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // start substituting the arguments into the '%s' placeholders
            val builder = java.lang.StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Only "%s" is recognised. lenientFormat("%s + %s", 1, 2, 3) gives "1 + 2 [3]". With fewer
                // arguments than placeholders, the extra "%s" stay in the text.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                // Moves past the two characters of "%s" so the next search starts after the
                // placeholder just used.
                templateStart = placeholderStart + 2
                i++
            }
            // Copies the rest of the template after the last used placeholder, including any "%s"
            // left without an argument.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
        @JvmStatic
        fun equal(o1: Any?, o2: Any?): Boolean {
            // Two nulls are equal through ===. A null o1 with a non-null o2 gives false; otherwise
            // o1.equals decides, so the result follows o1's equals and not o2's.
            return if (o1 === o2) true else o1?.equals(o2) ?: false
        }
        @JvmStatic
        fun unboxState(o1: Any?): Any? {
            // A box whose state is null is returned itself, not null; any other value passes
            // through unchanged.
            return if (o1 is IncompleteStateBox) {
                o1.state ?: o1
            } else {
                o1
            }
        }
        @JvmStatic
        fun trapToRect(v: FloatArray): RectF {
            // Starts inverted, with left/top at +infinity and right/bottom at -infinity, so the
            // first point sets every edge. v holds x,y pairs, and each coordinate is rounded to
            // one decimal: 1.26 -> round(12.6)=13 -> 1.3. An odd trailing value is ignored.
            val result = RectF(
                java.lang.Float.POSITIVE_INFINITY, java.lang.Float.POSITIVE_INFINITY, java.lang.Float.NEGATIVE_INFINITY,
                java.lang.Float.NEGATIVE_INFINITY
            )
            var i = 1
            while (i < v.size) {
                val x = Math.round(v[i - 1] * 10) / 10f
                val y = Math.round(v[i] * 10) / 10f
                result.left = if (x < result.left) x else result.left
                result.top = if (y < result.top) y else result.top
                result.right = if (x > result.right) x else result.right
                result.bottom = if (y > result.bottom) y else result.bottom
                i += 2
            }
            // sort() swaps any reversed edges. With no pairs, left +infinity and right -infinity
            // are swapped, giving a rectangle from -infinity to +infinity on both axes.
            result.sort()
            return result
        }

        // True unless the byte is a UTF-8 continuation byte.
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean {
            // Bytes are signed, so continuation bytes 0x80..0xBF appear as -128..-65; -65 itself
            // therefore counts as a continuation byte and gives false.
            return b > -65
        }
        /**
         * Does the same substitution as lenientFormat, but the template must be non-null, and
         * toString failures are logged through logp with an explicit source class and method.
         */
        @JvmStatic
        fun format(template: String, vararg args: Any?): String {
            // replace each argument by its string form, marking arguments whose toString() throws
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
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            val builder = java.lang.StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            // Throws IllegalArgumentException without a message when expression is false, and does
            // nothing otherwise.
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun longHashCode(value: Long): Int {
            // Folds the high 32 bits onto the low 32 with xor, then truncates. For 1L shl 32,
            // 0x1_0000_0000 xor 1 = 0x1_0000_0001, whose low half is 1.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun nullToEmpty(string: String?): String {
            return if (string == null) "" else string
        }

        @JvmStatic
        fun getBundleValue(
            bundle: Bundle,
            key: String,
            klass: Class<*>,
            defaultValueObj: Any?
        ): Any? {
            // A missing key or a stored null returns defaultValueObj without any type check.
            // isAssignableFrom accepts subclasses, so a klass of Number accepts a stored Long; a
            // mismatch throws IllegalStateException naming the key and both types.
            val obj = bundle[key] ?: return defaultValueObj
            if (klass.isAssignableFrom(obj.javaClass)) return obj
            throw IllegalStateException(
                String.format(
                    "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                    key, klass.canonicalName, obj.javaClass.canonicalName
                )
            )
        }

        @JvmStatic
        fun putValue(bundle: Bundle, value: Any) {
            // Only Double and Long keep their type under the key "value"; anything else, Int
            // included, is stored as its toString text, so 5 becomes "5".
            if (value is Double) {
                bundle.putDouble("value", value)
            } else if (value is Long) {
                bundle.putLong("value", value)
            } else {
                bundle.putString("value", value.toString())
            }
        }
        @JvmStatic
        fun slowRemoveIfForRemainingElements(list: MutableList<*>, predicate: Predicate, from: Int, to: Int) {
            // Both passes walk backward, so a removal never shifts an index that is still to be
            // visited. First, elements after to are removed when predicate matches; then indices
            // to-1 down to from are removed without testing, and the element at to is kept. For
            // six elements with from=1 and to=3, indices 5 and 4 are tested, then 2 and 1 are
            // removed.
            var index = list.size - 1
            while (index > to) {
                if (predicate.apply(list[index])) {
                    list.removeAt(index)
                }
                index--
            }
            index = to - 1
            while (index >= from) {
                list.removeAt(index)
                index--
            }
        }
        @JvmStatic
        fun throwIfFatal(t: Throwable) {
            // Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other throwable
            // returns normally so the caller can handle it.
            if (t is VirtualMachineError) {
                throw t
            } else if (t is ThreadDeath) {
                throw t
            } else if (t is LinkageError) {
                throw t
            }
        }
        @JvmStatic
        fun getCornersFromRect(rect: RectF): FloatArray {
            // Corners go in the order top-left, top-right, bottom-right, bottom-left, each as an
            // x,y pair across eight floats.
            val poly = FloatArray(4 * 2)
            poly[0] = rect.left
            poly[1] = rect.top
            poly[2] = rect.right
            poly[3] = rect.top
            poly[4] = rect.right
            poly[5] = rect.bottom
            poly[6] = rect.left
            poly[7] = rect.bottom
            return poly
        }

    }


    /**
     * Returns whatever l_2.b.zza().h() yields, without changing it.
     */
    override fun zza(): Any {
        return l_2.b.zza().h()
    }

    override fun create(container: ComponentContainer): Any {
        // Builds the component by forwarding the container to the static lambda method of
        // AnalyticsConnectorRegistrar.
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun then(task: Task): Any? {
        // Ignores the task and always returns null.
        return null
    }
    fun fetchChartJson(countryCode: String?): String {
        // A null countryCode leaves the Body defaults untouched; otherwise the code is appended to
        // the query and used as both gl and hl.
        var body = Body()

        if (countryCode != null) {
            body.query = "${body.query}${countryCode}"
            body.context.client.gl = countryCode
            body.context.client.hl = countryCode
        }
        val gson = JsonBuilder()
        gson.escapeHtml = false
        val bodyJson: String = gson.create().toJson(body, Body::class.java)
        val yturl = "${ApiState.Keys.chartsUrl}/youtubei/v1/browse?alt=json&key=${ApiState.Keys.apiKey}"
        val client: HttpClient = HttpClient()
        var type: ContentType? = MediaTypes.parse("application/json; charset=utf-8")
        var charset: Charset = CharsetConstants.UTF_8
        // The literal names charset=utf-8, so a charset comes back unless MediaTypes.parse drops
        // it; the null branch retries with an explicit charset and leaves type null if that parse
        // fails.
        val resolvedCharset: Charset? = type!!.charset(null)
        if (resolvedCharset == null) {
            // no charset in the media type: append utf-8, dropping the type if that cannot be parsed
            val typeWithCharset = "$type; charset=utf-8"
            type = null
            try {
                type = MediaTypes.parse(typeWithCharset)
            } catch (e: IllegalArgumentException) {
            }
        } else {
            charset = resolvedCharset
        }
        // Encodes with the resolved charset so the bytes match the charset declared in type.
        val bytes = bodyJson.toByteArray(charset)

        Checks.checkOffsetAndCount(bytes.size.toLong(), 0L, bytes.size.toLong())
        // Wraps the whole byte array from offset 0 with the content type, which may be null if the
        // fallback parse failed.
        val requestBody = ByteArrayRequestBody(type, bytes.size, bytes, 0)

        val builder = HttpRequest.Builder()
        builder.url(yturl)
        builder.method("POST", requestBody)
        builder.header("origin", "https://charts.youtube.com")

        val response = client.newCall(HttpRequest(builder))

        // Returns the whole response body as text; exceptions from execute() or from reading the
        // body propagate to the caller.
        return response.execute().body.string()
    }

    @Throws(Exception::class)
    fun fetchTopViewsChart(countryCode: String?): ArrayList<ChartInfo> {
        val jsonString = fetchChartJson(countryCode)
        var info: ArrayList<ChartInfo>? = ArrayList()
        // The response is walked through contents, sectionListRenderer, contents[0],
        // musicAnalyticsSectionRenderer, content and videos, and any missing key throws
        // JSONException from org.json. Among the videos, the first entry whose listType is
        // TOP_VIEWS_CHART supplies videoViews; if none matches, the result is null.
        val multipleItemsArr: JSONArray? = JSONObject(jsonString)
            .getJSONObject("contents")
            .getJSONObject("sectionListRenderer")
            .getJSONArray("contents")
            .getJSONObject(0)
            .getJSONObject("musicAnalyticsSectionRenderer")
            .getJSONObject("content")
            .getJSONArray("videos").let { array ->
                (0 until array.length())
                    .firstOrNull { array.getJSONObject(it).getString("listType") == "TOP_VIEWS_CHART" }
                    ?.let { array.getJSONObject(it).getJSONArray("videoViews") }
            }

        // When no matching chart list exists, info is left null, and the last line turns that into
        // an exception.
        if (multipleItemsArr==null) {
            info=null
        } else {

            (0 until multipleItemsArr.length()).mapNotNull {
                // Each item needs id, title, videoDuration and artists. If any read throws, that
                // item is skipped and the loop continues, so info may hold fewer entries than the
                // array.
                try {
                    val obj = multipleItemsArr.getJSONObject(it)
                    val id = obj.getString("id")
                    val title = obj.getString("title")
                    // The thumbnail URL is derived from the id and the display duration from the
                    // numeric videoDuration field, both through IdUtils.
                    val cid = IdUtils.getThumbnailUrl(id)
                    val dur = IdUtils.formatDuration(obj.getLong("videoDuration"))
                    val artistsArray = obj.getJSONArray("artists")
                    val artists: ArrayList<String> = ArrayList()
                    for (i in 0 until artistsArray.length()) {
                        // Artist names are added in the order they appear in the array.
                        artists.add(artistsArray.getJSONObject(i).getString("name"))
                    }
                    info!!.add(ChartInfo(id, title, dur, cid, artists))
                } catch (e: Exception) {
                }
            }
        }

        // Throws only when no TOP_VIEWS_CHART list was found; if the list exists but every item
        // fails, an empty list is returned.
        if (info==null) throw Exception("Top Views items not found!") else return info
    }


}
