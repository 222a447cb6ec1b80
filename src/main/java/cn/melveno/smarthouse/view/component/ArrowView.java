/*
 * Builds a settings row with an optional icon, a name, a prompt and a value text, filled from the
 * ArrowView XML attributes. The base class constructor first calls initAttrs, which copies the
 * attributes into fields. It then inflates the layout and calls initView, which pushes those
 * fields into the views.
 */
package cn.melveno.smarthouse.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

public class ArrowView extends BaseComponent {

    private TextView tvPrompt;
    private TextView tvValue;
    private ImageView img;
    private boolean hasDivideLine;
    private boolean hasDivideLineMargin;
    /**
     * These are set by initAttrs while the base constructor runs, before this class's field
     * initializers; giving these fields an initializer would overwrite the XML values.
     */
    private Drawable imgSrc;
    private String mValue;
    private String mPrompt;
    private int mTextColor = 0;
    private float mTextSize = 0;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A color of 0 means unset and leaves the layout's color in place.
     */
    private void setTextColor(TextView tv, int color) {
        if( color != 0 ) {
            tv.setTextColor(color);
        }
    }

    /**
     * A size of 0 leaves the layout's size in place; other sizes are taken as pixels, not sp.
     */
    private void setTextSize(TextView tv, float size) {
        if( size != 0 ) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        super.initAttrs(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowView);
        if (null != typedArray) {
            // The numbers are positions in the ArrowView styleable array, so changing the
            // attribute declaration can change which value each read returns.
            imgSrc = typedArray.getDrawable(2);
            mName = typedArray.getString(0);
            mPrompt = typedArray.getString(1);
            mValue = typedArray.getString(5);
            hasDivideLine = typedArray.getBoolean(6, false);
            hasDivideLineMargin = typedArray.getBoolean(7, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void initView(View rootView) {
        img = rootView.findViewById(R.id.image);
        tvPrompt = rootView.findViewById(R.id.param_name_prompt);
        tvValue = rootView.findViewById(R.id.arrow_view_value);
        setValue(mValue);
        setPrompt(mPrompt);
        //设置字体颜色和大小
        setTextColor(tvName, mTextColor);
        setTextSize(tvName, mTextSize);
        // Without a drawable, the icon keeps whatever visibility the layout gives it.
        if (null != imgSrc) {
            img.setVisibility(VISIBLE);
            img.setImageDrawable(imgSrc);
        }
        rootView.findViewById(R.id.switch_view_divide_line).setVisibility(hasDivideLine ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.switch_view_divide_line_margin).setVisibility(hasDivideLineMargin ? View.VISIBLE : View.GONE);
    }

    public void setPrompt(String prompt) {
        tvPrompt.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
        tvPrompt.setText(prompt);
    }

    /**
     * Unlike setPrompt, this never hides the value view, so a null value just shows empty text.
     */
    public void setValue(String value) {
        tvValue.setText(value);
    }

    @Override
    protected int getLayout() {
        return R.layout.component_arrow_view;
    }
}
