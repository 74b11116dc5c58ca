/*
 * Connects NetSpeedFragment's view fields to views looked up by id in the source view. Clicks on
 * the start button pass through a debouncing listener to the fragment's onClick. unbind reverses
 * all of this and may be called only once.
 */
package laba.haha.qingli.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class NetSpeedFragment_ViewBinding implements Unbinder {
  private NetSpeedFragment target;

  /**
   * Kept so that unbind can detach the click listener from the start button.
   */
  private View viewStartBtn;

  public NetSpeedFragment_ViewBinding(final NetSpeedFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.averageSpeed = Utils.findRequiredViewAsType(source, R.id.averageSpeed, "field 'averageSpeed'", TextView.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.upSpeed, "field 'upSpeed'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.downSpeed, "field 'downSpeed'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    viewStartBtn = view;
    // Butter Knife's DebouncingOnClickListener filters out rapid repeat clicks before forwarding
    // each click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NetSpeedFragment target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.averageSpeed = null;
    target.upSpeed = null;
    target.downSpeed = null;
    target.startBtn = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewStartBtn.setOnClickListener(null);
    viewStartBtn = null;
  }
}
