/*
 * Checks the whole app under Robolectric. start launches MainActivity and switches tabs through
 * the Screens helpers, checking which fragment and which tab view show. networkSetUp reads the
 * client and cache settings that RxHttp and RxHttpPlugins hold once the Application has started,
 * then stores a cookie through the client and reads it back from the cookie file.
 */
package laba.haha.qingli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Collections;
import java.util.List;

import laba.haha.qingli.activty.MainActivity;
import laba.haha.qingli.fragment.DbMeasureFragment;
import laba.haha.qingli.fragment.HomeFragment;
import laba.haha.qingli.fragment.MineFragment;
import laba.haha.qingli.fragment.NetSpeedFragment;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** J1: opens on the tone generator; a tab shows its fragment and only hides the others. */
    @Test
    public void start() {
        // setup runs create, start and resume, so initData has already added HomeFragment.
        MainActivity activity = Screens.launch();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        System.out.println("On screen: " + Screens.title(fragments.get(0).getView()));
        // getFragments lists fragments in the order they were added, so index 0 is the tab opened
        // at launch.
        assertEquals(HomeFragment.class, fragments.get(0).getClass());
        assertEquals("声波发生器", Screens.title(fragments.get(0).getView()));

        Class<?>[] kinds = {HomeFragment.class, DbMeasureFragment.class, NetSpeedFragment.class, MineFragment.class};
        String[] titles = {"声波发生器", "分贝测量", "网速测试", "个人中心"};
        // Visits the other three tabs and ends on the first, so each fragment is added once and
        // Home is shown again last.
        for (int i : new int[] {1, 2, 3, 0}) {
            Fragment shown = Screens.tab(activity, i);
            assertEquals(kinds[i], shown.getClass());
            assertEquals(titles[i], Screens.title(shown.getView()));
            for (int t = 0; t < 4; t++) {
                // Only the chosen tab view may be selected; the other three must be cleared.
                assertEquals(t == i, activity.findViewById(Screens.TABS[t]).isSelected());
            }
        }
        fragments = activity.getSupportFragmentManager().getFragments();
        // Switching only hides, so all four are still added after the visits.
        assertEquals(4, fragments.size());
        for (Fragment fragment : fragments) {
            // Hiding changes visibility and not the lifecycle, so every fragment stays resumed;
            // only Home, chosen last, is visible.
            assertTrue(fragment.isResumed());
            assertEquals(fragment != fragments.get(0), fragment.isHidden());
        }
    }

    /** J9: the Application hands RxHttp a client with 10 s timeouts whose cookies are kept in a file. */
    @Test
    public void networkSetUp() {
        OkHttpClient client = RxHttp.client;
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());
        File cacheDir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // The HTTP cache lives in RxHttpCache under the external cache dir, and is read only when
        // the network request fails.
        assertEquals(new File(cacheDir, "RxHttpCache"), RxHttpPlugins.cacheDirectory);
        assertEquals(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE, RxHttpPlugins.cacheMode);

        HttpUrl url = HttpUrl.get("http://example.test/a");
        // Stored through the client's own cookie jar; Max-Age=60 keeps the cookie unexpired when
        // it is read back.
        client.cookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "sid=42; Max-Age=60")));
        // A separate CookieStore opened on the RxHttpCookie file returns the cookie, which shows
        // the jar writes it to that file.
        Cookie kept = new CookieStore(new File(cacheDir, "RxHttpCookie")).loadForRequest(url).get(0);
        assertEquals("sid=42", kept.name() + "=" + kept.value());
    }
}
