/*
 * Builds DialogX CustomDialog instances from layout resources through static factory methods. Each
 * factory binds its views in onBind, fills text from its arguments, and returns the configured
 * dialog to the caller. Buttons report an int code through OnConfirmListener and then dismiss the
 * dialog; a null listener only skips the report. In the confirm-style dialogs cancel reports 0 and
 * confirm reports 1, while the pay and W60 sheets report 1 or 2 for their two options. Every
 * factory sets the same translucent black mask, and the permission dialog fills its rows through
 * PermissionAdapter and getInfoPerStr.
 */
package cn.melveno.smarthouse.view.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.web.WebActivity;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.adapter.msg.ItemTypeAdapter;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.WrapContentLinearLayoutManager;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmListener;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmStrListener;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.List;

public class DialogXUtils {
    /**
     * Shorthand for the tagged variant with a null tag, so the message keeps whatever gravity the
     * layout gives it.
     */
    public static CustomDialog createCustomDialog(String title, String msg, OnConfirmListener listener) {
        return createCustomDialog(title, msg, null, listener);
    }

    /**
     * A null or empty title or message hides its TextView instead of leaving a blank row. The only
     * tag acted on is "delete", which left-aligns the message; any other tag, including null,
     * leaves the gravity untouched.
     */
    public static CustomDialog createCustomDialog(String title, String msg, String tag,
                                                  OnConfirmListener listener) {
        // onBind runs against the inflated dialog_confirm view, so every id looked up here must
        // exist in that layout.
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                TextView tvMsg = v.findViewById(R.id.sub_title);
                tvTitle.setText(title);
                tvMsg.setText(msg);
                tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                tvMsg.setVisibility(ObjectUtils.isEmpty(msg) ? View.GONE :View.VISIBLE);
                if("delete".equals(tag)){
                    tvMsg.setGravity(Gravity.START);
                }
                v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.tvSure).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Unlike createCustomDialog, this sets the message gravity on every bind. "center" centres the
     * message, and any other tag, null included, aligns it to the start.
     */
    public static CustomDialog createCustomTipDialog(String title, String msg, String tag,
                                                     OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm_tip) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                TextView tvMsg = v.findViewById(R.id.sub_title);
                tvTitle.setText(title);
                tvMsg.setText(msg);
                tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                tvMsg.setVisibility(ObjectUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
                if ("center".equals(tag)) {
                    tvMsg.setGravity(Gravity.CENTER);
                } else {
                    tvMsg.setGravity(Gravity.START);
                }
                v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.tvSure).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Same two-button contract as createCustomDialog (cancel 0, confirm 1, empty text hidden), but
     * on the cloud layout and with no tag handling.
     */
    public static CustomDialog createCustomCloudDialog(String title, String msg, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_cloud_tip) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                TextView tvMsg = v.findViewById(R.id.sub_title);
                tvTitle.setText(title);
                tvMsg.setText(msg);
                tvTitle.setVisibility(ObjectUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
                tvMsg.setVisibility(ObjectUtils.isEmpty(msg) ? View.GONE :View.VISIBLE);
                v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.tvSure).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Has a single button whose label depends on type: 0 gets the acknowledge label and any other
     * value gets the format-card label. The click echoes type back rather than a fixed 1, so the
     * caller learns which variant was confirmed.
     */
    public static CustomDialog createCustomTFDialog(String title, int type, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_tf_tip) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                tvTitle.setText(title);
                TextView tvSure = v.findViewById(R.id.tvSure);
                tvSure.setText(type == 0 ? "我知道了" : "格式化TF卡");
                tvSure.setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(type);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Agreement prompt built with cancelling turned off, so it is meant to close through its two
     * buttons, which report 0 for decline and 1 for agree.
     */
    public static CustomDialog createPrivacyTipDialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_confirm_tip) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvTitle = v.findViewById(R.id.dialog_title);
                TextView tvMsg = v.findViewById(R.id.sub_title);
                tvMsg.setTextSize(15F);
                tvTitle.setText("服务协议和隐私政策");
                // Each setBackgroundColor and setClickSpan applies to the segment appended just
                // before it, so only the two bracketed titles become clickable. create() then
                // places the assembled text on tvMsg.
                SpanUtils spanUtils = SpanUtils.with(tvMsg)
                        .append("为了更好地保障你的合法权益，请你阅读一下条款：");
                spanUtils.append("《星禾服务协议》").setBackgroundColor(Color.WHITE)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Both links call the same WebActivity.showPriUrl, with no
                                // argument that tells the agreement link from the privacy link.
                                WebActivity.showPriUrl();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // super runs first so the base ClickableSpan paint settings still
                                // apply; the underline is then removed and the link is painted
                                // blue.
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("和").append("《星禾隐私政策》").setBackgroundColor(Color.WHITE)
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                WebActivity.showPriUrl();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(ColorUtils.getColor(R.color.color_blue));
                            }
                        })
                        .append("，点击同意后继续使用").create();

                TextView tvCancel = v.findViewById(R.id.tvCancel);
                // Cancel is greyed out so the agree button stands out.
                tvCancel.setTextColor(ColorUtils.getColor(R.color.color_gray_AA));
                tvCancel.setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(0);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.tvSure).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Bottom sheet whose two payment buttons report 1 and 2. No cancel button is wired, so the
     * listener hears only a choice.
     */
    public static CustomDialog createCloudPayDialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_cloud_pay) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.dialog_pay_wei).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.dialog_pay_ali).setOnClickListener(v12 -> {
                    if (listener != null) {
                        listener.onConfirmClick(2);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Takes no listener; its only button just dismisses.
     */
    public static CustomDialog create4GHintDialog() {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_4g_hint) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.tv_know).setOnClickListener(v1 -> dialog.dismiss());
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Copies the three strings straight into their TextViews; the single pay button reports 1.
     */
    public static CustomDialog createCloudPayFreeDialog(String cloudId, String name,
                                                        String time, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_cloud_free_pay) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                //设置云套餐内容
                TextView tvCloudId = v.findViewById(R.id.tv_cloud_id);
                TextView tvCloudName = v.findViewById(R.id.tv_cloud_name);
                TextView tvCloudTime = v.findViewById(R.id.tv_cloud_time);
                tvCloudId.setText(cloudId);
                tvCloudName.setText(name);
                tvCloudTime.setText(time);

                v.findViewById(R.id.btn_free_pay).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    public static CustomDialog createW60Dialog(OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_select_w60) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.btn_select_1).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
                v.findViewById(R.id.btn_select_2).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(2);
                    }
                    dialog.dismiss();
                });
                // Cancel dismisses without calling the listener, so the caller only ever receives
                // 1 or 2.
                v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> dialog.dismiss());
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Bottom list of ItemType rows, with itemType passed to the adapter through setTypeStr as the
     * current selection.
     */
    public static CustomDialog createTypeDialog(List<ItemType> list, ItemType itemType,
                                                OnConfirmStrListener<ItemType> listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_select_type) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView mRecycle = v.findViewById(R.id.recycler_view);
                ItemTypeAdapter typeAdapter = new ItemTypeAdapter(list);
                typeAdapter.setTypeStr(itemType);
                mRecycle.setAdapter(typeAdapter);
                // Taps are ignored when ViewClickHelp.isOKClick returns false. The listener
                // receives both the position and the item. The dialog closes only when the
                // listener and the item are both non-null, so with a null listener a tap leaves it
                // open.
                typeAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    if (!ViewClickHelp.isOKClick()) {
                        return;
                    }
                    ItemType type = (ItemType) baseQuickAdapter.getItem(position);
                    if (listener != null && type != null) {
                        listener.onConfirmClick(position, type);
                        dialog.dismiss();
                    }
                });

                v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());

                // Long lists get a fixed height: 9 or more items cap the RecyclerView at 384 dp
                // converted to pixels, and the rows scroll inside it, while 8 or fewer keep the
                // layout's height. The new LayoutParams replace whatever the XML set.
                if (list.size() > 8) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(384));
                    mRecycle.setLayoutParams(layoutParams);
                }
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Reports the wheel's current index into list, not the string itself. Cancel dismisses without
     * calling the listener.
     */
    public static CustomDialog createWheelDialog(List<String> list, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_time_wheel) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                WheelView wheelView = v.findViewById(R.id.wheel_view);
                wheelView.setData(list);

                v.findViewById(R.id.tvCancel).setOnClickListener(v1 -> {
                    dialog.dismiss();
                });
                v.findViewById(R.id.tvSure).setOnClickListener(v12 -> {
                    if (listener != null) {
                        listener.onConfirmClick(wheelView.getCurrentPosition());
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));
    }

    /**
     * Lists the permission names in list, each with its description, and the single sure button
     * reports 1.
     */
    public static CustomDialog createPermissionDialog(List<String> list, OnConfirmListener listener) {
        return CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_permission_layout) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(v.getContext()));
                recyclerView.setAdapter(new PermissionAdapter(list));
                v.findViewById(R.id.permission_sure).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onConfirmClick(1);
                    }
                    dialog.dismiss();
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(Color.parseColor("#7F000000"));

    }

    /**
     * Each row shows the permission name as its title and the getInfoPerStr result as its info
     * text. A name outside the known set gets an empty info line.
     */
    public static class PermissionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public PermissionAdapter(List<String> list) {
            super(R.layout.item_permission_layout, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.item_title, item)
                    .setText(R.id.item_info, getInfoPerStr(item));
        }
    }

    //权限说明
    public static String getInfoPerStr(String perName) {
        // Matches the name exactly against five fixed permission labels. Any other value yields
        // the empty string, including null, because equals is called on the literal.
        String result = "";
        if ("文件存储".equals(perName)) {
            result = "允许应用读取、写入外部存储";
        } else if ("位置信息".equals(perName)) {
            result = "允许应用访问定位信息";
        } else if ("麦克风权限".equals(perName)) {
            result = "允许应用访问麦克风权限";
        } else if ("手机状态".equals(perName)) {
            result = "允许应用访问手机状态";
        } else if ("相机权限".equals(perName)) {
            result = "允许应用访问摄像头权限";
        }
        return result;
    }

}
