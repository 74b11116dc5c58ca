package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

/**
 * Fills target's fields by view id. The add, minus and startBtn clicks all go to one onClick,
 * which tells them apart by view id.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.curRate = c.c(source, R.id.curRate, "field 'curRate'", TextView.class);
    target.animImg = c.c(source, R.id.animImg, "field 'animImg'", ImageView.class);
    View view;
    // startBtn is looked up once and used both as the field and as the click source.
    view = c.b(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = c.a(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.seekBar = c.c(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    // add and minus have no fields. They are looked up only to attach click listeners.
    view = c.b(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    view = c.b(source, R.id.minus, "method 'onClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
  }

}
