/*
 * Tests the 个人中心 tab's rows and the pages they open. open taps a row on the fourth tab, takes the
 * intent that Robolectric records rather than starting the activity, checks its target class and
 * builds that page from the same intent, so extras such as the policy type reach it.
 * feedbackNeedsText builds the feedback page on its own and checks both outcomes of submit.
 */
package laba.haha.qingli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import laba.haha.qingli.R;
import laba.haha.qingli.Screens;
import laba.haha.qingli.activty.AboutActivity;
import laba.haha.qingli.activty.FeedBackActivity;
import laba.haha.qingli.activty.MainActivity;
import laba.haha.qingli.activty.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    /** Taps a row, checks the page it starts and opens that page as the system would. */
    private static <T extends Activity> T open(MainActivity main, int row, Class<T> page) {
        // Choosing the tab again on each call only shows a fragment already added.
        Screens.tap(Screens.<MineFragment>tab(main, 3).getView().findViewById(row));
        // Robolectric does not start the activity; it queues the intent for the test to read.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** J5, J6, J8: each row opens its page; about shows name and version, the policy pages their texts. */
    @Test
    public void rowsOpenTheirPages() {
        MainActivity main = Screens.launch();
        AboutActivity about = open(main, R.id.about, AboutActivity.class);
        // The app name is searched for in all text under the content view.
        assertTrue(Screens.text(about.findViewById(android.R.id.content)).contains("喇叭清理"));
        assertEquals("版本 1.0", Screens.text(about.findViewById(R.id.version)));
        // The back arrow the page added to its top bar.
        Screens.tap(about.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back));
        assertTrue(about.isFinishing());

        // Only the launch is checked here; feedbackNeedsText covers the page.
        open(main, R.id.feedback, FeedBackActivity.class);

        PrivacyActivity privacy = open(main, R.id.privacy, PrivacyActivity.class);
        assertEquals("隐私政策", Screens.title(privacy.getWindow().getDecorView()));
        // The type extra carried by the intent decides both the title and the text.
        assertEquals(privacy.getString(R.string.privacy_policy), Screens.text(privacy.findViewById(R.id.policyText)));

        PrivacyActivity userRule = open(main, R.id.userrule, PrivacyActivity.class);
        assertEquals("用户协议", Screens.title(userRule.getWindow().getDecorView()));
        assertEquals(userRule.getString(R.string.user_agreement), Screens.text(userRule.findViewById(R.id.policyText)));
    }

    /** J7: empty feedback gets a tip and the page stays; written feedback is thanked and the page closes. */
    @Test
    public void feedbackNeedsText() {
        FeedBackActivity page = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submits with the field still empty.
        Screens.tap(page.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        ((EditText) page.findViewById(R.id.feedbackText)).setText("声音太小");
        // Screens.tap idles the looper after the first tap, so this second click is not dropped.
        Screens.tap(page.findViewById(R.id.submit));
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
