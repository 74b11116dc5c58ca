package laba.haha.qingli;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.function.BooleanSupplier;

import laba.haha.qingli.activty.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a person does: launch, choose a tab, tap, read the screen. */
public final class Screens {
    public static final int[] TABS = {R.id.tabHome, R.id.tabDb, R.id.tabSpeed, R.id.tabMine};

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a tab and returns the fragment shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity activity, int index) {
        tap(activity.findViewById(TABS[index]));
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) return (T) fragment;
        }
        throw new AssertionError("no fragment shown");
    }

    /** ButterKnife drops a second tap until the main looper has idled. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String title(View screen) {
        return ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    public static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder words = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            words.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return words.toString();
    }

    /** The words of the latest QMUITipDialog. */
    public static String tip() {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Runs the main looper until the condition holds, ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); idle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
