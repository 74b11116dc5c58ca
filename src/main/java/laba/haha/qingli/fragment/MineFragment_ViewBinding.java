/*
 * Connects MineFragment's topBar field to its view and wires four clickable views, about,
 * feedback, privacy and userrule, to onClick through debouncing listeners without storing them in
 * the fragment. Each view is required by id, and lookup fails with the given description when it
 * is missing. unbind clears topBar and removes each listener, and a second call throws.
 */
package laba.haha.qingli.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View viewAbout;
  private View viewFeedback;
  private View viewPrivacy;
  private View viewUserrule;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.about, "method 'onClick'");
    // Only this binder keeps the view, so unbind can detach its listener.
    viewAbout = view;
    // All four listeners call the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.userrule, "method 'onClick'");
    viewUserrule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above.
    this.target = null;

    target.topBar = null;

    viewAbout.setOnClickListener(null);
    viewAbout = null;

    viewFeedback.setOnClickListener(null);
    viewFeedback = null;

    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;

    viewUserrule.setOnClickListener(null);
    viewUserrule = null;
  }
}
