/*
 * Binds MainActivity's tabBar field and makes each of the four tab views call its onClick with the
 * tapped view; unbind clears the field and the listeners.
 */
package laba.haha.qingli.activty;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import laba.haha.qingli.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can detach the four listeners.
   */
  private View[] tabViews;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", LinearLayout.class);
    // Any tab id missing under the root fails the bind, naming the onClick method.
    tabViews = new View[] {
        Utils.findRequiredView(source, R.id.tabHome, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tabDb, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tabSpeed, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tabMine, "method 'onClick'")};
    // All tabs share one handler, which tells them apart by the view passed in.
    for (View view : tabViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBar = null;

    // Removing the listeners stops the tab views from reaching the activity.
    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}
