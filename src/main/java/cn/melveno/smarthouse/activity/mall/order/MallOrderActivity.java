/*
 * Shows the user's mall orders as a paged list filtered by one of five tabs, loading more pages as
 * the list is scrolled. A tab index, taken from the launch bundle, a new intent or a tab click,
 * goes through setTitleIndex, which maps it to a server status filter and reloads from page one.
 * Each request is tagged with a sequence id, and its callbacks drop the result unless it is still
 * the latest request. The static orderNeedRefresh flag lets other screens ask for one reload the
 * next time this screen resumes.
 */
package cn.melveno.smarthouse.activity.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.mall.MallOrderAdapter;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMallOrderBinding;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.parser.PageList;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.GoodOrderBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.tab.NavigatorUtils;
import cn.melveno.smarthouse.utils.tab.impl.OnPagerTitleClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商城订单
 */
public class MallOrderActivity extends BaseActivity<ActivityMallOrderBinding> {

    /**
     * Selected tab position, 0 to 4, kept in step with the tab indicator by setTitleIndex.
     */
    private int currentIndex = 0;
    private MallOrderAdapter mOrderAdapter;

    /**
     * Tab labels; a position in this array is what currentIndex holds and what show() is given.
     */
    private final String[] title = {"全部", "待付款", "待发货", "待收货", "待评价"};

    /**
     * Static so other screens can set it; onResume reloads page one once while it is true, then
     * clears it.
     */
    public static boolean orderNeedRefresh = false;
    /**
     * Next page to request; refresh resets it to 1 and setData advances it after each page that
     * arrives.
     */
    private int pageNo = 1;
    /**
     * Status filter sent with each request; null means no filter, for the first tab.
     */
    private Integer currentStatus = null;
    /**
     * Bumped by every request; a callback whose captured id no longer matches belongs to an older
     * request.
     */
    private int requestSeq = 0;

    /**
     * Passes the tab index in the "index" extra, which initParam or onNewIntent reads.
     */
    public static void show(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        ActivityUtils.startActivity(bundle, MallOrderActivity.class);
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any pending reload is cleared because initView's setTitleIndex already loads page
            // one.
            orderNeedRefresh = false;
            currentIndex = bundle.getInt("index", 0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing "index" keeps the current tab; in both cases setTitleIndex reloads page
            // one.
            currentIndex = bundle.getInt("index", currentIndex);
            orderNeedRefresh = false;
            setTitleIndex();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orderNeedRefresh) {
            // Passing false reloads without scrolling back to the top.
            refresh(false);
            orderNeedRefresh = false;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        mOrderAdapter = new MallOrderAdapter();
        binding.recyclerView.setAdapter(mOrderAdapter);

        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(NavigatorUtils.getScaleAdapter(Arrays.asList(title), new OnPagerTitleClickListener() {
            @Override
            public void OnPagerTitleClickListener(Context context, int index) {
                currentIndex = index;
                setTitleIndex();
            }
        }));
        binding.tab.setNavigator(commonNavigator);
        // Applies the starting tab and issues the first request, so the adapter and tab must
        // already be set up.
        setTitleIndex();

    }

    private void setTitleIndex() {
        // Tab to server status: tab 0 gives null, tab 1 gives 0, tabs 2 to 4 give 2 to 4; any
        // other index keeps the previous status.
        switch (currentIndex) {
            case 0:
                currentStatus = null;
                break;
            case 1:
                currentStatus = 0;
                break;
            case 2:
                currentStatus = 2;
                break;
            case 3:
                currentStatus = 3;
                break;
            case 4:
                currentStatus = 4;
                break;
        }
        // Moves the indicator too, since this also runs when the tab is set from code.
        binding.tab.onPageSelected(currentIndex);

        refresh(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.refresh.setOnRefreshListener(refreshLayout -> refresh(true));

        // Load-more asks for pageNo as it stands, which setData already advanced past the last
        // page received.
        mOrderAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestOrderPage(false, false));
    }

    private void refresh(boolean isScroll) {
        // Starting again at page 1 makes setData replace the list instead of appending.
        pageNo = 1;
        binding.loadBar.setVisibility(View.VISIBLE);
        requestOrderPage(true, isScroll);
    }


    //获取全部订单
    private void requestOrderPage(boolean isRefresh, boolean isScroll) {
        // Example: switching tabs while page one loads sends request 1, then request 2; when
        // request 1 answers, requestSeq is 2, so its result is dropped.
        final int requestId = ++requestSeq;
        HttpMallWrapper.getInstance().getOrderFullPage(this, pageNo, currentStatus, new OnRequestListener<PageList<GoodOrderBean>>() {
            @Override
            public void onSuccess(PageList<GoodOrderBean> data) {
                if (requestId != requestSeq) {
                    return;
                }
                binding.loadBar.setVisibility(View.GONE);
                MallOrderActivity.this.setData(data);
                // Only a refresh that asks to scroll, and that got a non-empty page, jumps back to
                // the top.
                if (isScroll && data.getList().size() > 0) {
                    binding.recyclerView.smoothScrollToPosition(0);
                }
            }

            @Override
            public void onError(String msg) {
                if (requestId != requestSeq) {
                    return;
                }
                // A failed refresh hides the spinner, stops pull-to-refresh and shows the message;
                // a failed load-more only marks load-more as failed.
                if (isRefresh) {
                    binding.loadBar.setVisibility(View.GONE);
                    binding.refresh.finishRefresh(false);
                    Toasty.show(msg);
                } else {
                    mOrderAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    private void setData(PageList<GoodOrderBean> data) {
        binding.refresh.finishRefresh();
        for (GoodOrderBean payModel : data.getList()) {
            // For unpaid orders (status 0), remaining seconds become an absolute end time in
            // milliseconds: 90 s left at time T gives T + 90000.
            if (payModel.getMasterInfo().getStatus() == 0) {//未支付
                payModel.getMasterInfo().setCurEntTime(System.currentTimeMillis() + payModel.getMasterInfo().getPayRemainingTime() * 1000L);
            }
        }
        // Page one of the response replaces the list, later pages are appended; this uses the page
        // number in the response, not pageNo.
        if (data.getPageNum() == 1) {
            mOrderAdapter.setList(data.getList());
            if (data.getList().isEmpty()) {
                mOrderAdapter.setEmptyView(R.layout.view_empty);
            }
        } else {
            mOrderAdapter.addData(data.getList());
        }

        // A page with fewer than 6 orders counts as the last; the flag is true when that last page
        // is also the first.
        if (data.getList().size() < 6) {
            mOrderAdapter.getLoadMoreModule().loadMoreEnd(data.getPageNum() == 1);
        } else {
            mOrderAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced only here, on success, so a failed load-more asks for the same page again.
        pageNo++;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_order;
    }


}
