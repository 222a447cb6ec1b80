/*
 * Supplies R.layout.fragment_mall_cart to BaseTabFragment as its content layout and adds no views,
 * listeners or data of its own.
 */
package cn.melveno.smarthouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentMallCartBinding;

public class MallCartFragment extends BaseTabFragment<FragmentMallCartBinding> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mall_cart;
    }
}
