package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

/**
 * Fills target's fields by view id and sends startBtn clicks to onClick. The field names must
 * match those declared in DbMeasureFragment.
 */
public class DbMeasureFragment_ViewBinding implements Unbinder {
  public DbMeasureFragment_ViewBinding(final DbMeasureFragment target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.averageVoice = c.c(source, R.id.averageVoice, "field 'averageVoice'", TextView.class);
    target.maxVoice = c.c(source, R.id.maxVoice, "field 'maxVoice'", TextView.class);
    target.minVoice = c.c(source, R.id.minVoice, "field 'minVoice'", TextView.class);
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
  }

}
