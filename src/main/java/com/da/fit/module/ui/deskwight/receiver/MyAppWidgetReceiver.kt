/*
 * Draws the home-screen weight widget as one bitmap and pushes it to each placed instance through
 * RemoteViews. `render` reads the user's record JSON from the `weight_widget` preferences, builds
 * a seven-day series of points, paints the card, and wires taps to open `MyWeightActivity`.
 * `onUpdate` renders from that cache right away and enqueues `WeightWidgetSync` work: a periodic
 * unique job and a one-shot unique job. The companion's `lastFrames` map is shared by every call.
 * It is read and written only while holding the Companion lock, so that repeated identical renders
 * can be skipped.
 */
package com.da.fit.module.ui.deskwight.receiver

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.content.res.ResourcesCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.da.fit.App
import com.da.fit.R
import com.da.fit.common.utils.UserSession
import com.da.fit.module.ui.record.bean.UserRecordBean
import com.da.fit.module.ui.record.bean.UserWeekRecord
import com.da.fit.module.ui.record.view.MyWeightActivity
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class MyAppWidgetReceiver : AppWidgetProvider() {

    companion object {
        private const val DESIGN_WIDTH = 349f
        private const val DESIGN_HEIGHT = 164f
        private const val PERIODIC_WORK = "weight-widget-periodic"
        private const val EVENT_WORK = "weight-widget-event"
        private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * Holds the last rendered size and JSON for each widget id; `onDeleted` clears entries,
         * and `render` rewrites them after every successful update.
         */
        private val lastFrames = mutableMapOf<Int, Frame>()

        fun ids(context: Context): IntArray =
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, MyAppWidgetReceiver::class.java))

        /**
         * Returns early when no widget is placed. `REPLACE` drops any pending one-shot request, so
         * bursts of calls collapse into one queued run.
         */
        fun refresh() {
            val context: Context = App.getInstance()
            if (ids(context).isEmpty()) return
            WorkManager.getInstance(context).enqueueUniqueWork(
                EVENT_WORK,
                ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(WeightWidgetSync::class.java).build()
            )
        }

        @Synchronized
        fun render(context: Context, targets: IntArray = ids(context)) {
            if (targets.isEmpty()) return
            val userId = UserSession.getInstance().userId
            val cachedJson = context
                .getSharedPreferences("weight_widget", Context.MODE_PRIVATE)
                .getString("user_$userId", "").orEmpty()
            // An empty or unparsable cache falls back to a default `UserRecordBean`, so the widget
            // still draws with placeholders instead of failing.
            val record = runCatching { Gson().fromJson(cachedJson, UserRecordBean::class.java) }
                .getOrNull() ?: UserRecordBean()
            val manager = AppWidgetManager.getInstance(context)

            targets.forEach { appWidgetId ->
                val options = manager.getAppWidgetOptions(appWidgetId)
                // Missing options read as 0, and the dp size then falls back to the 349x164 design
                // size.
                val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                    .takeIf { it > 0 } ?: DESIGN_WIDTH.toInt()
                val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                    .takeIf { it > 0 } ?: DESIGN_HEIGHT.toInt()
                // Skip re-rendering when size and cached data are unchanged
                val frame = Frame(width, height, cachedJson)
                // `Frame` is a data class, so equal width, height and JSON means this widget
                // already shows this exact image.
                if (lastFrames[appWidgetId] == frame) return@forEach

                val bitmap = renderBitmap(context, record, width, height)
                val views = RemoteViews(context.packageName, R.layout.app_widget_layout)
                views.setImageViewBitmap(R.id.weight_widget_image, bitmap)

                val intent = Intent(context, MyWeightActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Using the widget id as the request code keeps a separate PendingIntent per
                // widget even though every intent is identical.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    appWidgetId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                views.setOnClickPendingIntent(R.id.weight_widget_root, pendingIntent)
                views.setOnClickPendingIntent(R.id.weight_widget_add_action, pendingIntent)
                views.setContentDescription(
                    R.id.weight_widget_image,
                    if (record.currentWeight > 0) {
                        "体重记录，当前${formatWeight(record.currentWeight)}斤，连续记录${record.continueCheckDays ?: 0}天"
                    } else {
                        "体重记录，暂无体重数据"
                    }
                )
                manager.updateAppWidget(appWidgetId, views)
                // Recorded only after `updateAppWidget`, so a throw before this point leaves the
                // widget eligible for a retry.
                lastFrames[appWidgetId] = frame
            }
        }

        private fun renderBitmap(
            context: Context,
            data: UserRecordBean,
            targetWidth: Int,
            targetHeight: Int
        ): Bitmap {
            // Caps the bitmap's longer side at 1047 px and the upscale at 3x. For example, 349x164
            // dp gives min(3, 1047/349 = 3) = 3, so the bitmap is 1047x492. `coerceAtLeast(1)`
            // avoids dividing by zero.
            val outputScale = min(3f, 1047f / max(targetWidth, targetHeight).coerceAtLeast(1))
            val width = (targetWidth * outputScale).toInt().coerceAtLeast(1)
            val height = (targetHeight * outputScale).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Fits the 349x164 design into the bitmap and centres it. For a 600x600 bitmap, scale
            // = min(1.719, 3.66) = 1.719, and the vertical offset is (600 − 282)/2 ≈ 159. All
            // later drawing uses design units.
            val scale = min(bitmap.width / DESIGN_WIDTH, bitmap.height / DESIGN_HEIGHT)
            canvas.translate((bitmap.width - scale * DESIGN_WIDTH) / 2f, (bitmap.height - scale * DESIGN_HEIGHT) / 2f)
            canvas.scale(scale, scale)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val ink = Color.rgb(64, 63, 70)
            val secondary = Color.rgb(101, 99, 108)
            val tertiary = Color.rgb(167, 164, 180)
            val primary = context.resources.getColor(R.color.colorPrimary)
            val success = Color.rgb(84, 205, 142)
            val numberFont = ResourcesCompat.getFont(context, R.font.number)
                ?: Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            val semiBold = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)

            paint.color = Color.WHITE
            canvas.drawRoundRect(
                RectF(0f, 0f, DESIGN_WIDTH, DESIGN_HEIGHT),
                28f,
                28f,
                paint
            )
            
            // Tints only the leftmost 112 units over the white card. CLAMP keeps everything to the
            // right transparent.
            paint.shader = LinearGradient(
                0f,
                0f,
                112f,
                0f,
                Color.argb(51, 249, 102, 102),
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP
            )
            canvas.drawRoundRect(
                RectF(0f, 0f, DESIGN_WIDTH, DESIGN_HEIGHT),
                28f,
                28f,
                paint
            )
            // Cleared so that the later solid fills, text and bars are not painted through the
            // gradient.
            paint.shader = null

            val flame = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.widget_weight_flame
            )
            val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            canvas.drawBitmap(flame, null, RectF(14f, 13f, 38f, 41f), bitmapPaint)
            // The pixels are already copied into the output bitmap, so the decoded resource can be
            // freed at once.
            flame.recycle()

            drawText(
                canvas,
                paint,
                (data.continueCheckDays ?: 0).toString(),
                39f,
                34f,
                20f,
                Color.rgb(254, 186, 86),
                numberFont
            )
            drawText(canvas, paint, "今日体重", 14f, 62f, 12f, ink, semiBold)

            val currentWeight = data.currentWeight.takeIf { it > 0 }
            val currentWeightText = currentWeight?.let(::formatWeight) ?: "—"
            drawText(canvas, paint, currentWeightText, 14f, 102f, 29f, ink, numberFont)
            // `paint` still holds size 29 and the number font from the previous call, so
            // `measureText` returns the weight's drawn width. The unit starts 4 units after that
            // width (14 + width + 4).
            drawText(
                canvas,
                paint,
                "斤",
                paint.measureText(currentWeightText) + 18f,
                101f,
                11f,
                secondary,
                semiBold
            )

            val points = weightPoints(data)
            // Keeps only flagged days, whose weights may be carried forward from earlier days. The
            // difference is taken between the last two of these.
            val recordedWeights = points.filter { it.recorded }.map { it.weight }
            val lastDiff = if (recordedWeights.size >= 2) {
                recordedWeights.last() - recordedWeights[recordedWeights.lastIndex - 1]
            } else {
                null
            }
            // Positive values get an explicit "+"; negatives carry their own sign. For example,
            // 120.4 then 119.8 gives "-0.6".
            val lastDiffText = lastDiff?.let {
                "较上次  ${if (it > 0) "+" else ""}${formatWeight(it.toDouble())}斤"
            } ?: "较上次  —"
            drawText(canvas, paint, lastDiffText, 14f, 126f, 10f, tertiary)

            drawText(canvas, paint, "近7天体重变化", 126f, 27f, 13f, ink, semiBold)
            val weekDiff = data.weekDiffWeight
            // The sign of `weekDiff` picks both the wording and the colour: a drop uses the
            // success green, a rise uses the app's primary colour, and zero uses grey.
            val dropText = when {
                weekDiff < 0 -> "持续下降 ${formatWeight(abs(weekDiff))}斤"
                weekDiff > 0 -> "近7天上升 ${formatWeight(weekDiff)}斤"
                else -> "近7天保持稳定"
            }
            val dropColor = when {
                weekDiff < 0 -> success
                weekDiff > 0 -> primary
                else -> tertiary
            }
            drawText(canvas, paint, dropText, 126f, 44f, 10f, dropColor)

            paint.color = Color.rgb(255, 232, 238)
            canvas.drawCircle(319f, 28f, 16f, paint)
            val addIcon = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.widget_weight_add
            )
            canvas.drawBitmap(addIcon, null, RectF(310f, 19f, 328f, 37f), bitmapPaint)
            addIcon.recycle()

            drawBars(canvas, paint, points, primary, ink, tertiary)
            return bitmap
        }

        /**
         * Builds exactly seven points, from six days ago through today. A day with no positive
         * weight reuses the previous day's value. The seed is the first valid weight in list
         * order, not by date, or `currentWeight` when there is none. `recorded` comes only from
         * `isRecord == 1`, independent of whether a weight was present.
         */
        private fun weightPoints(data: UserRecordBean): List<WeightPoint> {
            val weekRecords = data.userWeekRecords?.filterNotNull().orEmpty()
            // If two records share a date, `associateBy` keeps the later one in the list.
            val recordByDate = weekRecords.associateBy(::recordDate)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            var lastKnownWeight = firstValidWeight(weekRecords) ?: data.currentWeight.toFloat()

            return (0 until 7).map {
                val date = dateFormatter.format(calendar.time)
                val record = recordByDate[date]
                val weight = record?.weight?.toFloatOrNull()?.takeIf { it > 0 } ?: lastKnownWeight
                lastKnownWeight = weight
                WeightPoint(
                    date = date,
                    label = weekdayLabel(calendar),
                    weight = weight,
                    recorded = record?.isRecord == 1
                ).also {
                    // The date advances only after the point has captured the current date and
                    // label, so index 0 is six days ago.
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }
        }

        private fun firstValidWeight(records: List<UserWeekRecord>): Float? =
            records.firstNotNullOfOrNull { record ->
                record.weight?.toFloatOrNull()?.takeIf { it > 0f }
            }

        /**
         * Takes the first 10 characters to match the `yyyy-MM-dd` keys. `recordTime` is used only
         * when `recordDate` is null or blank.
         */
        private fun recordDate(record: UserWeekRecord): String =
            (record.recordDate.orEmpty().ifBlank { record.recordTime.orEmpty() }).take(10)

        /**
         * Maps `DAY_OF_WEEK` to a one-character label. Sunday falls to the `else` branch.
         */
        private fun weekdayLabel(calendar: Calendar): String =
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.MONDAY -> "一"
                Calendar.TUESDAY -> "二"
                Calendar.WEDNESDAY -> "三"
                Calendar.THURSDAY -> "四"
                Calendar.FRIDAY -> "五"
                Calendar.SATURDAY -> "六"
                else -> "日"
            }

        private fun drawBars(
            canvas: Canvas,
            paint: Paint,
            points: List<WeightPoint>,
            primary: Int,
            ink: Int,
            tertiary: Int
        ) {
            val values = points.map { it.weight }
            // Only positive weights set the scale. A flat series gets range 1, so every bar takes
            // the minimum height instead of dividing by zero.
            val min = values.filter { it > 0 }.minOrNull() ?: 0f
            val max = values.filter { it > 0 }.maxOrNull() ?: 0f
            val range = (max - min).takeIf { it > 0 } ?: 1f
            points.forEachIndexed { index, point ->
                val x = 127f + index * 29f
                val normalized = if (point.weight > 0) (point.weight - min) / range else 0f
                // Bars stand on y = 128 and are 36 to 58 units tall. For example, with min 120 and
                // max 124, a weight of 122 normalises to 0.5, giving a top of 128 − 47 = 81.
                val barTop = 128f - (36f + normalized * 22f)
                val weightText = if (point.weight > 0) formatWeight(point.weight.toDouble()) else "—"
                drawText(
                    canvas,
                    paint,
                    weightText,
                    x + 10f,
                    65f,
                    8f,
                    if (index == points.lastIndex) primary else tertiary,
                    align = Paint.Align.CENTER
                )

                // Unflagged days keep the carried height but are drawn in the translucent tint
                // used by the card gradient.
                paint.color = if (point.recorded) primary else Color.argb(51, 249, 102, 102)
                canvas.drawRoundRect(RectF(x, barTop, x + 20f, 128f), 6f, 6f, paint)
                drawText(
                    canvas,
                    paint,
                    point.label,
                    x + 10f,
                    151f,
                    10f,
                    if (index == points.lastIndex) ink else tertiary,
                    if (index == points.lastIndex) Typeface.DEFAULT_BOLD else Typeface.DEFAULT,
                    Paint.Align.CENTER
                )
            }
        }

        /**
         * Sets every text attribute on the shared `paint` on each call, so no attribute leaks in
         * from an earlier draw, apart from the shader, which is cleared separately.
         */
        private fun drawText(
            canvas: Canvas,
            paint: Paint,
            text: String,
            x: Float,
            baseline: Float,
            size: Float,
            color: Int,
            typeface: Typeface = Typeface.DEFAULT,
            align: Paint.Align = Paint.Align.LEFT
        ) {
            paint.color = color
            paint.textSize = size
            paint.typeface = typeface
            paint.textAlign = align
            paint.style = Paint.Style.FILL
            canvas.drawText(text, x, baseline, paint)
        }

        /**
         * `Locale.US` keeps the decimal point a dot whatever the device locale, and the value is
         * rounded to one decimal, e.g. 119.85 → "119.9" or "119.8" depending on its binary value.
         */
        private fun formatWeight(weight: Double): String =
            String.format(Locale.US, "%.1f", weight)

        private data class WeightPoint(
            val date: String,
            val label: String,
            val weight: Float,
            val recorded: Boolean
        )

        private data class Frame(val width: Int, val height: Int, val state: String)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // Draws from the cached JSON before any worker runs, so the widget shows the last known
        // data immediately.
        render(context, appWidgetIds)
        // `KEEP` leaves an existing 30-minute schedule untouched, so repeated updates do not
        // restart its timing.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            PERIODIC_WORK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(WeightWidgetSync::class.java, 30L, TimeUnit.MINUTES).build()
        )
        refresh()
    }

    /**
     * A resize changes width or height, so the new `Frame` differs and this widget is redrawn at
     * its new size.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        render(context, intArrayOf(appWidgetId))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // Takes the same lock as `render`, so removing entries cannot overlap with a render
        // writing into the map.
        synchronized(Companion) {
            appWidgetIds.forEach(lastFrames::remove)
        }
    }

    /**
     * The platform calls this when the last instance is removed, so both unique jobs are
     * cancelled.
     */
    override fun onDisabled(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(PERIODIC_WORK)
        WorkManager.getInstance(context).cancelUniqueWork(EVENT_WORK)
    }
}
