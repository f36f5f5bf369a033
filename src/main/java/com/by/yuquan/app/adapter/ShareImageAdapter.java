/*
 * Shows share images as rows; each row has a checkbox only when an onSelect callback was given.
 * Ticked URLs are kept in a set. selected returns them in list order, or every image when
 * selection is off. selectAll ticks or clears everything and rebinds. Each tick change calls
 * onSelect so the owner can refresh.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 分享页的商品图；可选图时每张带勾选框
 */
public class ShareImageAdapter extends RecyclerView.Adapter<ShareImageAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> images;
    /**
     * Keyed by URL, so two equal URLs in images are ticked and unticked together.
     */
    private HashSet<String> checked = new HashSet<>();
    private Runnable onSelect;

    /**
     * @param onSelect 勾选变化时调用；null 时不能选图，分享全部
     */
    public ShareImageAdapter(Context context, ArrayList<String> images, Runnable onSelect) {
        this.context = context;
        this.images = images;
        this.onSelect = onSelect;
    }

    public ArrayList<String> selected() {
        if (onSelect == null) {
            // Returns the backing list itself rather than a copy.
            return images;
        }
        // Walks images rather than the set so that the result keeps display order. Example: images
        // [a, b, c] with b and a ticked gives [a, b].
        ArrayList<String> list = new ArrayList<>();
        for (String url : images) {
            if (checked.contains(url)) {
                list.add(url);
            }
        }
        return list;
    }

    /**
     * Only for adapters built with a non-null onSelect, since the callback is run at the end.
     */
    public void selectAll(boolean all) {
        checked.clear();
        if (all) {
            checked.addAll(images);
        }
        notifyDataSetChanged();
        onSelect.run();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.share_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String url = images.get(position);
        Glide.with(context).load(url).into(holder.image);
        holder.check.setVisibility(onSelect == null ? View.GONE : View.VISIBLE);
        // Removing the listener first stops a recycled holder's old listener from firing on
        // setChecked and changing the tick of another URL.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(checked.contains(url));
        holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checked.add(url);
                } else {
                    checked.remove(url);
                }
                onSelect.run();
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.share_img);
            check = itemView.findViewById(R.id.share_check);
        }
    }
}
