package laba.haha.qingli.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base fragment. onCreateView inflates the layout, binds views, then calls beforeInitView and initView in
 * that order.
 */
public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog tipDialog;
    private QMUITipDialog dialog;

    protected abstract int getLayoutId();
    protected abstract void initView();


    @Override
    protected View onCreateView(){
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this,view);
        beforeInitView();
        initView();
        return view;
    }
    /**
     * Hook that runs after binding and before initView. It does nothing by default.
     */
    protected void beforeInitView(){}
    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Shows msg and dismisses it 1000 ms later through the view's message queue. Each call
     * dismisses and replaces tipDialog, and the timer dismisses whatever tipDialog holds when it
     * fires.
     */
    public void showTip(View view,String msg) {
        dismissTipDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(3);
        builder.setTipWord(msg);
        tipDialog = builder.create();
        tipDialog.show();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissTipDialog();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
