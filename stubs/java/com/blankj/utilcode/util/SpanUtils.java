// Stand-in for blankj utilcode's SpanUtils: builds styled text; each style setter applies to the
// text appended last. Made with(TextView), create() also puts the text on the view.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private TextView textView;
    private boolean hasClick;
    private int start;
    private int end;

    public SpanUtils() {
    }

    public static SpanUtils with(TextView textView) {
        SpanUtils span = new SpanUtils();
        span.textView = textView;
        return span;
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text == null ? "" : text);
        end = builder.length();
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setBackgroundColor(int color) {
        return span(new BackgroundColorSpan(color));
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        hasClick = true;
        return span(clickSpan);
    }

    private SpanUtils span(Object what) {
        if (end > start) builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            // Here the link movement method is set only at create, replacing any other one; the
            // library sets it in setClickSpan, and only when the view has none.
            if (hasClick) textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        }
        return builder;
    }
}
