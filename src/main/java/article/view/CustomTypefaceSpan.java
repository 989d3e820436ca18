/*
 * Span that sets a given Typeface for both drawing and measuring, so measured widths match the
 * drawn text. It imitates any bold or italic that the paint's previous typeface had but the new
 * one lacks.
 */
package article.view;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        applyTypeface(textPaint);
    }

    public final void applyTypeface(Paint paint) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle;
        // A paint with no typeface counts as NORMAL, so nothing is faked.
        if (oldTypeface == null) {
            oldStyle = Typeface.NORMAL;
        } else {
            oldStyle = oldTypeface.getStyle();
        }

        // These are the style bits the old typeface had and the new one lacks; an old BOLD_ITALIC
        // (3) with a BOLD typeface leaves ITALIC (2), so only the skew is applied.
        int fakeStyle = oldStyle & ~typeface.getStyle();
        // Support of fake bold
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        // Support of fake italic
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(typeface);
    }
}
