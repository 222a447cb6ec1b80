/*
 * Renders a load-more list of mall orders, each row showing a status label, its creation time, a
 * nested list of the order's goods and two action buttons whose text depends on the status code.
 * convert passes each GoodOrderBean to MyViewHolder.bindData, which stores the bean and the shared
 * listener on the holder. Status 0 rows run a countdown toward the order's end time; the adapter
 * restarts it from the current clock when a row is attached and stops it when detached, so
 * off-screen rows don't tick. All taps go through one OnItemClickListener with a type code and the
 * tapped button's text.
 */
package cn.melveno.smarthouse.adapter.mall;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.mall.GoodOrderBean;
import cn.melveno.smarthouse.model.mall.GoodOrderDetail;
import cn.melveno.smarthouse.model.mall.OrderDtoBean;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<GoodOrderBean, MallOrderAdapter.MyViewHolder> implements LoadMoreModule {
    /**
     * Copied into each holder at bind time, so rows bound before setOnItemClickListener keep the
     * old value until they are bound again.
     */
    private OnItemClickListener mItemClickListener;

    public MallOrderAdapter() {
        super(R.layout.item_mall_order);
    }

    @Override
    protected void convert(final MyViewHolder holder, final GoodOrderBean goodOrderBean) {
        // The adapter's context is used to build the nested goods list's layout manager.
        holder.bindData(goodOrderBean, getContext(), mItemClickListener);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * type is 0 for a tap on the row or on a goods line, 1 for tvCancel and 2 for tvSure;
         * btnStr is that button's current text, or empty for type 0.
         */
        void onItemClick(int type, String btnStr, GoodOrderBean values);
    }

    // 重新开始倒计时
    @Override
    public void onViewAttachedToWindow(final MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        GoodOrderBean bean = holder.getBean();
        // The remaining time is computed again from the wall clock rather than resumed, so time
        // spent off screen counts: an end time 60000 ms ahead at bind, reattached 20000 ms later,
        // restarts at 40000 ms.
        if (bean != null && bean.getMasterInfo().getStatus() == 0) {
            holder.refreshTime(bean.getMasterInfo().getCurEntTime() - System.currentTimeMillis());
        }
    }

    // 停止倒计时
    @Override
    public void onViewDetachedFromWindow(final MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        GoodOrderBean bean = holder.getBean();
        // Only status 0 rows start a countdown in bindData, so only they need stopping.
        if (bean != null && bean.getMasterInfo().getStatus() == 0) {
            holder.getCvCountdownView().stop();
        }
    }

    /**
     * Caches the row's views, looked up once in the constructor; mItemInfo stays null until the
     * first bindData, which is why the attach and detach hooks check it.
     */
    static class MyViewHolder extends BaseViewHolder {
        private TextView itemStatue;
        private TextView itemTime;
        private RecyclerView recyclerView;

        private TextView tvCancel;
        private TextView tvSure;
        private TextView itemDownView;

        private CountdownView mCvCountdownView;
        private OnItemClickListener mItemClickListener;
        private GoodOrderBean mItemInfo;
        private LinearLayout rootLayout;

        public GoodOrderBean getBean() {
            return mItemInfo;
        }

        /**
         * time is the remaining milliseconds; at zero or below the view is stopped and set to all
         * zeros instead of being started with a non-positive duration.
         */
        public void refreshTime(long time) {
            if (time > 0) {
                mCvCountdownView.start(time);
            } else {
                mCvCountdownView.stop();
                mCvCountdownView.allShowZero();
            }
        }

        public void bindData(final GoodOrderBean goodOrderBean, Context context, final OnItemClickListener itemClickListener) {
            mItemClickListener = itemClickListener;
            mItemInfo = goodOrderBean;
            // The status code is read once and drives the label colour, the countdown's visibility
            // and both button texts.
            GoodOrderDetail detail = goodOrderBean.getMasterInfo();
            int status = detail.getStatus();
            itemStatue.setText(detail.getStatusStr());
            // Codes 0, 2, 3, 4 and any code not listed get color_red; only 1, 5 and 6 get
            // color_tips.
            switch (status) {
                case 0:
                case 2:
                case 3:
                    itemStatue.setTextColor(ColorUtils.getColor(R.color.color_red));
                    break;
                case 1:
                case 5:
                case 6:
                    itemStatue.setTextColor(ColorUtils.getColor(R.color.color_tips));
                    break;
                case 4:
                default:
                    itemStatue.setTextColor(ColorUtils.getColor(R.color.color_red));
                    break;
            }
            itemTime.setText(detail.getCreateTime());
            // A new layout manager and MallOrdersAdapter are made on every bind, so a recycled row
            // shows only the new order's goods.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MallOrdersAdapter adapter = new MallOrdersAdapter(goodOrderBean.getDetails());
            recyclerView.setAdapter(adapter);
            // A tap on any goods line is reported the same way as a tap on the whole row (type 0,
            // empty text).
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(0, "", goodOrderBean);
                    }
                }
            });
            // The countdown and itemDownView are shown only for status 0 and hidden for every
            // other code.
            if (status == 0) {
                mCvCountdownView.setVisibility(View.VISIBLE);
                itemDownView.setVisibility(View.VISIBLE);
                refreshTime(detail.getCurEntTime() - System.currentTimeMillis());
            } else {
                mCvCountdownView.setVisibility(View.GONE);
                itemDownView.setVisibility(View.GONE);
            }
            // Made visible again first because status 5 hides it, and a recycled row may still
            // carry that state.
            tvSure.setVisibility(View.VISIBLE);
            // The text set here is what the button listeners send back as btnStr, so a receiver
            // can branch on it.
            switch (status) {
                case 0:
                    tvCancel.setText("取消订单");
                    tvSure.setText("立即付款");
                    break;
                case 3:
                    tvCancel.setText("查看物流");
                    tvSure.setText("确认收货");
                    break;
                case 1:
                case 6:
                    tvCancel.setText("删除订单");
                    tvSure.setText("重新购买");
                    break;
                case 5:
                    tvCancel.setText("删除订单");
                    tvSure.setText("");
                    tvSure.setVisibility(View.GONE);
                    break;
                case 2:
                    tvCancel.setText("取消订单");
                    tvSure.setText("提醒发货");
                    break;
                case 4:
                    tvCancel.setText("删除订单");
                    tvSure.setText("评价");
                    break;
            }

            // Listeners are set again on each bind so they capture the bean now shown, not the one
            // the recycled row held before.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(0, "", goodOrderBean);
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The text is read at click time, so it matches whatever the status switch
                        // last set.
                        mItemClickListener.onItemClick(1, tvCancel.getText().toString(), goodOrderBean);
                    }
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(2, tvSure.getText().toString(), goodOrderBean);
                    }
                }
            });
        }

        /**
         * Each view is found by ID once here; bindData relies on every one of these IDs being in
         * item_mall_order.
         */
        public MyViewHolder(final View itemView) {
            super(itemView);
            mCvCountdownView = itemView.findViewById(R.id.countDownView);
            itemDownView = itemView.findViewById(R.id.itemDownView);
            itemStatue = itemView.findViewById(R.id.itemStatue);
            itemTime = itemView.findViewById(R.id.itemTime);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            tvCancel = itemView.findViewById(R.id.itemCancel);
            tvSure = itemView.findViewById(R.id.itemPay);
            rootLayout = itemView.findViewById(R.id.llRoot);
        }

        public CountdownView getCvCountdownView() {
            return mCvCountdownView;
        }

    }

    /**
     * Lists the goods inside one order, one line per OrderDtoBean, backed by the list given at
     * construction.
     */
    public static class MallOrdersAdapter extends BaseQuickAdapter<OrderDtoBean, BaseViewHolder> {
        public MallOrdersAdapter(List<OrderDtoBean> dtoList) {
            super(R.layout.item_mall_orders, dtoList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, OrderDtoBean orderDtoBean) {
            // The price gets a yuan sign in front and the count an "X " prefix, e.g. sale price 99
            // and 2 goods show "¥99" and "X 2".
            baseViewHolder
                    .setText(R.id.itemName, orderDtoBean.getGoodName())
                    .setText(R.id.itemValues, orderDtoBean.getAttrValues())
                    .setText(R.id.itemPrice, "¥" + orderDtoBean.getSalePrice())
                    .setText(R.id.itemCount, "X " + orderDtoBean.getGoodsNum());
            // Glide loads the goods picture into imgPic.
            Glide.with(getContext())
                    .load(orderDtoBean.getGoodPic())
                    .into((ImageView) baseViewHolder.getView(R.id.imgPic));
        }
    }
}
