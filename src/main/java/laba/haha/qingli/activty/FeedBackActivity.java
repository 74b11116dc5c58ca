/*
 * Collects typed feedback: initData titles the top bar and wires its back arrow, and the submit
 * click checks the text before thanking the user and closing the page.
 */
package laba.haha.qingli.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;
import laba.haha.qingli.base.BaseActivity;

/**
 * Feedback page. No server is named for feedback, so a submission is thanked and the page closes.
 */
public class FeedBackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.feedbackText)
    EditText feedbackText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @OnClick(R.id.submit)
    public void onClick(View view) {
        // Trimmed first, so spaces or newlines alone count as empty; the tip shows and the page
        // stays open for editing.
        if (feedbackText.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, "感谢您的反馈！", Toast.LENGTH_SHORT).show();
        // The text is not kept anywhere once the page closes.
        finish();
    }
}
