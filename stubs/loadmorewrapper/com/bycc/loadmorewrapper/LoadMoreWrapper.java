// STAND-IN for com.bycc.loadmorewrapper, an outside library no registry serves: a small working
// replacement with just the calls the app makes.
package com.bycc.loadmorewrapper;

import android.support.v7.widget.RecyclerView;

public class LoadMoreWrapper {

    public static LoadMoreAdapter with(RecyclerView.Adapter adapter) {
        return new LoadMoreAdapter(adapter);
    }
}
