/*
 * Draws a price as a large integer part with a small block beside it holding the decimals and an
 * optional suffix line, using two paints and two StaticLayouts. The constructor reads color, size,
 * divider and font, then sizes both paints. setPrice formats the number, builds both layouts,
 * caches their widths, heights and padded totals, then either redraws or requests layout.
 * onMeasure reports the cached totals and onDraw centers each layout vertically inside them, so
 * nothing is drawn until setPrice has run.
 */
package com.seltavel.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PriceFormatter;
import unnamed.R;
import kotlin.text.StringsKt;
import unnamed.CrashReporter;
import unnamed.SizeConversions;
import androidx.core.content.res.ResourcesCompat;
import kotlin.math.MathKt;

public final  class PriceView extends View {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public float totalWidth;
    public float priceWidth;
    public float decimalWidth;

    public boolean showDivider;

    public TextPaint priceTextPaint;
    public TextPaint decimalTextPaint;

    public float totalHeight;
    public float priceHeight;
    public float decimalHeight;

    public int textColor;
    public Float textSize;

    public boolean currencyRight;

    public PriceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        this.priceTextPaint = new TextPaint();
        this.decimalTextPaint = new TextPaint();
        this.currencyRight = true;
        // Without attrs nothing is read: textColor stays 0, a fully transparent color, and
        // textSize stays null, so default sizes apply.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…tyleable.PriceView, 0, 0)");
            this.showDivider = a.getBoolean(R.styleable.PriceView_dividerShow, false);
            // MEASURED_STATE_MASK is used here as the color int for opaque black.
            this.textColor = a.getColor(R.styleable.PriceView_textColor, View.MEASURED_STATE_MASK);
            // -1 marks an absent size; it is tested below.
            this.textSize = Float.valueOf(a.getDimension(R.styleable.PriceView_textSize, -1.0F));
            Resources.Theme theme = context.getTheme();
            // The theme font lookup is skipped in the layout editor.
            if (!this.isInEditMode()) {
                TypedArray tf_a = theme.obtainStyledAttributes(new int[]{R.attr.priceFont});
                Intrinsics.checkNotNullExpressionValue(tf_a, "theme.obtainStyledAttrib…rrayOf(R.attr.priceFont))");
                Typeface typeface = ResourcesCompat.getFont(context, tf_a.getResourceId(0, 0));
                if (typeface != null) {
                    Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
                    this.setFont(typeface);
                }
                tf_a.recycle();
            }

