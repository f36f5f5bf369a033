// STAND-IN for com.bycc.loadmorewrapper, an outside library no registry serves: a small working
// replacement with just the calls the app makes.
package com.bycc.loadmorewrapper;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The wrapped adapter's items and one row after them: the footer while loading is enabled (binding
 * it, as it comes into view, asks the listener for more), the failed row after a load is reported
 * failed (tapping it shows the footer again), else the no-more row when that is enabled. Any
 * change the wrapped adapter reports refreshes the whole list.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int FOOTER = -1;
    private static final int NO_MORE = -2;
    private static final int FAILED = -3;

    /** The footer layout's view, once the footer has been shown. */
    public View mFooterView;

    private final RecyclerView.Adapter inner;
    private int footerLayout;
    private int noMoreLayout;
    private int failedLayout;
    private boolean showNoMore;
    private boolean loadMore = true;
    private boolean loadFailed;
    private OnLoadMoreListener listener;
    private final Enabled enabled = new Enabled() {
        @Override
        public void setLoadMoreEnabled(boolean enabled) {
            loadMore = enabled;
        }

        @Override
        public void setLoadFailed(boolean failed) {
            loadFailed = failed;
            notifyItemChanged(inner.getItemCount());
        }
    };

    LoadMoreAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public interface Enabled {
        void setLoadMoreEnabled(boolean enabled);

        void setLoadFailed(boolean failed);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public LoadMoreAdapter setFooterView(int layout) {
        footerLayout = layout;
        return this;
    }

    public LoadMoreAdapter setNoMoreView(int layout) {
        noMoreLayout = layout;
        return this;
    }

    public LoadMoreAdapter setLoadFailedView(int layout) {
        failedLayout = layout;
        return this;
    }

    public LoadMoreAdapter setShowNoMoreEnabled(boolean enabled) {
        showNoMore = enabled;
        return this;
    }

    public LoadMoreAdapter setListener(OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadMoreAdapter into(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < inner.getItemCount()) {
            return inner.getItemViewType(position);
        }
        return loadFailed ? FAILED : loadMore ? FOOTER : NO_MORE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != FOOTER && viewType != NO_MORE && viewType != FAILED) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType == FOOTER ? footerLayout : viewType == FAILED ? failedLayout : noMoreLayout, parent, false);
        if (viewType == FOOTER) {
            mFooterView = view;
        } else if (viewType == FAILED) {
            view.setOnClickListener(v -> enabled.setLoadFailed(false));
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position < inner.getItemCount()) {
            inner.onBindViewHolder(holder, position);
        } else if (loadMore && !loadFailed) {
            listener.onLoadMore(enabled);
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (loadMore || showNoMore ? 1 : 0);
    }
}
