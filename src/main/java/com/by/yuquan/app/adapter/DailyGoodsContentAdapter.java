/*
 * Binds each daily shared-goods entry into a RecyclerView row. Each entry is a HashMap with an
 * "items" list of goods plus poster, time, title and share fields. The first item's from_id picks
 * the platform (11, 12, 21 or 31), which sets the logo and the copy hint. A buy click goes through
 * OnBuyClickLister into getGoodsInfo, which shows the loading dialog and queries GoodService. The
 * service callbacks post Messages to the handler, which dismisses the dialog and either opens the
 * matching detail activity or shows a failure toast. A share click opens login when no TOKEN is
 * stored; otherwise it builds a ShareMessage from the items' share images.
 */
package com.by.yuquan.app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.ShareActivity_1;
import com.by.yuquan.app.base.ShareMessage;
import com.by.yuquan.app.base.dialog.LoadingDialog;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.login.LoginSelectActivity;
import com.by.yuquan.app.service.GoodService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;
import com.by.yuquan.app.shopinfo.ShopPddInfoactivity;
import com.by.yuquan.app.shopinfo.ShopTaobaoInfoactivity;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.ScreenTools;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 每日爆款商品列表的 adapter
 *
 */
public class DailyGoodsContentAdapter extends RecyclerView.Adapter<DailyGoodsContentAdapter.ViewHolder> {

    /**
     * 防止快速点击
     */
    private long mLastClickTime = 0;

    private LayoutInflater mInflater;

    /**
     * Row data. onBindViewHolder casts every element to HashMap, so the list must hold only maps.
     * The constructor replaces this empty default with the caller's list; if that list is null,
     * getItemCount reports 0.
     */
    private ArrayList list = new ArrayList();

    private String TAG = "DailyGoodsContentAdapter";

    /**
     * 上下文
     */
    private Context context;

    /**
     * Shown by getGoodsInfo before each request and dismissed by the handler when it receives what
     * -1, 11, 12, 21 or 31.
     */
    private LoadingDialog loadingDialog;

    /**
     * Receives the results of GoodService callbacks and runs them on the looper of the thread that
     * built the adapter, so the dialog and activity starts happen there.
     */
    private Handler handler;