            a.recycle();
        }
        // Overwrites the earlier true in every case, from a boolean resource.
        this.currencyRight = getResources().getBoolean(R.bool.currencyRight);

        // Without a usable size the price uses the leftPriceSize dimension, or 17sp if that lookup
        // throws (the exception is recorded), and decimals use 8sp; with one, the decimals get
        // 40%, so 20px gives 8px.
        if((this.textSize == null) || Intrinsics.areEqual(this.textSize, -1.0F)) {
            try {
                this.priceTextPaint.setTextSize(this.getResources().getDimension(R.dimen.leftPriceSize));
            } catch (Exception exception) {
                CrashReporter.getInstance().recordException(exception);
                priceTextPaint.setTextSize(SizeConversions.spToPx(this.getContext(), 17.00f));
            }

            decimalTextPaint.setTextSize(SizeConversions.spToPx(this.getContext(), 8));
        } else {
            priceTextPaint.setTextSize(textSize);
            decimalTextPaint.setTextSize(textSize * 0.4F);
        }


        priceTextPaint.setAntiAlias(true);
        decimalTextPaint.setColor(textColor);
        // Stroke width only affects the divider, which onDraw draws with this paint.
        priceTextPaint.setStrokeWidth(SizeConversions.dpToPx(this.getContext(), 0.5F));
        priceTextPaint.setColor(textColor);

        decimalTextPaint.setAntiAlias(true);
        decimalTextPaint.setTextAlign(Paint.Align.LEFT);

        priceTextPaint.setTextAlign(Paint.Align.LEFT);

        if (this.isInEditMode()) {
            // Editor preview: mask 56 sets bits 8, 16 and 32, so showDecimal is true and showDot
            // and multipleLine are false.
            setPrice$default(this, 74.0, " TL", "+ KDV", false, false, false, 56, null);
        }

    }

    public PriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public PriceView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    private void setFont(Typeface tf) {

        this.priceTextPaint.setTypeface(tf);
        this.decimalTextPaint.setTypeface(tf);
    }

    public final StaticLayout buildLayout(String text, TextPaint textPaint, int width) {
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A 0.8 line-spacing multiplier packs the decimals and suffix lines closer; both
            // branches use the same alignment, spacing and no font padding.
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 0.8F).setIncludePad(false);
            layout = builder.build();
            Intrinsics.checkNotNullExpressionValue(layout, "{\n            StaticLayo…       .build()\n        }");
        } else {
            layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 0.8F, 0.0F, false);
        }

        return layout;
    }

    public StaticLayout priceLayout;
    public StaticLayout decimalLayout;

    /**
     * Each set bit of i replaces an argument with its default: 8 gives showDecimal true, 16
     * showDot false, 32 multipleLine false.
     */
    public static void setPrice$default(PriceView priceView, double d, String str, String str2, boolean z, boolean z2, boolean z3, int i, Object obj) {
        if ((i & 8) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            z2 = false;
        }
        if ((i & 32) != 0) {
            z3 = false;
        }
        priceView.setPrice(d, str, str2, z, z2, z3);
    }

    // The integer part is drawn with the large paint; decimals and the suffix are stacked beside it with the small paint.
    public final void setPrice(double price, String currency, String endOfString, boolean showDecimal, boolean showDot, boolean multipleLine) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        String formattedPrice = PriceFormatter.formatTwoDecimalPlace(price);
        Intrinsics.checkNotNullExpressionValue(formattedPrice, "price.formatTwoDecimalPlace()");
        // Index 1 is read below, so the formatted text must contain a dot.
        List<String> priceParts = StringsKt.split(formattedPrice, new String[]{"."}, false, 0);
        String priceStr = "";
        String decimalsStr = priceStr;

        // The old totals decide later between a redraw and a new layout.
        float lastFullWidth = this.totalWidth;
        float lastFullHeight = this.totalHeight;

        String checkedEndOfString;
        float lineCount;
        if(endOfString == null) {
            checkedEndOfString = priceStr;
        } else {
            checkedEndOfString = endOfString;
        }

        int size = checkedEndOfString.length();
        byte maxLength = 5;
        // A suffix over 5 characters is cut to 5, or to 11 when multipleLine; for example an
        // 8-character suffix keeps its first 5 characters on a single line.
        if(size > maxLength) {
            String fullEndOfString = endOfString;
            Intrinsics.checkNotNull(fullEndOfString);
            byte cutLength;
            if(multipleLine) {
                cutLength = 11;
            } else {
                cutLength = maxLength;
            }

            endOfString = fullEndOfString.substring(0, Math.min(cutLength, fullEndOfString.length()));
            Intrinsics.checkNotNullExpressionValue(endOfString, "this as java.lang.String…ing(startIndex, endIndex)");
        }

        // With showDot false, commas from formatThousands become dots: if it gives 1,234, the text
        // is the currency followed by 1.234.
        priceStr = currency + (showDot ? PriceFormatter.formatThousands(priceParts.get(0)) : StringsKt.replace(PriceFormatter.formatThousands(priceParts.get(0)), ",", ".", false));
        char decimalDot;
        boolean condition ;
        if(showDot)

            decimalDot = '.';
        else {
            decimalDot = ',';
        }

        if(endOfString == null || endOfString.length() == 0) {
            condition = true;
        } else {
            condition = false;
        }

        float maxDecimalWidth;
        // Without a suffix the decimals stand alone; their width is still measured even when
        // showDecimal is false and the text stays empty.
        if(condition) {
            if(showDecimal) {
                decimalsStr = decimalDot + priceParts.get(1);
            }

            maxDecimalWidth = this.decimalTextPaint.measureText('.' + priceParts.get(1));
        } else {
            if(showDecimal) {
                // Decimals go on the first line and the suffix on the second; when showDecimal is
                // false the suffix is not shown either.
                decimalsStr = '.' + priceParts.get(1) + '\n' + endOfString;
            }

            // The wider of the two lines, so neither wraps.
            maxDecimalWidth = Math.max(this.decimalTextPaint.measureText('.' + priceParts.get(1)), this.decimalTextPaint.measureText(endOfString));
        }

        size = (int)this.priceTextPaint.measureText(priceStr);
        // The layout is exactly as wide as the measured text, truncated to whole pixels.
        this.priceLayout = this.buildLayout(priceStr, this.priceTextPaint, size);
        size = (int)maxDecimalWidth;
        this.decimalLayout = this.buildLayout(decimalsStr, this.decimalTextPaint, size);
        Layout layout = this.priceLayout;
        Intrinsics.checkNotNull(layout);
        this.priceWidth = (float)layout.getWidth();
        layout = this.decimalLayout;
        Intrinsics.checkNotNull(layout);
        this.decimalWidth = (float)layout.getWidth();
        // Heights come from font metrics rather than from the layouts.
        this.priceHeight = -this.priceTextPaint.ascent() + this.priceTextPaint.descent();
        float lineHeight = -this.decimalTextPaint.ascent() + this.decimalTextPaint.descent();
        layout = this.decimalLayout;
        if(layout == null) {
            lineCount = 1;
        } else {
            lineCount = (float)layout.getLineCount();
        }

        // Two lines with a 10px line height give 20.
        this.decimalHeight = lineHeight * lineCount;
        this.totalWidth = this.priceWidth + this.decimalWidth + (float)this.getPaddingLeft() + (float)this.getPaddingRight();
        this.totalHeight = Math.max(this.priceHeight, this.decimalHeight) + (float)this.getPaddingTop() + (float)(this.getPaddingBottom());
        // Only when both width and height are unchanged is a redraw enough; any change requests
        // layout so onMeasure reports the new totals.
        if(lastFullWidth == this.totalWidth) {
            condition = true;
        } else {
            condition = false;
        }

        if(condition) {
            condition = false;
            if(lastFullHeight == this.totalHeight) {
                condition = true;
            }

            if(condition) {
                this.invalidate();
                return;
            }
        }

        this.requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(!(this.priceLayout == null || this.decimalLayout == null)) {
            Intrinsics.checkNotNull(canvas);
            canvas.save();
            // Translations add up: with totalHeight 40 and priceHeight 30 the price sits 5 down; a
            // decimal block of height 20 is then moved a further 10, ending 15 below the top.
            canvas.translate((float)this.getPaddingLeft(), Math.abs(this.priceHeight - this.totalHeight) * 0.5F);
            Layout layout = this.priceLayout;
            Intrinsics.checkNotNull(layout);
            layout.draw(canvas);
            canvas.translate(this.priceWidth, Math.abs(this.decimalHeight - this.totalHeight) * 0.5F);
            layout = this.decimalLayout;
            Intrinsics.checkNotNull(layout);
            layout.draw(canvas);
            canvas.restore();
            canvas.save();
            if (this.showDivider) {
                // The divider runs the whole width, from half the cached total height to half the
                // canvas height.
                canvas.drawLine(0.0F, this.totalHeight * 0.5F, this.totalWidth, (float) canvas.getHeight() * 0.5F, this.priceTextPaint);
            }

            canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once setPrice has set both totals they are used, rounded, and the parent's specs are
        // ignored; before that the default measure applies.
        if (this.totalWidth != 0.0F && this.totalHeight != 0.0F) {
            this.setMeasuredDimension(MathKt.roundToInt(this.totalWidth), MathKt.roundToInt(this.totalHeight));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public final void setTextColor(int newTextColor) {
        this.textColor = newTextColor;
        // A color change keeps the size, so a redraw suffices.
        this.priceTextPaint.setColor(this.textColor);
        this.decimalTextPaint.setColor(this.textColor);
        this.invalidate();
    }
}
