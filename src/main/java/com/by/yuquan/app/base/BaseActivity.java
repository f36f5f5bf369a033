/*
 * Base for the app's screens. After any layout is set, it wires the back view, if the layout has
 * one, to close the screen. It also sets the title text and unbinds a ButterKnife Unbinder that a
 * subclass stored when the screen is destroyed. As it implements View.OnClickListener while
 * staying abstract, each concrete subclass supplies onClick.
 */
package com.by.yuquan.app.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;

/**
 * Every screen has its own title bar in its layout (layout/title_bar): titleName shows the title,
 * title_back closes the screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after each setContentView, so a layout without title_back works, and a later
        // layout gets its own back view wired.
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setTitleName(String title) {
        TextView titleName = findViewById(R.id.titleName);
        if (titleName != null) {
            titleName.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Unbinds before super.onDestroy, then nulls the field so a repeated call does
            // nothing.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
