/*
 * Shows the about page: initData titles the top bar, makes its back arrow finish the page, and
 * writes 版本 followed by the versionName that the package manager reports for this app's own
 * package.
 */
package laba.haha.qingli.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;
import laba.haha.qingli.base.BaseActivity;

/**
 * About page: the app's name and the version the manifest gives.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        try {
            version.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
