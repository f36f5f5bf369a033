/*
 * Binds collection goods, read as raw maps from the caller's list, into rows with an image,
 * prices, a shop logo and a checkbox. The checkbox is visible only in edit mode. Ticked rows are
 * tracked by goods id in the public checked set, so ticks survive scrolling and view recycling.
 * editMode is read only while binding, so a change shows only after the rows are rebound.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopInfoBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 我的收藏列表的 adapter；编辑模式下每行有勾选框，checked 存勾选的收藏 id
 */
public class MyCollectionAdapter extends RecyclerView.Adapter<MyCollectionAdapter.ViewHolder> {

    public boolean editMode;

    /**
     * Ids are stored as text from String.valueOf, so a numeric id 12 is kept as "12"; ticking the
     * same id twice leaves one entry.
     */
    public final HashSet<String> checked = new HashSet<>();

    private Context context;

    /**
     * Not copied: the adapter reads the caller's list, so a notify call is needed after that list
     * changes.
     */
    private ArrayList list;

    public MyCollectionAdapter(Context context, ArrayList list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.mycollection_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        HashMap good = (HashMap) list.get(position);
        final String id = String.valueOf(good.get("id"));
        holder.title.setText(String.valueOf(good.get("title")));
        // Example: coupon_price 9.9 and zk_final_price 19.9 show as "￥9.9  原价￥19.9". A missing key
        // shows as null.
        holder.price.setText("￥" + good.get("coupon_price") + "  原价￥" + good.get("zk_final_price"));
        Glide.with(context).load(String.valueOf(good.get("img_url"))).into(holder.img);
        // from_id must parse as an int. A missing or non-numeric value throws
        // NumberFormatException during binding.
        holder.logo.setBackgroundResource(ShopInfoBaseActivity.logo(Integer.parseInt(String.valueOf(good.get("from_id")))));
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // A click listener is used, not a checked-change listener, so this programmatic setChecked
        // never touches the set.
        holder.check.setChecked(checked.contains(id));
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked gives
                // the new state.
                if (holder.check.isChecked()) {
                    checked.add(id);
                } else {
                    checked.remove(id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox check;
        ImageView img;
        ImageView logo;
        TextView title;
        TextView price;

        ViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.collection_item_check);
            img = itemView.findViewById(R.id.collection_item_img);
            logo = itemView.findViewById(R.id.collection_item_logo);
            title = itemView.findViewById(R.id.collection_item_title);
            price = itemView.findViewById(R.id.collection_item_price);
        }
    }
}
