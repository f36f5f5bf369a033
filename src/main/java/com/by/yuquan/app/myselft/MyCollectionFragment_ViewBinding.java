/*
 * Binds the collection fragment's views and listeners from an inflated layout root, and undoes
 * that binding in unbind. The constructor looks up each required view by id and assigns it to the
 * fragment's fields. Three of those views also get listeners that forward to fragment methods, and
 * those views are kept in this object's own fields. unbind nulls the fragment fields first and
 * then uses the kept views to detach the listeners. unbind works once; a second call throws.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyCollectionFragment_ViewBinding implements Unbinder {
  private MyCollectionFragment target;

  /**
   * Views that carry listeners are kept here because unbind has nulled the fragment's fields by
   * the time it detaches the listeners.
   */
  private View rightTextLayoutView;

  private View collectiondAllCheckboxView;

  private View delButtonView;

  @UiThread
  public MyCollectionFragment_ViewBinding(final MyCollectionFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string into the exception it throws when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    rightTextLayoutView = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a double tap calls onEditBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.collection_listview = Utils.findRequiredViewAsType(source, R.id.collection_listview, "field 'collection_listview'", RecyclerView.class);
    target.collection_bottom_layout = Utils.findRequiredViewAsType(source, R.id.collection_bottom_layout, "field 'collection_bottom_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox' and method 'selectAllChanged'");
    target.collectiond_all_checkbox = Utils.castView(view, R.id.collectiond_all_checkbox, "field 'collectiond_all_checkbox'", CheckBox.class);
    collectiondAllCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.selectAllChanged(p0, p1);
      }
    });
    target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
    // delButton has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.delButton, "method 'delButton'");
    delButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other step, so a repeated unbind finds null and throws
    // instead of touching views twice.
    MyCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.right_text_layout = null;
    target.right_text = null;
    target.collection_listview = null;
    target.collection_bottom_layout = null;
    target.collectiond_all_checkbox = null;
    target.nomessage_layout = null;

    rightTextLayoutView.setOnClickListener(null);
    rightTextLayoutView = null;
    ((CompoundButton) collectiondAllCheckboxView).setOnCheckedChangeListener(null);
    collectiondAllCheckboxView = null;
    delButtonView.setOnClickListener(null);
    delButtonView = null;
  }
}
