/*
 * Wraps the shop's HTTP endpoints for goods, categories, cart, orders and addresses behind one
 * shared instance. Each method builds an RxHttp request from a path in HttpConst and adds the
 * user's access token where the endpoint needs it. It binds the observable to the caller's
 * LifecycleOwner through RxLife, so results arrive on the main thread and the subscription ends
 * with the owner. Results go to a listener, and many methods report failure through onSuccess with
 * null or an empty list, so callers must check for those values. getCartList also writes the
 * shared Constant.cartNum.
 */
package cn.melveno.smarthouse.model;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.http.parser.PageList;
import cn.melveno.smarthouse.model.mall.AddressDto;
import cn.melveno.smarthouse.model.mall.AreaBean;
import cn.melveno.smarthouse.model.mall.CartListBean;
import cn.melveno.smarthouse.model.mall.GoodBean;
import cn.melveno.smarthouse.model.mall.GoodConfigsBean;
import cn.melveno.smarthouse.model.mall.GoodHotBean;
import cn.melveno.smarthouse.model.mall.GoodImgBean;
import cn.melveno.smarthouse.model.mall.GoodOrderBean;
import cn.melveno.smarthouse.model.mall.MenuSortBean;
import cn.melveno.smarthouse.model.mall.SortEntity;
import cn.melveno.smarthouse.model.mall.pojo.GoodPageDto;
import cn.melveno.smarthouse.model.mall.pojo.PageParam;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * 商城
 */

public class HttpMallWrapper {

    /**
     * Lazily created single instance, set only inside getInstance under the class lock.
     */
    private static HttpMallWrapper sHttpMallWrapper;

