/*
 * Draws a rounded, gradient-filled line under a tab strip that slides and stretches as pages
 * scroll. The navigator first hands over each tab's bounds through onPositionDataProvide. Each
 * onPageScrolled then blends the current and next tab bounds by the scroll offset into the shared
 * rect and calls invalidate, and onDraw paints that rect. Nothing is computed until position data
 * is set, so the rect stays empty before the first scroll. Size, offset and mode setters take
 * effect at the next scroll, since only onPageScrolled reads them.
 */
package indicator.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.common.text.StringDecoder;
import com.simiheizsjd.android.R;

import java.util.Arrays;
import java.util.List;

import app.text.util.TextHelper;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * Corner radius in pixels, used for both axes in drawRoundRect.
     */
    public float roundRadius;
    public Paint paint;
    /**
     * Tab bounds from the navigator; while this is null or empty, onPageScrolled leaves rect
     * unchanged.
     */
    public List<PositionData> positionData;
    /**
     * The start and end interpolators shape the left and right edges separately, so with different
     * curves one edge leads and the line stretches mid-scroll; the setters turn null into a linear
     * one.
     */
    public Interpolator startInterpolator = new LinearInterpolator();
    public Interpolator endInterpolator = new LinearInterpolator();
    public float xOffset;
    public float yOffset;
    public float lineHeight;
    public float lineWidth;
    /**
     * 0 tracks full tab bounds, 1 tracks content bounds, and any other value centres a line of
     * lineWidth; setMode admits only 0, 1 and 2.
     */
    public int mode;
    // Shrinks the drawn line at both ends
    public float inset;
    public List<Integer> colors;
    /**
     * Written by onPageScrolled and read by onDraw, so it holds the last computed line position.
     */
    public RectF rect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        // Defaults converted from dp to pixels: 3 dp high, 10 dp wide, and 4 dp of inset per end.
        this.lineHeight = UIUtil.dip2px(context, 3.0D);
        this.lineWidth = UIUtil.dip2px(context, 10.0D);
        this.inset = UIUtil.dip2px(context, 4.0D);
    }

    public List<Integer> getColors() {
        return colors;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getMode() {
        return mode;
    }

    public Paint getPaint() {
        return paint;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionData = dataList;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // From the first of the set colours to the last, else in R.color.irr
        int startColor = colors == null || colors.isEmpty() ? getResources().getColor(R.color.irr) : colors.get(0);
        // With no colours both ends share the fallback, giving a solid line; with one colour that
        // colour is both start and end.
        int endColor = colors == null || colors.isEmpty() ? startColor : colors.get(colors.size() - 1);
        // Built anew on each draw so the gradient follows rect as it moves; it runs diagonally
        // from top-left to bottom-right, and CLAMP holds the end colours past the edges.
        LinearGradient linearGradient = new LinearGradient(this.rect.left, this.rect.top, this.rect.right,
                this.rect.bottom, startColor, endColor, Shader.TileMode.CLAMP
        );
        paint.setShader(linearGradient);
        canvas.drawRoundRect(this.rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float left;
        float nextLeft;
        float currentl;
        float nextr;
        if (positionData != null && !positionData.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(this.positionData, position);
            // The next tab is the slide target, and positionOffset says how far the scroll has
            // gone toward it.
            PositionData next = FragmentContainerHelper.getImitativePositionData(this.positionData, position + 1);
            int i = this.mode;
            if (i == 0) {
                // Follow the full tab bounds
                left = current.left + this.xOffset;
                nextLeft = next.left + this.xOffset;
                // xOffset pulls both ends inward in modes 0 and 1; the centred mode ignores it.
                float f = current.right - this.xOffset;
                currentl = f;
                float right2 = next.right - this.xOffset;
                nextr = right2;
            } else if (i != 1) {
                // Fixed line width centred in the tab
                left = current.left + ((current.width() - this.lineWidth) / 2.0F);
                nextLeft = next.left + ((next.width() - this.lineWidth) / 2.0F);
                float f = current.left + ((current.width() + this.lineWidth) / 2.0F);
                currentl = f;
                float right3 = next.left + ((next.width() + this.lineWidth) / 2.0F);
                nextr = right3;
            } else {
                // Follow the tab content bounds
                left = current.contentLeft + this.xOffset;
                nextLeft = next.contentLeft + this.xOffset;
                float f = current.contentRight - this.xOffset;
                currentl = f;
                float right4 = next.contentRight - this.xOffset;
                nextr = right4;
            }
            // Each edge moves from the current tab toward the next by the interpolated offset,
            // then inset trims it; with a linear curve, offset 0.5, left 125 and next left 225
            // give 175, and an inset of 4 makes 179.
            this.rect.left = left + ((nextLeft - left) * this.startInterpolator.getInterpolation(positionOffset)) + this.inset;
            this.rect.right = currentl + ((nextr - currentl) * this.endInterpolator.getInterpolation(positionOffset)) - this.inset;
            // The line sits at the bottom of the view, raised by yOffset, and is lineHeight tall.
            this.rect.top = getHeight() - this.lineHeight - this.yOffset;
            this.rect.bottom = getHeight() - this.yOffset;
            // Schedules onDraw to paint the new rect.
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setColors(Integer... colors) {
        // The varargs array is wrapped as a fixed-size list; calling with no arguments gives an
        // empty list, so onDraw uses the fallback colour.
        this.colors = Arrays.asList(colors);
    }

    public void setEndInterpolator(Interpolator interpolator) {
        this.endInterpolator = interpolator;
        if (this.endInterpolator == null) {
            this.endInterpolator = new LinearInterpolator();
        }
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setMode(int mode) {
        if (mode == 2 || mode == 0 || mode == 1) {
            this.mode = mode;
            return;
        }
        // Any other mode throws IllegalArgumentException and leaves the current mode unchanged.
        StringBuilder builder = new StringBuilder();
        TextHelper.appendDecoded(new byte[]{}, 55, builder, mode);
        throw new IllegalArgumentException(builder
        .append(StringDecoder.decode(new byte[]{}, 45)).toString());
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        this.startInterpolator = interpolator;
        if (this.startInterpolator == null) {
            this.startInterpolator = new LinearInterpolator();
        }
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
