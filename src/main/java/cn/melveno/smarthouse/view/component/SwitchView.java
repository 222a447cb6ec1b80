/*
 * Builds a settings row with a name, an optional prompt and icon, and a switch, configured from
 * the SwitchView XML attributes. Construction follows the base class order of initAttrs, then
 * initView. Callers either listen for checked changes, or take over the tap with
 * setOnSwitchClickListener and set the state themselves with setChecked.
 */
package cn.melveno.smarthouse.view.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.melveno.smarthouse.R;

public class SwitchView extends BaseComponent {
    private TextView tvPrompt;
    private ImageView img;
    private ViewGroup rootLayout;
    private View coverSwitch;
    private SwitchCompat swSwitch;
    private boolean hasDivideLine;
    private boolean hasDivideLineMargin;
    /**
     * These are filled by initAttrs during the base constructor, before this class's field
     * initializers run, so these fields must stay without initializers.
     */
    private Drawable imgSrc;
    private String mPrompt;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        super.initAttrs(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        if (null != typedArray) {
            // Indices are positions in the SwitchView styleable array and differ from ArrowView's,
            // so each subclass must match its own declaration.
            mName = typedArray.getString(2);
            mPrompt = typedArray.getString(3);
            imgSrc = typedArray.getDrawable(4);
            hasDivideLine = typedArray.getBoolean(0, false);
            hasDivideLineMargin = typedArray.getBoolean(1, false);
            typedArray.recycle();
        }
    }

    @Override
    protected void initView(View rootView) {
        rootLayout = rootView.findViewById(R.id.switch_view_layout);
        img = rootView.findViewById(R.id.image);
        coverSwitch = rootView.findViewById(R.id.param_switch_cover);
        swSwitch = rootView.findViewById(R.id.param_switch);
        tvPrompt = rootView.findViewById(R.id.param_prompt);
        setPrompt(mPrompt);
        if (null != imgSrc) {
            img.setVisibility(VISIBLE);
            img.setImageDrawable(imgSrc);
        }
        // findViewById on this finds the same views as rootView because the layout was inflated
        // into this view.
        findViewById(R.id.switch_view_divide_line).setVisibility(hasDivideLine ? View.VISIBLE : View.GONE);
        findViewById(R.id.switch_view_divide_line_margin).setVisibility(hasDivideLineMargin ? View.VISIBLE : View.GONE);
        if (noBg) {
            rootLayout.setBackground(null);
        }
    }

    public boolean isChecked() {
        return swSwitch.isChecked();
    }

    public void setChecked(boolean checked) {
        swSwitch.setChecked(checked);
    }

    /**
     * Removes the row background after construction, as initView does when noBg is set.
     */
    public void setNoBg() {
        if (rootLayout != null) {
            rootLayout.setBackground(null);
        }
    }

    /**
     * The listener also fires when setChecked changes the state from code.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        swSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void setOnSwitchClickListener(OnClickListener onClickListener) {
        // With the switch not clickable, a tap no longer toggles it. The visible cover view gets
        // the click instead, so the state changes only when the listener calls setChecked.
        swSwitch.setClickable(false);
        coverSwitch.setVisibility(VISIBLE);
        coverSwitch.setOnClickListener(onClickListener);
    }

    public void setPrompt(String prompt) {
        tvPrompt.setVisibility(TextUtils.isEmpty(prompt) ? View.GONE : View.VISIBLE);
        // Empty text is not written, so the old text stays in the hidden view.
        if (!TextUtils.isEmpty(prompt)) {
            tvPrompt.setText(prompt);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.component_switch_view;
    }
}
