/*
 * Stand-in for Material's NavigationBarView: shows the items of the menu named by its "menu"
 * attribute (app:menu) as a row of checkable entries (icon over title); the first is checked at
 * start. Tapping an entry asks the OnItemSelectedListener, and checks the entry when it answers
 * true (or when there is no listener).
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import java.util.ArrayList;

public abstract class NavigationBarView extends FrameLayout {
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu mMenu;
    private final LinearLayout mItemsView;
    private final ArrayList<CheckedTextView> mItemViews = new ArrayList<>();
    private OnItemSelectedListener mListener;
    /**
     * Starts as null, so icons keep their own colours until setItemIconTintList is called, unlike
     * Material's view, which tints them from the theme by default.
     */
    private ColorStateList mIconTint;

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMenu = new PopupMenu(context, this).getMenu();
        mItemsView = new LinearLayout(context);
        mItemsView.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        int menuRes = 0;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, mMenu);
            buildItemViews();
        }
    }

    private void buildItemViews() {
        mItemsView.removeAllViews();
        mItemViews.clear();
        int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        for (int i = 0; i < mMenu.size(); i++) {
            final MenuItem item = mMenu.getItem(i);
            item.setCheckable(true);
            item.setChecked(i == 0);
            CheckedTextView view = new CheckedTextView(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad, pad, pad);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setChecked(i == 0);
            view.setOnClickListener(v -> onItemClicked(item));
            mItemsView.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            mItemViews.add(view);
        }
        applyIconTint();
    }

    private void onItemClicked(MenuItem item) {
        if (mListener != null && !mListener.onNavigationItemSelected(item)) return;
        for (int i = 0; i < mMenu.size(); i++) {
            boolean checked = mMenu.getItem(i) == item;
            mMenu.getItem(i).setChecked(checked);
            mItemViews.get(i).setChecked(checked);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Tints the item icons with the given colours; null shows them in their own colours. */
    public void setItemIconTintList(ColorStateList tint) {
        mIconTint = tint;
        applyIconTint();
    }

    private void applyIconTint() {
        for (CheckedTextView view : mItemViews) {
            Drawable icon = view.getCompoundDrawables()[1];
            if (icon != null) icon.mutate().setTintList(mIconTint);
        }
    }
}
