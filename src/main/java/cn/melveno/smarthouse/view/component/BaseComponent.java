/*
 * Base for settings rows: each constructor inflates the subclass's layout into this
 * RelativeLayout, finds the shared name view and hands the root to initView. With attributes,
 * initAttrs runs before inflation, so the subclass can read them into fields that initView then
 * uses. The name is applied afterwards, and only if the layout has a param_name view.
 */
package cn.melveno.smarthouse.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

public abstract class BaseComponent extends RelativeLayout {

    protected TextView tvName;
    protected String mName;
    protected Context mContext;

    protected boolean noBg;

    /**
     * This constructor skips initAttrs and setName, so nothing is read from XML.
     */
    public BaseComponent(Context context) {
        super(context);
        init(context);
    }

    public BaseComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        init(context);
        if (null != tvName) {
            setName(mName);
        }

    }

    protected void initAttrs(Context context, AttributeSet attrs) {
    }

    protected void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        tvName = view.findViewById(R.id.param_name);
        initView(view);
    }

    protected abstract void initView(View rootView);

    protected abstract int getLayout();

    public void setName(String name) {
        tvName.setText(name);
    }
}
