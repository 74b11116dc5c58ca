/*
 * Hosts four tab fragments in R.id.content and switches them on taps in tabBar. initData opens the
 * first tab, and onClick walks the tabs in step with the fragments array: the tapped tab is marked
 * selected and its fragment is added on first use or shown afterwards, while every other added
 * fragment is hidden. Each tap makes one transaction, applied at once.
 */
package laba.haha.qingli.activty;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import laba.haha.qingli.R;
import laba.haha.qingli.base.BaseActivity;
import laba.haha.qingli.fragment.DbMeasureFragment;
import laba.haha.qingli.fragment.HomeFragment;
import laba.haha.qingli.fragment.MineFragment;
import laba.haha.qingli.fragment.NetSpeedFragment;

/**
 * Launcher: a bottom bar of four tabs. The chosen tab's fragment is shown and the others are only
 * hidden, so a running tone or test goes on.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tabBar)
    LinearLayout tabBar;

    /**
     * Index i must match tabBar's child i, since onClick pairs them by position; the fragments
     * live as long as the activity.
     */
    private final Fragment[] fragments = {new HomeFragment(), new DbMeasureFragment(), new NetSpeedFragment(), new MineFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Passes the first tab view as if it were tapped, which adds HomeFragment before the
        // screen appears.
        onClick(tabBar.getChildAt(0));
    }

    @OnClick({R.id.tabHome, R.id.tabDb, R.id.tabSpeed, R.id.tabMine})
    public void onClick(View view) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            boolean chosen = tabBar.getChildAt(i) == view;
            tabBar.getChildAt(i).setSelected(chosen);
            // Example: at start only Home is added; tapping the second tab adds DbMeasureFragment
            // and hides Home, while the third and fourth, never added, are skipped.
            if (chosen && !fragments[i].isAdded()) {
                transaction.add(R.id.content, fragments[i]);
            } else if (chosen) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the changes before onClick returns, so the shown fragment can be read
        // straight after a tap.
        transaction.commitNow();
    }
}
