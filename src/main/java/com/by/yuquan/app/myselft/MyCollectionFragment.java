package com.by.yuquan.app.myselft;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.by.yuquan.app.base.BaseFragment;

public class MyCollectionFragment extends BaseFragment {
    public LinearLayout right_text_layout;
    public TextView right_text;
    public RecyclerView collection_listview;
    public RelativeLayout collection_bottom_layout;
    public CheckBox collectiond_all_checkbox;
    public LinearLayout nomessage_layout;

    public void onEditBtnClick() {
    }

    public void selectAllChanged(CompoundButton button, boolean isChecked) {
    }

    public void delButton() {
    }

}