    /**
     * Returns the shared instance and creates it on the first call; the second null check inside
     * the lock stops two threads that both passed the first check from each building an instance.
     */
    public static HttpMallWrapper getInstance() {
        if (sHttpMallWrapper == null) {
            synchronized (HttpMallWrapper.class) {
                if (sHttpMallWrapper == null) {
                    sHttpMallWrapper = new HttpMallWrapper();
                }
            }
        }
        return sHttpMallWrapper;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private HttpMallWrapper() {

    }

    /**
     * 商品配置1 首页轮播图
     */
    public void getMallConfigs(LifecycleOwner lifecycleOwner, OnRequestSuccessListener<List<String>> listener){
        // The request body is a JSON array of config keys naming which settings the server should
        // return.
        List<String> list = new ArrayList<>();
        list.add("banners");
        list.add("oneBuyMaxGoodsNum");
        RxHttp.postJsonArray(HttpConst.getUrl(HttpConst.Mall.goodsConfigs))
                .addAll(list)
                .toObservableResponse(GoodConfigsBean.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(goodConfigsBean -> {
                    // Only the banner list reaches the listener; oneBuyMaxGoodsNum is requested
                    // but not passed on here.
                    listener.onSuccess(goodConfigsBean.getBanners());
                }, (OnError) error -> {
                    // Failure is reported as a success with null, so callers must null-check
                    // rather than wait for an error callback.
                    listener.onSuccess(null);
                });

    }

    /**
     * 商品-首页热卖商品
     */
    public void getHotGoodList(LifecycleOwner owner,OnRequestSuccessListeners<List<GoodHotBean>,List<GoodHotBean>> listener){
        RxHttp.get(HttpConst.getUrl(HttpConst.Mall.goodsHotList))
                .toObservableResponseList(GoodHotBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(listBeans -> {
                    // Splits the flat hot list by pageIndex into two pages; for example indices
                    // [0,1,0,2] give list1 two items and list2 one, and the item with index 2 is
                    // dropped.
                    List<GoodHotBean> list1 = new ArrayList<>();
                    List<GoodHotBean> list2 = new ArrayList<>();
                    for (GoodHotBean bean : listBeans) {
                        if (bean.getPageIndex() == 0) {
                            list1.add(bean);
                        }
                        if (bean.getPageIndex() == 1) {
                            list2.add(bean);
                        }
                    }
                    listener.onSuccess(list1,list2);
                }, (OnError) error -> {
                    // On failure both pages are empty lists, not null, so callers can render them
                    // directly.
                    listener.onSuccess(new ArrayList<>(),new ArrayList<>());
                });
    }

    /**
     * 商品-商品分页列表
     */
    public void getGoodPage(LifecycleOwner owner, GoodPageDto bean, OnRequestListener<PageList<GoodBean>> listener){
        // The DTO is serialized to a JSON string and its fields are merged into the request body
        // by addAll.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Mall.goodsPage))
                .addAll(GsonUtils.toJson(bean))
                .toObservableResponsePageList(GoodBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(listBeans -> {
                    listener.onSuccess(listBeans);
                }, (OnError) error -> {
                    // Unlike most methods here, failures go to onError with the error message
                    // instead of onSuccess.
                    listener.onError(error.getErrorMsg());
                });
    }


    /**
     * 商品-菜单
     */
    public void getCategoryMenu(LifecycleOwner lifecycleOwner, OnRequestSuccessListener<List<MenuSortBean>> listener) {
        RxHttp.get(HttpConst.getUrl(HttpConst.Mall.goodMenu))
                .toObservableResponseList(MenuSortBean.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(menuSortBeans -> {
                    listener.onSuccess(menuSortBeans);
                }, (OnError) throwable -> {
                    // Shows the error to the user, then still completes with an empty list so the
                    // menu renders with no items.
                    Toasty.show(throwable.getErrorMsg());
                    listener.onSuccess(new ArrayList<>());
                });
    }

    /**
     * 商品-菜单-列表
     */
    public void getCategoryMenuList(LifecycleOwner lifecycleOwner,MenuSortBean bean, OnRequestSuccessListener<List<SortEntity>> listener){
        // The endpoint path is a format string whose placeholder takes the category id of the
        // bean's first entry, so bean and its first entry must not be null.
        RxHttp.get(String.format(HttpConst.getUrl(HttpConst.Mall.goodMenuList),bean.getFirst().getCategoryId()))
                .toObservableResponseList(SortEntity.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(sortEntityList -> {
                    listener.onSuccess(sortEntityList);
                }, (OnError) throwable -> {
                    Toasty.show(throwable.getErrorMsg());
                    listener.onSuccess(new ArrayList<>());
                });
    }

    /**
     * 商品详情-商品基础信息
     */
    public void getGoodBaseInfo(LifecycleOwner lifecycleOwner,String goodId, OnRequestSuccessListener<GoodBean> listener){
        RxHttp.get(String.format(HttpConst.getUrl(HttpConst.Mall.goodBaseInfo),goodId))
                .toObservableResponse(GoodBean.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(bean -> {
                    listener.onSuccess(bean);
                }, (OnError) throwable -> {
                    Toasty.show(throwable.getErrorMsg());
                    // After the toast, null tells the listener that loading failed.
                    listener.onSuccess(null);
                });
    }

    /**
     * 商品详情-商品图片列表
     */
    public void getGoodBaseInfoImg(LifecycleOwner lifecycleOwner,String goodId,OnRequestSuccessListener<List<GoodImgBean>> listener){
        RxHttp.get(String.format(HttpConst.getUrl(HttpConst.Mall.goodBaseInfoImg),goodId))
                .toObservableResponseList(GoodImgBean.class)
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(lists -> {
                    listener.onSuccess(lists);
                }, (OnError) throwable -> {
                    // Failure here is silent: no toast, only null.
                    listener.onSuccess(null);
                });
    }

    /**
     * 购物车
     */
    public void getCartList(LifecycleOwner lifecycleOwner,OnRequestListener<List<CartListBean>> listener){
        // Needs the user's access token; the raw body is parsed by hand instead of by the response
        // parser so the business code can be checked here.
        RxHttp.get(HttpConst.getUrl(HttpConst.Mall.cartList))
                .addHeader("Access-Token",UserUtils.accessToken())
                .toObservableString()
                .as(RxLife.asOnMain(lifecycleOwner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int i = jsonObject.optInt("code");
                    if (i==0){
                        // Android's optString returns the text "null" when data is a JSON null,
                        // which is taken to mean an empty cart.
                        if ("null".equals(jsonObject.optString("data"))){
                            Constant.cartNum = 0;
                            listener.onSuccess(new ArrayList<>());
                        }else {
                            Type type = new TypeToken<List<CartListBean>>(){}.getType();
                            List<CartListBean> cartListBeans = GsonUtils.fromJson(jsonObject.optString("data"), type);
                            // Keeps the global cart count equal to the size of the list just
                            // returned.
                            Constant.cartNum = cartListBeans.size();
                            listener.onSuccess(cartListBeans);
                        }
                    } else {
                        // Codes 401 and 3004 run the login handling, and on that path the listener
                        // is not called at all.
                        if (jsonObject.optInt("code")==401||jsonObject.optInt("code")==3004){
                            UserUtils.login401Observer();
                        }else {
                            // Any other non-zero code is treated as an empty cart.
                            Constant.cartNum = 0;
                            listener.onSuccess(new ArrayList<>());
                        }
                    }
                }, (OnError) error -> {
                    // Transport or parse failures reset the count to 0 and go to onError.
                    Constant.cartNum = 0;
                    listener.onError(error.getErrorMsg());
                });
    }

    /**
     * 订单-全部订单-分页
     */
    public void getOrderFullPage(LifecycleOwner owner, int index, Integer status, OnRequestListener<PageList<GoodOrderBean>> listener){
        // Pages hold 6 orders; index is the page number passed straight into PageParam.
        PageParam pageParam = new PageParam(index, 6);
        RxHttp.postJson(HttpConst.getUrl(HttpConst.Mall.orderFullPage))
                .addHeader("Access-Token",UserUtils.accessToken())
                .add("pageParam", pageParam)
                .add("status",status)
                .toObservableResponsePageList(GoodOrderBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(listBeans -> {
                    listener.onSuccess(listBeans);
                }, (OnError) error -> {
                    listener.onError(error.getErrorMsg());
                });
    }

    /**
     * 地址-选择的区域
     */
    public void getAddressArea(LifecycleOwner owner,String code, OnRequestSuccessListener<List<AreaBean>> listener){
        // code is inserted into the area endpoint's format string.
        RxHttp.get(String.format(HttpConst.getUrl(HttpConst.MallAddress.areaCode),code))
                .toObservableResponseList(AreaBean.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(list -> {
                    listener.onSuccess(list);
                }, (OnError) throwable -> {
                    Toasty.show(throwable.getErrorMsg());
                    listener.onSuccess(null);
                });
    }

    /**
     * 地址-获取用户地址列表
     */
    public void getAddressList(LifecycleOwner owner,OnRequestSuccessListener<List<AddressDto>> listener){
        // Asks only for the first page of at most 40 addresses, so any further addresses are never
        // returned.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.MallAddress.addressList))
                .addHeader("Access-Token",UserUtils.accessToken())
                .add("pageNum", "1")
                .add("pageSize", "40")
                .toObservableResponsePageList(AddressDto.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(listBeans -> {
                    // Passes on just the list and drops the paging data.
                    listener.onSuccess(listBeans.getList());
                }, (OnError) error -> {
                    Toasty.show(error.getErrorMsg());
                    listener.onSuccess(new ArrayList<AddressDto>());
                });
    }

    /**
     * 地址-获取默认地址
     */
    public void getDefAddress(LifecycleOwner owner, AddressDto oldDef,OnRequestSuccessListener<AddressDto> listener){
        // Same request as getAddressList; the default address is chosen on the client from the
        // first 40 results.
        RxHttp.postJson(HttpConst.getUrl(HttpConst.MallAddress.addressList))
                .addHeader("Access-Token",UserUtils.accessToken())
                .add("pageNum", "1")
                .add("pageSize", "40")
                .toObservableResponsePageList(AddressDto.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(listBeans -> {
                    List<AddressDto> list = listBeans.getList();
                    AddressDto defaultDto = null;
                    if (list.size() > 0) {
                        if (oldDef != null) {//非空则查找地址ID相同的地址
                            // The loop does not break, so if several entries match, the last one
                            // wins; if oldDef's id is not among them the result is null, with no
                            // fallback to the flagged default.
                            for (AddressDto bean : list) {
                                if (oldDef.getAddressId().equals(bean.getAddressId())) {
                                    defaultDto = bean;
                                }
                            }
                        } else {
                            // With no previous choice, picks the address flagged as default; if
                            // entries 2 and 5 are both flagged, entry 5 is returned.
                            for (AddressDto bean : list) {
                                if (bean.isDefaultAddr()) {
                                    defaultDto = bean;
                                }
                            }
                        }
                    }
                    // Null here means an empty list or no match; the failure path below also
                    // delivers null.
                    listener.onSuccess(defaultDto);
                }, (OnError) error -> {
                    Toasty.show(error.getErrorMsg());
                    listener.onSuccess(null);
                });
    }

    /**
     * 地址-添加/编辑
     * @param type 0添加 1编辑
     */
    public void createAddress(LifecycleOwner owner,int type,AddressDto bean,OnRequestSuccessListener<String> listener){
        // type 0 selects the create endpoint and any other value selects edit; the bean is
        // serialized and merged into the body.
        RxHttp.postJson(HttpConst.getUrl(type==0?HttpConst.MallAddress.createAddress:HttpConst.MallAddress.editAddress))
                .addHeader("Access-Token", UserUtils.accessToken())
                .addAll(GsonUtils.toJson(bean))
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    // "1" marks success and the response content is ignored; null marks failure.
                    listener.onSuccess("1");
                }, (OnError) error -> {
                    Toasty.show(error.getErrorMsg());
                    listener.onSuccess(null);
                });
    }

    /**
     * 地址-删除地址
     */
    public void deleteAddress(LifecycleOwner owner,String addressId,OnRequestSuccessListener<String> listener){
        // addressId fills the delete endpoint's format string, and no form fields are added.
        RxHttp.postForm(String.format(HttpConst.getUrl(HttpConst.MallAddress.deleteAddress),addressId))
                .addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(String.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    // Confirms the deletion with a toast before reporting "1" to the listener.
                    Toasty.show("删除成功");
                    listener.onSuccess("1");
                }, (OnError) error -> {
                    Toasty.show(error.getErrorMsg());
                    listener.onSuccess(null);
                });
    }
}
