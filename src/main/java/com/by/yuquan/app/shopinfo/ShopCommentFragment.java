/*
 * Shows a shop summary and its first product review, and opens web pages for the shop and for the
 * full review list. The host calls setOrigin_id, initShopLogo and initData to fill the fragment;
 * the last two need the views bound in onCreateView. initData stores shopUrl, which gotoShop
 * reads, and initShopLogo stores type, which gates gotoShop. Both click handlers share one
 * timestamp, so a click on either blocks both for one second.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {

  /**
   * Shared by gotoShop and lookcomment. A click on one within 1000 ms of a counted click on the
   * other is ignored.
   */
  private long mLastClickTime = 0;

  @BindView(R.id.score_1)
  public TextView score_1;

  @BindView(R.id.score_2)
  public TextView score_2;

  @BindView(R.id.score_3)
  public TextView score_3;

  @BindView(R.id.score_1_txt)
  public TextView score_1_txt;

  @BindView(R.id.score_2_txt)
  public TextView score_2_txt;

  @BindView(R.id.score_3_txt)
  public TextView score_3_txt;

  @BindView(R.id.shopName)
  public TextView shopName;

  @BindView(R.id.shopIcon)
  public ImageView shopIcon;

  @BindView(R.id.shopcomment_from_logo)
  public ImageView shopcomment_from_logo;

  @BindView(R.id.totalCount)
  public TextView totalCount;

  @BindView(R.id.gotoShop)
  public TextView gotoShop;

  @BindView(R.id.user_logo)
  public ImageView user_logo;

  @BindView(R.id.userName)
  public TextView userName;

  @BindView(R.id.pinglun_content)
  public TextView pinglun_content;

  @BindView(R.id.time_goodinfo)
  public TextView time_goodinfo;

  @BindView(R.id.shopcomment_layout_nine_grid)
  public MyNineGridLayout shopcomment_layout_nine_grid;

  /**
   * Stays "" until initData finds a shopUrl entry. gotoShop shows a toast while it is empty.
   */
  private String shopUrl = "";
  /**
   * Set only through setOrigin_id. lookcomment does nothing while it is null or empty.
   */
  private String origin_id;

  public void setOrigin_id(String origin_id) {
    this.origin_id = origin_id;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The layout is inflated without a parent, and the views are bound before gotoShop is themed,
    // because the theme call needs the bound field.
    mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
    unbinder = ButterKnife.bind(this, mView);
    Theme.setThemeColor(gotoShop,5);
    super.onCreateView(inflater, container, savedInstanceState);
    return mView;
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }


  /**
   * Defaults to 11 until initShopLogo is called. gotoShop opens the shop page only for 11 and 12.
   */
  private int type = 11;

  /**
   * Records type for gotoShop and picks the source icon. 11, and any unlisted value such as 40,
   * use taobao_icon; 12, 21 and 31 use their own icons.
   */
  public void initShopLogo(int type) {
    this.type = type;
    switch (type) {
      case 11:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        break;
      case 12:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
        break;
      case 21:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
        break;
      case 31:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
        break;
      default:
        shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        break;
    }
  }

  /**
   * Expects map to hold "rate" (a map with rateList and totalCount), shopIcon, shopName, shopUrl
   * and a "score" list. Any exception is swallowed, so filling stops at the failing step and the
   * views set before it keep their values.
   */
  public void initData(HashMap map) {
    try {
      ArrayList rateList = new ArrayList();
      // A missing "rate" map is caught here, but the totalCount line below then throws and ends
      // initData. A missing rateList key yields null, which is checked later.
      try {
        rateList = (ArrayList) ((HashMap) map.get("rate")).get("rateList");
      } catch (Exception e) {
      }
      // A missing totalCount is concatenated as the text "null", for example giving 宝贝评论(null).
      totalCount.setText("宝贝评论(" + ((HashMap) map.get("rate")).get("totalCount") + ")");

      Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);

      shopName.setText(String.valueOf(map.get("shopName")));

      // String.valueOf of a null entry would give "null", so a missing shopUrl is mapped to ""
      // instead. This keeps gotoShop's emptiness check meaningful.
      shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));

      // A missing score list throws here and skips the review section. Each score view is filled
      // only if its index exists: with two entries, score_1 and score_2 are set and score_3 keeps
      // its old text.
      ArrayList score = (ArrayList) map.get("score");
      if (score.size() > 0) {
        score_1.setText(String.valueOf(score.get(0)));
      }
      if (score.size() > 1) {
        score_2.setText(String.valueOf(score.get(1)));
      }
      if (score.size() > 2) {
        score_3.setText(String.valueOf(score.get(2)));
      }

      // Only the first entry of rateList is displayed.
      if (rateList != null && rateList.size() > 0) {
        HashMap content = (HashMap) rateList.get(0);
        pinglun_content.setText(String.valueOf(content.get("content")));
        time_goodinfo.setText(content.get("dateTime") + "  " + content.get("skuInfo"));

        // headPic is used without a scheme, so "http:" is prefixed before loading. The header
        // builder adds no headers.
        GlideUrl glideUrl = new GlideUrl("http:" + content.get("headPic"), new LazyHeaders.Builder()
            .build());

        // A corner radius of 16dp, converted to pixels, is passed to both the RoundedCorners
        // option and the CenterCropRoundCornerTransform set on the same options.
        RoundedCorners roundedCorners = new RoundedCorners(
            ScreenTools.instance(getContext()).dip2px(16));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners)
            .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false)
            .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
        Glide.with(getContext())
            .load(glideUrl)
            .apply(options)
            .into(user_logo);

        userName.setText(String.valueOf(content.get("userName")));

        // Every image path gets the same "http:" prefix. If there are no images, an empty list is
        // passed, so the grid receives no URLs.
        ArrayList<String> iamges = new ArrayList<>();
        ArrayList iamges_data = (ArrayList) content.get("images");
        if (iamges_data != null) {
          for (int i = 0; i < iamges_data.size(); i++) {
            iamges.add("http:" + iamges_data.get(i));
          }
        }
        shopcomment_layout_nine_grid.setUrlList(iamges);
      }

    } catch (Exception e) {
    }


  }


  @OnClick(R.id.gotoShop)
  public void gotoShop() {
    // Throttles taps to one per second. With a counted tap at t, a tap at t+800 ms is ignored and
    // one at t+1200 ms is handled. A handled tap resets the timestamp even when it only shows a
    // toast.
    long nowTime = System.currentTimeMillis();
    if ((nowTime - mLastClickTime) > 1000) {
      mLastClickTime = nowTime;
      if (!TextUtils.isEmpty(shopUrl)) {
        // Only types 11 and 12 open the shop page in AutoTitleWebViewActivity1. Other types,
        // including 21 and 31, silently do nothing.
        switch (type) {
          case 11:
          case 12:
            if (TextUtils.isEmpty(shopUrl)) {
              Toast.makeText(getContext(), "店铺地址获取失败", Toast.LENGTH_SHORT).show();
            } else {
              Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
              intent.putExtra("url", shopUrl);
              startActivity(intent);
            }
            break;

          default:
            break;
        }

      } else {
        // Shown when initData has not supplied a shopUrl.
        Toast.makeText(getContext(), "获取店铺地址失败", Toast.LENGTH_SHORT).show();
      }
    }

  }


  @OnClick(R.id.lookcomment)
  public void lookcomment() {
    long nowTime = System.currentTimeMillis();
    if ((nowTime - mLastClickTime) > 1000) {
      mLastClickTime = nowTime;
      // Builds the review-list URL from origin_id as a query parameter and opens it in
      // AutoTitleWebViewActiuvity. An empty origin_id does nothing, but the tap still counts for
      // the one-second throttle.
      if (!TextUtils.isEmpty(origin_id)) {
        String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId=" + origin_id;
        Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
        intent.putExtra("url", url);
        startActivity(intent);
      }
    }

  }
}
