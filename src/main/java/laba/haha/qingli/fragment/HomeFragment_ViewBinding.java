/*
 * Connects HomeFragment's five view fields to views under source by id, each cast to its field
 * type and failing with the given description if missing. startBtn, add and minus each get a
 * debouncing click listener that calls onClick; add and minus are bound for clicks only, and
 * seekBar only as a field. unbind clears the fields and listeners, and a second call throws.
 */
package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View viewStartBtn;
  private View viewAdd;
  private View viewMinus;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.curRate = Utils.findRequiredViewAsType(source, R.id.curRate, "field 'curRate'", TextView.class);
    target.animImg = Utils.findRequiredViewAsType(source, R.id.animImg, "field 'animImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    // Clickable views are kept in this binder's own fields so unbind can clear their listeners
    // after the fragment's fields are nulled.
    viewStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.minus, "method 'onClick'");
    viewMinus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws at the check
    // above.
    this.target = null;

    target.topBar = null;
    target.curRate = null;
    target.animImg = null;
    target.startBtn = null;
    target.seekBar = null;

    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;

    viewMinus.setOnClickListener(null);
    viewMinus = null;
  }
}
