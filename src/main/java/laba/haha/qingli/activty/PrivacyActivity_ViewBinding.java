/*
 * Binds PrivacyActivity's topBar and policyText to the views with those ids in the given root,
 * failing at bind time if one is absent, and clears both on unbind.
 */
package laba.haha.qingli.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.policyText = Utils.findRequiredViewAsType(source, R.id.policyText, "field 'policyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind throws at the check above.
    this.target = null;

    target.topBar = null;
    target.policyText = null;
  }
}
