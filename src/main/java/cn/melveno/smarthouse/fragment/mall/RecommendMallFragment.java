/*
 * Shows a list of recommended goods, passed in as a JSON string, in a two-column staggered grid
 * and opens the detail page of the tapped item. newInstance stores the JSON in the fragment
 * arguments, and initView parses it back into GoodHotBean objects and hands them to
 * MallRecomAdapter.
 */
package cn.melveno.smarthouse.fragment.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.mall.home.MallDetailActivity;
import cn.melveno.smarthouse.adapter.mall.MallRecomAdapter;
import cn.melveno.smarthouse.base.BaseFragment;
import cn.melveno.smarthouse.databinding.FragmentMallRecommendBinding;
import cn.melveno.smarthouse.model.mall.GoodHotBean;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;

import java.util.List;

//首页推荐商品界面
public class RecommendMallFragment extends BaseFragment<FragmentMallRecommendBinding> {
    /**
     * The JSON is kept in the arguments Bundle under "listJson", which initView reads back. The
     * fragment must be built here and not with the bare constructor, because getArguments()
     * returns null when no arguments were set.
     */
    public static RecommendMallFragment newInstance(String listJson) {
        RecommendMallFragment fragment = new RecommendMallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("listJson", listJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mall_recommend;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The anonymous TypeToken keeps the generic element type at runtime, so Gson builds
        // GoodHotBean objects instead of generic maps.
        List<GoodHotBean> mList =
                GsonUtils.fromJson(getArguments().getString("listJson"),
                        new TypeToken<List<GoodHotBean>>() {
                        }.getType());

        MallRecomAdapter mallRecomAdapter = new MallRecomAdapter(mList);
        // Two columns filled vertically; items in each column may have different heights.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(mallRecomAdapter);
        mallRecomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps are dropped whenever ViewClickHelp.isOKClick() returns false, before any
                // item is looked up.
                if (!ViewClickHelp.isOKClick()) return;
                GoodHotBean goodHotBean = (GoodHotBean) adapter.getItem(position);
                // The null check means the detail page opens only for an actual item, and it is
                // keyed by that item's goods id.
                if (goodHotBean != null) {
                    MallDetailActivity.show(goodHotBean.getGoodsId());
                }
            }
        });
    }
}
