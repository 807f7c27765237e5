/*
 * Renders a 100-day check-in grid into one bitmap per placed widget and pushes it through
 * RemoteViews. Its data lives in SharedPreferences: a start date under "first", per-user weights
 * keyed by date string, and a per-user status holding a date and a checked flag. onUpdate seeds
 * the start date, then calls render and schedules a periodic HundredDaySync. render builds the 100
 * dates from days, lays out and paints the grid, and caches a Frame per widget id to skip
 * identical redraws. onDisabled cancels both sync jobs and wipes the stored data, and the
 * companion lock guards that cache against concurrent render, delete and clear calls.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.widget.RemoteViews

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.da.fit.App
import com.da.fit.R
import com.da.fit.common.utils.UserSession

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 100天自律打卡的桌面小部件。
 */
class HundredDayWidgetProvider : AppWidgetProvider() {

    /**
     * Holds every per-widget input that changes the picture except the base height; data-class
     * equality, including the content of weights, lets render skip a widget whose inputs match its
     * last drawn frame.
     */
    private data class Frame(
        val width: Int,
        val height: Int,
        val weights: List<String?>,
        val checkedToday: Boolean,
    )

    override fun onUpdate(
        context: Context,
        manager: AppWidgetManager,
        ids: IntArray,
    ) {
        /**
         * Mode 0 is the private mode.
         */
        val sp = context.getSharedPreferences("hundred_day", 0)
        /**
         * The start date is written only once, so the 100-day window stays fixed across later
         * updates; commit writes it synchronously before render reads it through days.
         */
        if (!sp.contains("first")) {
            sp.edit().putString("first", formatter.format(Date())).commit()
        }
        render(context, ids)
        /**
         * KEEP leaves an existing schedule untouched, so repeated onUpdate calls don't restart the
         * 30-minute period.
         */
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            PERIODIC,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(HundredDaySync::class.java, 30, TimeUnit.MINUTES).build(),
        )
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        manager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        // A resize changes width or height and therefore the Frame, so this widget is redrawn
        // rather than skipped.
        render(context, intArrayOf(appWidgetId))
    }

    override fun onDisabled(context: Context) {
        // Cancels both the 30-minute schedule and any one-time sync queued by refresh.
        WorkManager.getInstance(context).cancelUniqueWork(PERIODIC)
        WorkManager.getInstance(context).cancelUniqueWork("hundred-day-sync")
        clearLocalWidgetData(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Locks the companion object, the same monitor that the @Synchronized companion functions
        // use, so this cannot interleave with render or clearLocalWidgetData.
        synchronized(Companion) {
            val editor = context.getSharedPreferences(SIZE_PREFERENCES, 0).edit()
            appWidgetIds.forEach { appWidgetId ->
                lastFrame.remove(appWidgetId)
                // Drops the stored base height so it does not outlive the removed widget.
                editor.remove(baseHeightKey(appWidgetId))
            }
            editor.apply()
        }
    }

    companion object {
        private const val PERIODIC = "hundred-day-periodic"
        private const val SIZE_PREFERENCES = "hundred_day_widget_size"
        /**
         * Equal to 5/3: with a base height of 354, the grid switches to five columns at a height
         * of 590 or more.
         */
        private const val EXPANDED_HEIGHT_RATIO = 1.6666666f
        /**
         * Returns a new formatter on each access, so no instance is shared between threads;
         * Locale.US keeps the digits ASCII, so the yyyy-MM-dd strings sort in date order.
         */
        private val formatter
            get() = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * Memory only, so after a process restart the first render always redraws.
         */
        private val lastFrame = mutableMapOf<Int, Frame>()

        fun ids(c: Context) = AppWidgetManager.getInstance(c).getAppWidgetIds(
            ComponentName(c, HundredDayWidgetProvider::class.java),
        )

        /**
         * Does nothing while no widget is placed; REPLACE drops a still-pending sync and queues a
         * fresh one.
         */
        fun refresh() {
            val c = App.instance
            if (ids(c).isNotEmpty()) {
                WorkManager.getInstance(c).enqueueUniqueWork(
                    "hundred-day-sync",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequest.Builder(HundredDaySync::class.java).build(),
                )
            }
        }

        /**
         * Clears only the current user's weight and status files; files of other user ids remain.
         */
        @Synchronized
        private fun clearLocalWidgetData(context: Context) {
            val userId = UserSession.getInstance().userId
            context.getSharedPreferences("hundred_day", 0)
                .edit()
                .remove("first")
                .apply()
            context.getSharedPreferences("hundred_weights_$userId", 0)
                .edit()
                .clear()
                .apply()
            context.getSharedPreferences("hundred_day_status_$userId", 0)
                .edit()
                .clear()
                .apply()
            context.getSharedPreferences(SIZE_PREFERENCES, 0)
                .edit()
                .clear()
                .apply()
            lastFrame.clear()
        }

        /**
         * Returns an empty list when no start date is stored, and then every cell draws as empty.
         * Otherwise it returns the start date and the 99 days after it, with Calendar handling
         * month and year rollover. A stored value that is not yyyy-MM-dd makes parse throw.
         */
        fun days(c: Context): List<String> {
            val first = c.getSharedPreferences("hundred_day", 0)
                .getString("first", null) ?: return emptyList()
            val format = formatter
            val calendar = Calendar.getInstance().apply { time = format.parse(first)!! }
            return ArrayList<String>(100).apply {
                repeat(100) {
                    add(format.format(calendar.time))
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }

        @Synchronized
        fun render(
            c: Context,
            targets: IntArray = ids(c),
        ) {
            // Returns before reading any preferences when no widget is placed.
            if (targets.isEmpty()) return
            val session = UserSession.getInstance()
            val weightPreferences = c.getSharedPreferences(
                "hundred_weights_${session.userId}",
                0,
            )
            val todayDate = formatter.format(Date())
            val statusPreferences = c.getSharedPreferences(
                "hundred_day_status_${session.userId}",
                0,
            )
            // A checked flag saved on an earlier date reads as not checked today.
            val checkedToday = statusPreferences.getString("date", null) == todayDate &&
                statusPreferences.getBoolean("checked", false)
            // A weight is shown only while a token is present and the day is not after today; the
            // string comparison works because both sides use the same zero-padded format.
            val weights = days(c).map { day ->
                if (session.token.isNotBlank() && day <= todayDate) {
                    weightPreferences.getString(day, null)
                } else {
                    null
                }
            }
            val manager = AppWidgetManager.getInstance(c)
            // Landscape reads the max width and min height, while portrait reads the min width and
            // max height.
            val landscape = c.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE
            // The card is decoded only if some widget actually draws, is shared by all targets in
            // this call, and is recycled at the end.
            val card = lazy {
                BitmapFactory.decodeResource(c.resources, R.drawable.widget_hundred_day_card)
            }
            targets.forEach { appWidgetId ->
                val options = manager.getAppWidgetOptions(appWidgetId)
                val fallbackHeightKey = if (landscape) {
                    AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
                } else {
                    AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
                }
                val width = options.getInt(
                    if (landscape) AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
                    else AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH,
                ).takeIf { it > 0 } ?: 338
                // Falls back to 338 by 354 when the options are missing or zero.
                val height = options.getInt(fallbackHeightKey).takeIf { it > 0 } ?: 354
                val sizePreferences = c.getSharedPreferences(SIZE_PREFERENCES, 0)
                val baseHeightKey = baseHeightKey(appWidgetId)
                // The first height seen for a widget is stored as its base, so later stretching is
                // measured against it.
                val baseHeight = sizePreferences.getInt(baseHeightKey, 0).takeIf {
                    it > 0
                } ?: height.also {
                    sizePreferences.edit().putInt(baseHeightKey, it).apply()
                }
                val frame = Frame(width, height, weights, checkedToday)
                if (lastFrame[appWidgetId] == frame) return@forEach
                // Dividing by width/338 makes cssWidth always 338, so the layout works in a
                // 338-wide space; 169 by 177 gives a scale of 0.5 and css 338 by 354.
                val scale = width / 338f
                val cssWidth = width / scale
                val cssHeight = height / scale
                // Switch to the taller five-column grid once the widget is stretched well beyond its first height
                val useFiveColumns = height >= baseHeight * EXPANDED_HEIGHT_RATIO
                val columns = if (useFiveColumns) 5 else 10
                val rows = 100 / columns
                val topPadding = if (useFiveColumns) 78f else 68f
                // 47 covers the left margin plus the label column, 15 is the right margin and 4
                // each gap: ten columns give (338-47-15-36)/10 = 24 and five columns give 52.
                val cellWidth = (cssWidth - 47f - 15f - (columns - 1) * 4f) / columns
                // Ten rows at css height 354 give (354-68-36-36)/10 = 21.4; twenty rows at 590
                // give (590-78-36-76)/20 = 20.
                val cellHeight = (cssHeight - topPadding - 36f - (rows - 1) * 4f) / rows
                val rowHeight = cellHeight + 4f
                // Caps the bitmap's longer side at 960 px and the density at 2x: 338 by 354
                // becomes 676 by 708, and 600 by 800 becomes 720 by 960.
                val frameScale = minOf(2f, 960f / maxOf(width, height))
                val bitmap = Bitmap.createBitmap(
                    (width * frameScale).toInt().coerceAtLeast(1),
                    (height * frameScale).toInt().coerceAtLeast(1),
                    Bitmap.Config.ARGB_8888,
                )
                val canvas = Canvas(bitmap)
                // Maps css units to bitmap pixels, so all drawing below uses css coordinates.
                canvas.scale(bitmap.width / cssWidth, bitmap.height / cssHeight)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                    color = Color.WHITE
                }
                canvas.drawRoundRect(RectF(0f, 0f, cssWidth, cssHeight), 28f, 28f, paint)
                drawStrip(canvas, card, paint, 65, 6, 274, 45, cssWidth / 2 - 104f, 6f)
                // The top-right badge is drawn grey and translucent while today is not checked.
                if (!checkedToday) {
                    paint.colorFilter = ColorMatrixColorFilter(
                        ColorMatrix().apply { setSaturation(0f) },
                    )
                    paint.alpha = 110
                }
                drawStrip(canvas, card, paint, 294, 20, 326, 53, cssWidth - 44f, 20f)
                // Without this reset the footer and every cell would also come out grey and faded.
                paint.colorFilter = null
                paint.alpha = 255
                drawStrip(canvas, card, paint, 115, 325, 225, 345, cssWidth / 2 - 54f, cssHeight - 36f + 8f)
                val muted = Color.rgb(65, 63, 73)
                val primary = c.resources.getColor(R.color.colorPrimary)
                paint.textSize = 13f
                paint.textAlign = Paint.Align.CENTER
                paint.color = muted
                // Counts every stored weight, and that count sits above the grid.
                canvas.drawText(
                    "${weights.count { it != null }}/100",
                    cssWidth / 2,
                    if (useFiveColumns) 62f else 58f,
                    paint,
                )
                // Cells fill row by row: with ten columns, index 23 is row 2, column 3.
                repeat(100) { index ->
                    val value = weights.getOrNull(index)
                    val row = index / columns
                    val column = index % columns
                    val left = 16f + 31f + column * (cellWidth + 4f)
                    val top = topPadding + row * rowHeight
                    if (column == 0) {
                        // Labels each row by its day range, so row 2 with ten columns reads 21–30.
                        val first = row * columns + 1
                        val last = first + columns - 1
                        paint.textSize = 8f
                        paint.color = muted
                        if (useFiveColumns) {
                            paint.textAlign = Paint.Align.CENTER
                            // Five-column labels are centred vertically from the font metrics,
                            // while ten-column labels use a fixed 3-unit offset.
                            canvas.drawText(
                                "$first–$last",
                                13f + 16f,
                                top + cellHeight / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f,
                                paint,
                            )
                        } else {
                            paint.textAlign = Paint.Align.CENTER
                            canvas.drawText(
                                "$first–$last",
                                13f + 16f,
                                top + cellHeight / 2f + 3,
                                paint,
                            )
                        }
                    }
                    // Empty cells get a light grey outline; recorded cells are filled with the
                    // primary colour.
                    paint.color = if (value == null) Color.rgb(218, 224, 232) else primary
                    paint.style = if (value == null) Paint.Style.STROKE else Paint.Style.FILL
                    paint.strokeWidth = 0.75f
                    canvas.drawRoundRect(
                        RectF(left, top, left + cellWidth, top + cellHeight),
                        6f,
                        6f,
                        paint,
                    )
                    // Text must be drawn with FILL, otherwise the glyphs of empty cells would be
                    // outlined.
                    paint.style = Paint.Style.FILL
                    paint.textSize = if (useFiveColumns) 10f else 8f
                    paint.color = if (value == null) Color.GRAY else Color.WHITE
                    if (useFiveColumns) {
                        paint.textAlign = Paint.Align.CENTER
                        canvas.drawText(
                            value ?: "—",
                            left + cellWidth / 2f,
                            top + cellHeight / 2f -
                                (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f,
                            paint,
                        )
                    } else {
                        paint.textAlign = Paint.Align.CENTER
                        canvas.drawText(value ?: "—", left + cellWidth / 2f, top + cellHeight / 2f + 3, paint)
                    }
                }
                val views = RemoteViews(c.packageName, R.layout.widget_hundred_day)
                views.setImageViewBitmap(R.id.hundred_day_image, bitmap)
                val status = if (checkedToday) "今日已打卡" else "今日未打卡"
                // Exposes the count and today's status to screen readers, since the image itself
                // carries no text.
                views.setContentDescription(
                    R.id.hundred_day_image,
                    "100天自律打卡，已记录${weights.count { it != null }}天，$status",
                )
                manager.updateAppWidget(appWidgetId, views)
                // The cache is updated only after the widget has received its new views.
                lastFrame[appWidgetId] = frame
            }
            // Checking isInitialized avoids decoding the card just to recycle it.
            if (card.isInitialized()) card.value.recycle()
        }

        private fun baseHeightKey(appWidgetId: Int) = "base_height_$appWidgetId"

        // Source coordinates are card units; the card bitmap itself is drawn at 3x.
        private fun drawStrip(
            canvas: Canvas,
            card: Lazy<Bitmap>,
            paint: Paint,
            sourceLeft: Int,
            sourceTop: Int,
            sourceRight: Int,
            sourceBottom: Int,
            targetLeft: Float,
            targetTop: Float,
        ) {
            // The target rectangle keeps the source size in card units, so each strip draws at one
            // css unit per card unit.
            canvas.drawBitmap(
                card.value,
                Rect(
                    sourceLeft * 3,
                    sourceTop * 3,
                    sourceRight * 3,
                    sourceBottom * 3,
                ),
                RectF(
                    targetLeft,
                    targetTop,
                    targetLeft + sourceRight - sourceLeft,
                    targetTop + sourceBottom - sourceTop,
                ),
                paint,
            )
        }
    }
}
