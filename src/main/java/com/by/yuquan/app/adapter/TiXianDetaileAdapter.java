/*
 * Binds a list of string maps to rows, one map per row, showing money with a currency sign, the
 * time and the status.
 */
package com.by.yuquan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 提现明细、运营商返佣的列表：一行是金额、时间、状态
 */
public class TiXianDetaileAdapter extends RecyclerView.Adapter<TiXianDetaileAdapter.ViewHolder> {

    private Context context;

    /**
     * Not copied, so changes to the caller's list show only after a notify call.
     */
    private ArrayList<HashMap<String, String>> list;

    public TiXianDetaileAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tixiandetaile_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, String> item = list.get(position);
        // Example: money "12.50" shows as ￥12.50 and a missing money shows ￥null. A missing time
        // or status leaves that TextView empty.
        holder.money.setText("￥" + item.get("money"));
        holder.time.setText(item.get("time"));
        holder.status.setText(item.get("status"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView time;
        TextView status;

        ViewHolder(View view) {
            super(view);
            money = view.findViewById(R.id.tixian_money);
            time = view.findViewById(R.id.tixian_time);
            status = view.findViewById(R.id.tixian_status);
        }
    }
}