    public DailyGoodsContentAdapter(Context context, ArrayList list) {
        this.list = list;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        loadingDialog = new LoadingDialog(context);
        // Handler(Callback) binds to the current thread's Looper, so the constructor must run on a
        // thread that has one, such as the main thread.
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what -1 means the lookup failed. Any other value is the platform code passed
                // from getGoodsInfo, and msg.obj then holds the goods detail map.
                switch (msg.what) {

                    case -1:
                        if (loadingDialog!= null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Toast.makeText(context, "商品拉取失败", Toast.LENGTH_SHORT).show();
                        break;
                    case 11:
                    // Taobao (11) and Tmall (12) share one detail screen. Each branch passes the
                    // detail map as the "good" extra.
                    case 12: //商品详情11淘宝，天猫12.
                        if (loadingDialog!= null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Intent intent_11 = new Intent(context, ShopTaobaoInfoactivity.class);
                        intent_11.putExtra("good", (HashMap) msg.obj);
                        context.startActivity(intent_11);
                        break;
                    case 21: //商品详情21.京东
                        if (loadingDialog!= null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Intent intent_21 = new Intent(context, ShopJingDongInfoactivity.class);
                        intent_21.putExtra("good", (HashMap) msg.obj);
                        context.startActivity(intent_21);
                        break;
                    case 31://商品详情31.拼多多
                        if (loadingDialog!= null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Intent intent_31 = new Intent(context, ShopPddInfoactivity.class);
                        intent_31.putExtra("good", (HashMap) msg.obj);
                        context.startActivity(intent_31);
                        break;
                }
                // Returning false lets Handler also call its own handleMessage, which does nothing
                // unless overridden.
                return false;
            }
        });

    }

    @NonNull
    @Override
    public DailyGoodsContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(mInflater.inflate(R.layout.dailygoodscontent_layout_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.dailygoods_layout_nine_grid.setIsShowAll(true);

        //取出对应position数据
        HashMap obj = (HashMap) list.get(position);
        // "items" must be a non-null list. The loop below and the share listener read it without a
        // check, and for type "0" rows the buy listener takes element 0.
        ArrayList items = (ArrayList) obj.get("items");

        ArrayList<String> imgurls = new ArrayList<>();
        ArrayList<HashMap> datas = new ArrayList<>();
        // Stays 0 when the first item's from_id is missing or not an integer; 0 falls to the
        // default switch branch, which shows Taobao.
        int type = 0; //11淘宝，12天猫 21京东 31拼多多

        // Collects every item's img_url (a missing one becomes the string "null") and the item map
        // for the grid. Only item 0's from_id sets the platform.
        for (int i = 0; i < items.size(); i++) {
            HashMap itemgood = (HashMap) items.get(i);
            imgurls.add(String.valueOf(itemgood.get("img_url")));
            datas.add(itemgood);
            if(i==0)
                try {
                    type = Integer.valueOf(String.valueOf(itemgood.get("from_id")));
                }catch (Exception o){
                    Log.i("ERROR","===DailyGoodsContentAdapter===ERROR=int转换失败=======");
                }


        }
        holder.dailygoods_layout_nine_grid.setUrlList(imgurls);
        holder.dailygoods_layout_nine_grid.setData(datas);

        // Type "0" marks a share-to-buy entry that shows the buy button, estimated earnings and
        // copy panel. Any other value, including a missing one ("null"), hides all three.
        String item_type = String.valueOf(obj.get("type"));
        if("0".equals(item_type)){//分享购买的
            holder.buy_layout.setVisibility(View.VISIBLE);
            //取预估佣金
            float earn = 0;
            try {
                earn = Float.valueOf(String.valueOf(obj.get("estimated_earn")));
            } catch (Exception e) {
            }
            holder.shareTimes.setText(String.valueOf(obj.get("share_num")));

            //取出复制内容
            holder.copy_pl_layout.setVisibility(View.VISIBLE);

            // Uses the first element of "ambush", else the first element of "coupon_urls".
            // String.valueOf turns a null element into "null", so both checks reject "null" as
            // well as empty. A missing list throws, and the empty catch leaves the previous value.
            String copyvalue = "";
            //淘口令取 ambush
            try {
            copyvalue = String.valueOf(((ArrayList) obj.get("ambush")).get(0));
            } catch (Exception e) {
            }
            if(TextUtils.isEmpty(copyvalue)||"null".equals(copyvalue)) {
                try {
                    copyvalue = String.valueOf(((ArrayList) obj.get("coupon_urls")).get(0));
                } catch (Exception e) {
                }
            }

            if(!TextUtils.isEmpty(copyvalue)&&!"null".equals(copyvalue)){
                // The anonymous listener needs an effectively final copy of the text.
                String finalCopyvalue = copyvalue;

                // A click shows the text in copy_value and puts it on the clipboard as plain text
                // labelled "text". This replaces the platform hint set further down.
                holder.copy_pl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("null".equals(finalCopyvalue)) {
                            holder.copy_value.setText("");
                        } else {
                            holder.copy_value.setText(finalCopyvalue);
                        }
                        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData myClip = ClipData.newPlainText("text", finalCopyvalue);
                        myClipboard.setPrimaryClip(myClip);
                        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.copy_pl_layout.setVisibility(View.VISIBLE);
            }else{
                // With no usable text, the copy panel is hidden.
                holder.copy_pl_layout.setVisibility(View.GONE);
            }

            //购买按钮点击
            holder.buy_layout.setOnClickListener(new OnBuyClickLister(((ArrayList<HashMap>) items).get(0),position));
            holder.buy_layout.setVisibility(View.VISIBLE);

            holder.yujizhuan.setText("预估赚￥" + earn);
            holder.yujizhuan_layout.setVisibility(View.VISIBLE);

        }else{
            holder.yujizhuan_layout.setVisibility(View.GONE);
            holder.buy_layout.setVisibility(View.GONE);
            holder.shareTimes.setText(String.valueOf(obj.get("share_num")));

            //不显示复制内容
            holder.copy_pl_layout.setVisibility(View.GONE);


        }

        //头像
        String icon_url = String.valueOf(obj.get("head_img"));


        // Corner radius is 2 dp converted to pixels. Results are cached on disk and in memory.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ScreenTools.instance(context).dip2px(2))).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
                .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(context).dip2px(2)));
        // A null GlideUrl makes Glide show the fallback image. A missing head_img arrives as the
        // string "null", which is not empty, so that load fails and the error image appears
        // instead.
        GlideUrl glideUrl = null;
        if (!TextUtils.isEmpty(icon_url)) {
            glideUrl = new GlideUrl(icon_url, new LazyHeaders.Builder()
                    .build());
        }
        Glide.with(context)
                .load(glideUrl).apply(requestOptions)
                .error(R.mipmap.userlogo)    //请求失败图片
                .fallback(R.mipmap.userlogo).into(holder.user_logo);   //加载 null 时显示的图片


        holder.dailygoods_name.setText(String.valueOf(obj.get("nickname")));

        // created_at must parse as a long. A missing value becomes "null" and makes Long.valueOf
        // throw outside any try.
        Long time = Long.valueOf(String.valueOf(obj.get("created_at")));

        //分享时间
        holder.time.setText(DateUtils.longToString(time, "yyyy-MM-dd HH:mm:ss"));


        // Sets the platform logo and the default copy hint from item 0's platform. JD (21) and
        // Pinduoduo (31) also hide the earnings panel, even on type "0" rows.
        switch(type){
            case 11:
                holder.dailygoods_form_logo.setBackgroundResource(R.mipmap.taobao_icon);
                holder.copy_value.setText("复制上面文本信息，打开【手机淘宝】即可领券下单");
                break;
            case 12:
                holder.dailygoods_form_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                holder.copy_value.setText("复制上面文本信息，打开【手机淘宝】即可领券下单");
                break;
            case 21:
                holder.dailygoods_form_logo.setBackgroundResource(R.mipmap.jidong_icon);
                //取出复制框内容
                holder.copy_value.setText("复制上面文本信息，打开【京东】即可领券下单");
                holder.yujizhuan_layout.setVisibility(View.GONE);
                break;
            case 31:
                holder.dailygoods_form_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                //取出复制框内容
                holder.copy_value.setText("复制上面文本信息，打开【拼多多】即可领券下单");
                holder.yujizhuan_layout.setVisibility(View.GONE);
                break;
            default:
                holder.dailygoods_form_logo.setBackgroundResource(R.mipmap.taobao_icon);
                holder.copy_value.setText("复制上面文本信息，打开【手机淘宝】即可领券下单");
                break;

        }

        // The title is rendered as HTML, so tags in it are interpreted rather than shown.
        holder.title.setText(Html.fromHtml(String.valueOf(obj.get("title"))));

        //设置分享
        // 直接分享
        holder.share_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                long currentTime = System.currentTimeMillis();
                // Clicks within 1000 ms of the last accepted one are ignored. mLastClickTime is an
                // adapter field, so the window is shared by every row.
                if (currentTime - mLastClickTime > 1000) {
                    mLastClickTime = currentTime;
                    try {
                        Intent intent = new Intent();
                        //当前登陆用户
                        String USERINFO = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));

                        // An empty TOKEN sends the user to login instead of sharing.
                        if (TextUtils.isEmpty(USERINFO)) {
                            intent.setClass(context, LoginSelectActivity.class);
                        } else {

                            USERINFO = String.valueOf(SharedPreferencesUtils.get(context, "USERINFO", ""));


                            HashMap userInfoHash = new Gson().fromJson(USERINFO, HashMap.class);

                            String CURRENUSER_USERID = String.valueOf(SharedPreferencesUtils.get(context, "USERID", ""));

                            ArrayList<String> images = new ArrayList<>();
                            if (items.size() > 0) {
                                for (int i = 0; i < items.size(); i++) {

                                    try {
                                        HashMap hashMapInfo = (HashMap) items.get(i);
                                        String img_Url = String.valueOf(hashMapInfo.get("img_url"));
                                        String goods_id = String.valueOf(hashMapInfo.get("goods_id"));
                                        // Items with a goods_id get a generated share image URL
                                        // from GoodService.getShareIamge, built from their coupon
                                        // and price fields and the current USERID. Other items
                                        // share their plain img_url. An item that throws is
                                        // skipped, so images can be shorter than items.
                                        if (!TextUtils.isEmpty(goods_id) && !"null".equals(goods_id)) {
                                            //取得新图链接

                                            String coupon_url = String.valueOf(hashMapInfo.get("coupon_url"));
                                            String from_id = String.valueOf(hashMapInfo.get("from_id"));
                                            String title = String.valueOf(hashMapInfo.get("title"));
                                            String coupon_money = String.valueOf(hashMapInfo.get("coupon_money"));
                                            String coupon_price = String.valueOf(hashMapInfo.get("coupon_price"));
                                            String zk_final_price = String.valueOf(hashMapInfo.get("zk_final_price"));
                                            String newUrl = GoodService.getInstance(context).getShareIamge(goods_id, coupon_url, from_id, title, img_Url, coupon_money, coupon_price, zk_final_price, CURRENUSER_USERID);
                                            images.add(newUrl);

                                        } else {
                                            images.add(img_Url);
                                        }
                                    } catch (Exception o) {
                                    }

                                }
                            }
                            intent.setClass(context, ShareActivity_1.class);
                            ShareMessage msg = new ShareMessage();
                            msg.setDesc(String.valueOf(obj.get("title")));
                            msg.setTitle(String.valueOf(obj.get("title")));
                            msg.setImages(images);
                            intent.putExtra("obj", msg);

                        }
                        // Starts whichever activity was set above: login or share. Any failure
                        // here is only logged.
                        context.startActivity(intent);
                    } catch (Exception o) {
                        Log.e(TAG, "==========ERROR====share======");
                    }

                }

            }
        });


    }


    /**
     * Only delegates; rows keep their listeners until they are rebound.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Looks up each row's views once, when the row is created, so binding does no findViewById
     * calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public MyNineGridLayout dailygoods_layout_nine_grid; //商品图片显示（9宫格）
        public ImageView user_logo; //头像
        public ImageView dailygoods_form_logo; //爆款商品的购买平台logo

        public TextView dailygoods_name; //名字
        public TextView time; //时间
        public TextView yujizhuan; //预估赚
        public TextView title; //爆款商品内容
        public TextView tuijian_txt;
        public TextView shareTimes;//分享次数
        public TextView copy_value;
        public Button dailygoods_fuzhi;
        public LinearLayout share_layout;
        public LinearLayout buy_layout;
        public RelativeLayout copy_pl_layout;
        public TextView copy_pl;
        public LinearLayout yujizhuan_layout;

        public ViewHolder(View itemView) {
            super(itemView);

            dailygoods_layout_nine_grid = itemView.findViewById(R.id.dailygoods_layout_nine_grid);
            user_logo = itemView.findViewById(R.id.user_logo);
            dailygoods_form_logo = itemView.findViewById(R.id.dailygoods_form_logo);

            dailygoods_name = itemView.findViewById(R.id.dailygoods_name);
            time = itemView.findViewById(R.id.time);
            yujizhuan = itemView.findViewById(R.id.yujizhuan);
            title = itemView.findViewById(R.id.title);
            tuijian_txt = itemView.findViewById(R.id.tuijian_txt);
            shareTimes = itemView.findViewById(R.id.shareTimes);

            copy_value =itemView.findViewById(R.id.copy_value);
            dailygoods_fuzhi= itemView.findViewById(R.id.dailygoods_fuzhi);

            share_layout=itemView.findViewById(R.id.share_layout);
            buy_layout=itemView.findViewById(R.id.buy_layout);

            copy_pl_layout= itemView.findViewById(R.id.copy_pl_layout);
            copy_pl=itemView.findViewById(R.id.copy_pl);
            yujizhuan_layout = itemView.findViewById(R.id.yujizhuan_layout);
        }
    }

    /**
     * 获取商品信息
     *
     * @param from   平台：11淘宝，12天猫，21京东，31拼多多
     * @param goodId 商品id
     */
    private void getGoodsInfo(int from, String goodId, int position) {
        // Every request path below ends in a handler message: the detail map under what=from on
        // success, or -1 on any failure.
        loadingDialog.show();
        switch (from) {

            // For JD, "data" is a list and only element 0 is used. A missing origin_id becomes
            // "null", which is not empty, so only an actual empty string is rejected. Any cast or
            // index error also posts -1.
            case 21://京东
                GoodService.getInstance(context).getmaterial_detail(String.valueOf(from), goodId, new ServiceCallBack() {
                    @Override
                    public void success(HashMap backObj) {


                        if (backObj.get("data") != null) {
                            try {
                                String origin_id = String.valueOf(((HashMap) ((ArrayList) backObj.get("data")).get(0)).get("origin_id"));

                                if (TextUtils.isEmpty(origin_id)) {
                                    handler.sendEmptyMessage(-1);

                                } else {
                                    HashMap data = (HashMap) ((ArrayList) backObj.get("data")).get(0);
                                    Message msg = new Message();
                                    msg.what = from;
                                    msg.obj = data;
                                    // arg1 carries the row position, though the handler's JD
                                    // branch does not read it.
                                    msg.arg1 = position;
                                    handler.sendMessage(msg);
                                }
                            } catch (Exception o) {
                                handler.sendEmptyMessage(-1);
                            }
                        } else {
                            handler.sendEmptyMessage(-1);
                        }
                    }

                    @Override
                    public void fail(HashMap backObj) {
                        handler.sendEmptyMessage(-1);
                    }
                });



                break;
            // For Pinduoduo, "data" is a single map, and a null map reports failure.
            case 31://拼多多
                GoodService.getInstance(context).getGoods_pdd_DetailFromId(goodId, new ServiceCallBack() {
                    @Override
                    public void success(HashMap backObj) {


                        HashMap data = (HashMap) backObj.get("data");
                        if (data != null) {
                            Message msg = new Message();
                            msg.what = from;
                            msg.obj = data;
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(-1);
                        }

                    }

                    @Override
                    public void fail(HashMap backObj) {
                        handler.sendEmptyMessage(-1);
                    }
                });
                break;
            // Any other platform code, including 11 and 12, uses the Taobao lookup. msg.what keeps
            // that code, so the handler only handles it for 11 and 12.
            default://淘宝and天猫
                GoodService.getInstance(context).getGoodsInfoFromId(goodId, new ServiceCallBack() {
                    @Override
                    public void success(HashMap backObj) {
                        // For Taobao and Tmall, data is a single map. A null map reports failure.
                        if (backObj.get("data") != null) {
                            Message msg = new Message();
                            msg.what = from;
                            msg.obj = backObj.get("data");
                            handler.sendMessage(msg);
                        } else {
                            handler.sendEmptyMessage(-1);
                        }

                    }

                    @Override
                    public void fail(HashMap backObj) {
                        handler.sendEmptyMessage(-1);
                    }
                });
                break;




        }

    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an entry when the list changes.
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so binding never runs against null data.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    /**
     * Holds the first item's map and the row position captured at bind time.
     */
    class OnBuyClickLister implements View.OnClickListener {
        private HashMap hashMap;
        private int postion;

        public OnBuyClickLister(HashMap hashMap,int postion){
            this.hashMap = hashMap;
            this.postion = postion;
        }
        @Override
        public void onClick(View v) {

            //查询商品信息
            int from_id= 11;
            try{
                // If from_id is missing or not an integer, the initial 11 stays, so the Taobao
                // lookup is used.
                from_id =Integer.valueOf(String.valueOf(hashMap.get("from_id"))) ;
            }catch(Exception o){
                ;
            }

            String goods_id = String.valueOf(hashMap.get("goods_id"));
            // The lookup runs only for a non-empty goods_id; a missing one reads as "null". Otherwise
            // the click does nothing.
            if (!TextUtils.isEmpty(goods_id) && !"null".equals(goods_id)) {
                getGoodsInfo(from_id, goods_id, postion);
            }
        }
    }
}
