/*
 * Personal center screen: it sets the title and routes four taps, sending about and feedback to
 * their activities by explicit intent and privacy and user rules both to PrivacyActivity.start
 * with 0 and 1.
 */
package laba.haha.qingli.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;
import laba.haha.qingli.activty.AboutActivity;
import laba.haha.qingli.activty.FeedBackActivity;
import laba.haha.qingli.activty.PrivacyActivity;
import laba.haha.qingli.base.BaseFragment;

public class MineFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }
    @OnClick({R.id.about,R.id.feedback,R.id.privacy,R.id.userrule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.about:
                // Intents are built from getActivity(), so these taps need the fragment to be
                // attached.
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.privacy:
                // Both entries open the same activity, and only the second argument tells them
                // apart.
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.userrule:
                PrivacyActivity.start(getActivity(),1);
                break;
        }

    }

}
