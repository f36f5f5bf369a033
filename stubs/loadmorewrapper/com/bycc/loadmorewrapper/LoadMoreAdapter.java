package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public View mFooterView;

    private final RecyclerView.Adapter inner;

    LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
    }

    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public LoadMoreAdapter setFooterView(int layout) {
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int layout) {
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int layout) {
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        inner.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount();
    }
}
