/*
 * Base for QMUI activities. onCreate plays the enter transition, inflates getLayoutId, draws under
 * a light status bar on API 23 and above, binds views with ButterKnife, then calls initData, and
 * finish plays the back transition. onDestroy unregisters the instance from the default EventBus
 * and cancels any tip dialog it still holds.
 */
package laba.haha.qingli.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

import laba.haha.qingli.R;

public abstract class BaseActivity extends QMUIActivity {
    private QMUITipDialog tipDialog;
    private QMUITipDialog dialog;
    protected Context context;

    protected abstract int getLayoutId();
    protected abstract void initData();
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the back animation replaces the default exit transition.
        overridePendingTransition(R.anim.back_enter,
                R.anim.back_exit);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        //push_left_in : 代表进入下一个activity的动画，push_left_out : 代表退出当前activity的动画。
        overridePendingTransition(R.anim.push_left_in,
                R.anim.push_left_out);
        setContentView(getLayoutId());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding follows setContentView so the views exist, and initData runs last so subclasses
        // see bound fields.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

}
