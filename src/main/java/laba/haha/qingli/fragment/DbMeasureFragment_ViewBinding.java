/*
 * Connects DbMeasureFragment's fields to views under source. Each required view is looked up by id
 * and cast, failing with the given description if absent, and startBtn's clicks go through a
 * debouncing listener to onClick. unbind clears the fields and the listener, and a second call
 * throws.
 */
package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class DbMeasureFragment_ViewBinding implements Unbinder {
  private DbMeasureFragment target;

  private View viewStartBtn;

  public DbMeasureFragment_ViewBinding(final DbMeasureFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.averageVoice = Utils.findRequiredViewAsType(source, R.id.averageVoice, "field 'averageVoice'", TextView.class);
    target.maxVoice = Utils.findRequiredViewAsType(source, R.id.maxVoice, "field 'maxVoice'", TextView.class);
    target.minVoice = Utils.findRequiredViewAsType(source, R.id.minVoice, "field 'minVoice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    viewStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DbMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.topBar = null;
    target.averageVoice = null;
    target.maxVoice = null;
    target.minVoice = null;
    target.startBtn = null;

    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}
