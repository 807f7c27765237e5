/*
 * Recolors a muscle raster to match a selection, then draws its two halves side by side with a
 * labelled annotation overlay on top. render() loads the raster for the gender and builds a color
 * table by region (inactive, then secondary, then primary). It tints each pixel into the shared
 * pixels array and bitmap, then invalidates. onDraw scales everything from a 343×196 design space.
 * It draws the two bitmap halves, then the overlay drawable, shoulder connectors and text labels,
 * using the gender and selection saved by the last render.
 */
package com.da.fit.common.view.muscle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import com.da.fit.R
import kotlin.math.roundToInt

/**
 * 绘制着色后的前/后视图肌肉图，并在标注覆盖图上标出肌群名称与连线。
 */
internal class AnatomyView(context: Context) : View(context) {

    /**
     * Holds the male raster until render replaces it; drawAnatomy reads its width and height to
     * split the bitmap into halves.
     */
    private var source = MuscleRaster.get(context, MuscleMapView.Gender.MALE)
    /**
     * Both buffers are sized once from the initial raster, and render writes raster.width ×
     * raster.height into them, so every gender's raster must have those same dimensions.
     */
    private val pixels = IntArray(source.pixels.size)
    private val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG)
    private val connectorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ANNOTATION_LINE_COLOR
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ANNOTATION_LINE_COLOR
        style = Paint.Style.FILL
    }
    private val connectorPath = Path()
    private val regularTypeface = Typeface.create("sans-serif", Typeface.NORMAL)
    private val mediumTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    private val annotationOverlay: Drawable =
        requireNotNull(AppCompatResources.getDrawable(context, R.drawable.muscle_annotation_overlay))
    /**
     * Reused on every draw call instead of being allocated per frame.
     */
    private val sourceRect = android.graphics.Rect()
    private val destination = RectF()

    private var gender: MuscleMapView.Gender = MuscleMapView.Gender.MALE
    /**
     * With empty sets, every label draws in the inactive style until the first render.
     */
    private var selection = MuscleSelection(emptySet(), emptySet(), emptyList())
    private var annotationHighlightColor = Color.rgb(249, 102, 102)

    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun render(
        gender: MuscleMapView.Gender,
        selection: MuscleSelection,
        primary: Int,
        secondary: Int,
        inactive: Int,
    ) {
        val raster = MuscleRaster.get(context, gender)
        source = raster
        this.gender = gender
        this.selection = selection
        annotationHighlightColor = primary

        // Table indexed by regionId, with size max regionId + 1 and every slot starting as
        // inactive; e.g. a maximum id of 20 gives 21 slots.
        val targets = IntArray(Muscle.values().maxOf { it.regionId } + 1) { inactive }
        selection.secondary.forEach { targets[it.regionId] = secondary }
        // Primary is written after secondary, so a muscle listed in both ends up with the primary
        // color.
        selection.primary.forEach { targets[it.regionId] = primary }

        for (i in pixels.indices) {
            val region = raster.regions[i]
            // Region 0 pixels are copied through untinted.
            pixels[i] = if (region.toInt() == 0) {
                raster.pixels[i]
            } else {
                val sourcePixel = raster.pixels[i]
                // A pixel counts as deep tissue when red exceeds green by more than 8; e.g. red
                // 200, green 150 gives a difference of 50, which is deep.
                val isDeepTissue = Color.red(sourcePixel) - Color.green(sourcePixel) > 8
                // Shading factor from red alone: deep pixels divide by 255 and others by 217. A
                // non-deep red of 217 gives 1.0, and brighter reds exceed 1 and are clamped after
                // multiplying.
                val gray = (Color.red(sourcePixel) / if (isDeepTissue) 255f else 217f)
                // 把目标色的 alpha 叠到白底
                val targetOpaque = ColorUtils.compositeColors(targets[region.toInt()], Color.WHITE)
                // Blend fraction from white toward the target. Deep pixels use their
                // red-minus-green difference over maxTexture, clamped to 0..1; e.g. a difference
                // of 50 gives about 0.33 in region 1 (÷150) and about 0.59 elsewhere (÷85).
                // Non-deep pixels take the full target color.
                val coloredGray = ColorUtils.blendARGB(
                    Color.WHITE,
                    targetOpaque,
                    // 深色纹理比率随区域调整
                    if (isDeepTissue) {
                        val maxTexture = if (region.toInt() == 1) 150f else 85f
                        ((Color.red(sourcePixel) - Color.green(sourcePixel)) / maxTexture).coerceIn(0f, 1f)
                    } else {
                        1f
                    },
                )
                // Each channel of the tinted color is multiplied by the shading factor and
                // clamped. Color.rgb makes the result fully opaque.
                Color.rgb(
                    (Color.red(coloredGray) * gray).toInt().coerceIn(0, 255),
                    (Color.green(coloredGray) * gray).toInt().coerceIn(0, 255),
                    (Color.blue(coloredGray) * gray).toInt().coerceIn(0, 255),
                )
            }
        }
        // The stride is the raster width, so the rows in pixels are packed with no padding.
        bitmap.setPixels(pixels, 0, raster.width, 0, 0, raster.width, raster.height)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred width is 343 design units in dp.
        val intrinsicWidth = (DESIGN_WIDTH * resources.displayMetrics.density).toInt()
        val width = resolveSize(intrinsicWidth, widthMeasureSpec)
        // Height follows the 343:196 ratio of the resolved width; e.g. a width of 686 asks for
        // 392, though an exact height spec can override it.
        val height = resolveSize((width * DESIGN_HEIGHT / DESIGN_WIDTH).roundToInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawAnatomy(canvas)
        drawAnnotations(canvas)
    }

    private fun drawAnatomy(canvas: Canvas) {
        // The X and Y scales are computed separately, so a forced height can stretch the figure
        // unevenly.
        val scaleX = width / DESIGN_WIDTH
        val scaleY = height / DESIGN_HEIGHT
        val female = gender == MuscleMapView.Gender.FEMALE
        val layerLeft = if (female) FEMALE_LAYER_LEFT else MALE_LAYER_LEFT
        val layerTop = if (female) FEMALE_LAYER_TOP else MALE_LAYER_TOP
        val layerWidth = if (female) FEMALE_LAYER_WIDTH else MALE_LAYER_WIDTH
        // The female layer height follows the 1029:507 image ratio, so 404.005 × 507 / 1029 ≈
        // 199.06 units. The male layer uses the design height of 196.
        val layerHeight = if (female) FEMALE_LAYER_WIDTH * FIGMA_IMAGE_HEIGHT / FIGMA_IMAGE_WIDTH else DESIGN_HEIGHT
        // Width of one half in design units; for male, 398 × 304 / 1029 ≈ 117.6.
        val halfWidth = layerWidth * FIGMA_HALF_WIDTH / FIGMA_IMAGE_WIDTH

        fun drawHalf(sourceX: Int, figmaLeft: Float) {
            // Each call takes one vertical half of the bitmap, starting at sourceX.
            sourceRect.set(sourceX, 0, sourceX + source.width / 2, source.height)
            // The Figma offset is converted into layer units; e.g. male front: −27 + 140 × 398 /
            // 1029 ≈ 27.15 design units before scaling.
            val left = (layerLeft + figmaLeft * layerWidth / FIGMA_IMAGE_WIDTH) * scaleX
            val top = layerTop * scaleY
            destination.set(left, top, left + halfWidth * scaleX, top + layerHeight * scaleY)
            canvas.drawBitmap(bitmap, sourceRect, destination, paint)
        }
        val sourceHalfWidth = source.width / 2
        drawHalf(0, FIGMA_FRONT_HALF_LEFT)
        drawHalf(sourceHalfWidth, FIGMA_BACK_HALF_LEFT)
    }

    private fun drawAnnotations(canvas: Canvas) {
        val scaleX = width / DESIGN_WIDTH
        val scaleY = height / DESIGN_HEIGHT
        val textScale = minOf(scaleX, scaleY)
        // The overlay spans design x 13 to 328 and the full view height.
        annotationOverlay.setBounds(
            (ANNOTATION_LEFT * scaleX).roundToInt(),
            0,
            ((ANNOTATION_LEFT + ANNOTATION_WIDTH) * scaleX).roundToInt(),
            height,
        )
        annotationOverlay.draw(canvas)

        canvas.save()
        // After this translate, connector and label coordinates are relative to ANNOTATION_LEFT.
        // The restore below undoes it.
        canvas.translate(ANNOTATION_LEFT * scaleX, 0f)
        drawGenderSpecificShoulderConnectors(canvas, scaleX, scaleY, textScale)

        // Secondary muscles also use the highlight color, which render sets to the primary color.
        ANNOTATIONS.forEach { annotation ->
            val active = annotation.muscle in selection.primary || annotation.muscle in selection.secondary
            labelPaint.color = if (active) annotationHighlightColor else ANNOTATION_TEXT_COLOR
            labelPaint.textSize = if (active) 7.5f * textScale else 7f * textScale
            labelPaint.typeface = if (active) mediumTypeface else regularTypeface
            labelPaint.textAlign = annotation.align
            val metrics = labelPaint.fontMetrics
            // ascent is negative, so subtracting half of ascent + descent centers the text
            // vertically on annotation.y.
            val baseline = annotation.y * scaleY - (metrics.ascent + metrics.descent) / 2f
            canvas.drawText(annotation.text, annotation.x * scaleX, baseline, labelPaint)
        }
        canvas.restore()
    }

    private fun drawGenderSpecificShoulderConnectors(canvas: Canvas, scaleX: Float, scaleY: Float, textScale: Float) {
        val female = gender == MuscleMapView.Gender.FEMALE
        // Stroke width and dot radius both scale with the smaller axis scale, so they stay even
        // when the scales differ.
        connectorPaint.strokeWidth = 0.8f * textScale

        // Draws two straight segments (start → elbow → end) plus a dot of radius 1.3 × textScale.
        // All coordinates are annotation-relative design units.
        fun drawConnector(startX: Float, startY: Float, elbowX: Float, elbowY: Float, endX: Float, endY: Float, dotX: Float, dotY: Float) {
            connectorPath.reset()
            connectorPath.moveTo(startX * scaleX, startY * scaleY)
            connectorPath.lineTo(elbowX * scaleX, elbowY * scaleY)
            connectorPath.lineTo(endX * scaleX, endY * scaleY)
            canvas.drawPath(connectorPath, connectorPaint)
            canvas.drawCircle(dotX * scaleX, dotY * scaleY, textScale * 1.3f, dotPaint)
        }

        // Three connectors are drawn. Their start and elbow points barely differ by gender, while
        // the end and dot points move to fit each figure.
        if (female) {
            drawConnector(146.400f, 24.400f, 118.400f, 24.400f, 99.400f, 43.900f, 99.000f, 43.500f)
        } else {
            drawConnector(146.400f, 24.400f, 118.400f, 24.400f, 101.7955f, 44.4672f, 101.3678f, 44.000f)
        }

        if (female) {
            drawConnector(146.402f, 39.400f, 118.402f, 39.400f, 97.1865f, 48.8687f, 96.7867f, 48.4686f)
        } else {
            drawConnector(146.401f, 39.400f, 118.401f, 39.400f, 100.1263f, 51.2693f, 99.7264f, 50.8693f)
        }

        if (female) {
            drawConnector(170.400f, 39.400f, 198.400f, 39.400f, 217.300f, 45.500f, 217.300f, 45.500f)
        } else {
            drawConnector(170.400f, 39.400f, 198.400f, 39.400f, 210.503f, 49.4388f, 210.102f, 49.0388f)
        }
    }

    /**
     * x and y are annotation-relative design units. y is the vertical center of the text, and
     * align decides whether x anchors its left or right edge.
     */
    private data class Annotation(
        val muscle: Muscle,
        val text: String,
        val x: Float,
        val y: Float,
        val align: Paint.Align,
    )

    companion object {
        /**
         * Design space that every drawing coordinate here is expressed in before scaling.
         */
        private const val DESIGN_WIDTH = 343f
        private const val DESIGN_HEIGHT = 196f
        private const val ANNOTATION_LEFT = 13f
        private const val ANNOTATION_WIDTH = 315f
        /**
         * The raster's layout is given in Figma pixels and converted into layer units through
         * these values.
         */
        private const val FIGMA_IMAGE_WIDTH = 1029f
        private const val FIGMA_IMAGE_HEIGHT = 507f
        private const val FIGMA_HALF_WIDTH = 304f
        private const val FIGMA_FRONT_HALF_LEFT = 140f
        private const val FIGMA_BACK_HALF_LEFT = 564f
        private const val MALE_LAYER_LEFT = -27f
        private const val MALE_LAYER_TOP = 0f
        private const val MALE_LAYER_WIDTH = 398f
        private const val FEMALE_LAYER_LEFT = -30.0125f
        private const val FEMALE_LAYER_TOP = -3f
        private const val FEMALE_LAYER_WIDTH = 404.005f
        private val ANNOTATION_LINE_COLOR = Color.rgb(167, 164, 180)
        private val ANNOTATION_TEXT_COLOR = Color.rgb(174, 181, 192)

        /**
         * Labels at x 10 and 170 are left-aligned and extend rightward. Those at 146, 144.36 and
         * 305 are right-aligned and end at x.
         */
        private val ANNOTATIONS = listOf(
            Annotation(Muscle.UPPER_CHEST, "上胸", 10f, 25f, Paint.Align.LEFT),
            Annotation(Muscle.MID_LOWER_CHEST, "中下胸", 10f, 38f, Paint.Align.LEFT),
            Annotation(Muscle.BICEPS, "二头", 10f, 67f, Paint.Align.LEFT),
            Annotation(Muscle.ABDOMINALS, "腹部", 10f, 94f, Paint.Align.LEFT),
            Annotation(Muscle.QUADRICEPS, "股四", 10f, 130f, Paint.Align.LEFT),
            Annotation(Muscle.LATERAL_DELTOID, "肩中束", 146f, 18f, Paint.Align.RIGHT),
            Annotation(Muscle.ANTERIOR_DELTOID, "肩前束", 146f, 33f, Paint.Align.RIGHT),
            Annotation(Muscle.FOREARM, "小臂", 146f, 70f, Paint.Align.RIGHT),
            Annotation(Muscle.ADDUCTORS, "内收肌", 146f, 110f, Paint.Align.RIGHT),
            Annotation(Muscle.CALVES, "小腿", 144.36f, 141.48f, Paint.Align.RIGHT),
            Annotation(Muscle.POSTERIOR_DELTOID, "肩后束", 170f, 33f, Paint.Align.LEFT),
            Annotation(Muscle.TRICEPS, "三头", 170f, 65f, Paint.Align.LEFT),
            Annotation(Muscle.LOWER_BACK, "下背", 170f, 96f, Paint.Align.LEFT),
            Annotation(Muscle.HAMSTRINGS, "股二", 170f, 133f, Paint.Align.LEFT),
            Annotation(Muscle.TRAPEZIUS, "斜方", 305f, 25f, Paint.Align.RIGHT),
            Annotation(Muscle.UPPER_BACK, "上背", 305f, 59f, Paint.Align.RIGHT),
            Annotation(Muscle.GLUTES, "臀部", 305f, 109f, Paint.Align.RIGHT),
        )
    }
}
