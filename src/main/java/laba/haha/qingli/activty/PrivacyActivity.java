/*
 * Shows one of two policy texts, chosen by the int extra type: start puts it on the intent, and
 * initData reads it back to set the title and the text.
 */
package laba.haha.qingli.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;
import laba.haha.qingli.base.BaseActivity;

/**
 * Policy page: type 0 shows the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.policyText)
    TextView policyText;

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // Only 1 picks the user agreement; 0, a missing extra (read as 0) or any other value such
        // as 2 shows the privacy policy.
        boolean userRule = getIntent().getIntExtra("type", 0) == 1;
        topBar.setTitle(userRule ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Given a string resource id, so the text comes from the app's resources.
        policyText.setText(userRule ? R.string.user_agreement : R.string.privacy_policy);
    }
}
