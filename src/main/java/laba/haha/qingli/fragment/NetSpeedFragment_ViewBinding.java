package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class NetSpeedFragment_ViewBinding implements Unbinder {
  /**
   * Copies the layout views into the fragment's bound fields.
   */
  public NetSpeedFragment_ViewBinding(final NetSpeedFragment target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.averageSpeed = c.c(source, R.id.averageSpeed, "field 'averageSpeed'", TextView.class);
    target.upSpeed = c.c(source, R.id.upSpeed, "field 'upSpeed'", TextView.class);
    target.downSpeed = c.c(source, R.id.downSpeed, "field 'downSpeed'", TextView.class);
    // The start button view is kept so that it can hold both the field and the click listener.
    View view = c.b(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = c.a(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        // Clicks are forwarded to the fragment, which toggles the test.
        target.onClick(clickedView);
      }
    });
  }
}
