/*
 * Draws a drawable inside text, scaled to the height of the paint's font line while keeping its
 * aspect ratio. getSize reports the scaled width so layout reserves that room, and draw sizes the
 * drawable the same way before painting it.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import app.di7.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.getDrawable();
        canvas.save();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative, so with ascent -20 and descent 5 the line height is 25.
        int lineHeight = fontMetrics.descent - fontMetrics.ascent;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Width keeps the aspect ratio: a 48x24 drawable on a 25-pixel line becomes 25*48/24 = 50
        // wide, with integer division truncating any remainder.
        drawable.setBounds(0, 0, lineHeight * intrinsicWidth / intrinsicHeight, lineHeight);
        // Centers the drawable vertically on the text line.
        canvas.translate(x, fontMetrics.descent + y - lineHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        int lineHeight = fontMetrics.descent - fontMetrics.ascent;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Same arithmetic as the bounds set in draw, so the width reserved in layout equals the
        // width actually painted.
        return intrinsicWidth * lineHeight / intrinsicHeight;
    }

    protected CenteredImageSpan() {
        super((Bitmap) null);
    }

    /** Shows the drawable resource, centred on the text line. */
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }
}
