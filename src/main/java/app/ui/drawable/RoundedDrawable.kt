/*
 * Fills its bounds with one color, drawing a rounded rectangle when the radius exceeds one pixel
 * and a plain rectangle otherwise. The radius is fixed at construction from the application's
 * display density. onBoundsChange copies the bounds into roundRect, which both draw and getOutline
 * read, so bounds must be set before drawing. Intrinsic size and padding come from mutable fields
 * and fall back to defaults while unset.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.RequiresApi
import app.context.AppContextHolder

class RoundedDrawable(var color: Int) :
        Drawable() {

    val pressedState = intArrayOf(android.R.attr.state_pressed)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @JvmField
    var alpha = 1f
    var radius: Float
    val roundRect = RectF()
    val padding = Rect()
    val intrinsicSize = Point()

    init {
        val metrics =
                AppContextHolder.application.resources
                        .displayMetrics
        // Two density-independent pixels, rounded to whole pixels.
        radius = (metrics.density * 2 + 0.5f).toInt().toFloat()
        paint.style = Paint.Style.FILL
    }
    override fun draw(canvas: Canvas) {
        paint.color = color
        // A fully transparent color draws nothing at all.
        if (paint.color == Color.TRANSPARENT) return

        if (radius > 1)
            canvas.drawRoundRect(roundRect, radius, radius, paint)
        else
            canvas.drawRect(bounds, paint)
    }

    override fun getIntrinsicHeight(): Int {
        // A non-positive stored height falls back to 35 pixels; for example, intrinsicSize (0, 0)
        // reports 35 by 35.
        return intrinsicSize.y.takeIf { it > 0 } ?: 35
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicSize.x.takeIf { it > 0 } ?: 35
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    @RequiresApi(21)
    override fun getOutline(outline: Outline) {
        if (radius > 1)
            outline.setRoundRect(
                    roundRect.left.toInt(),
                    roundRect.top.toInt(),
                    roundRect.right.toInt(),
                    roundRect.bottom.toInt(),
                    radius)
        else
            outline.setRect(bounds)
        // The outline is always fully opaque, whatever the color or the alpha field holds.
        outline.alpha = 1f
    }

    override fun getPadding(padding: Rect): Boolean {
        // Custom padding applies only when all four sides are non-zero; otherwise the Drawable
        // default is returned.
        return if (this.padding.left == 0 || this.padding.top == 0
                || this.padding.right == 0 || this.padding.bottom == 0) {
            super.getPadding(padding)
        } else {
            padding.set(this.padding)
            true
        }
    }

    override fun isStateful(): Boolean {
        return super.isStateful()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        roundRect.set(bounds)
    }

    /**
     * Returns false for every state set, so a state change never asks for a redraw.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {

        return false
    }


    override fun setAlpha(i: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
