package laba.haha.qingli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.Executors;

import laba.haha.qingli.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedFragmentTest {
    private HttpServer server;
    private NetSpeedFragment speed;

    /** A server on loopback sends 60 chunks of 8 KiB, one each 40 ms: a download of about 2.4 s. */
    @Before
    public void launch() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 60 * 8192);
            try (OutputStream body = exchange.getResponseBody()) {
                for (int i = 0; i < 60; i++, Thread.sleep(40)) {
                    body.write(new byte[8192]);
                    body.flush();
                }
            } catch (Exception e) {
                // the client went away
            }
        });
        server.start();
        System.setProperty("qingli.speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        speed = Screens.tab(Screens.launch(), 2);
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("qingli.speedtest.url");
    }

    private boolean readingsAre(String value) {
        return Screens.text(speed.downSpeed).equals(value) && Screens.text(speed.averageSpeed).equals(value)
                && Screens.text(speed.upSpeed).equals(value);
    }

    /** J4: speeds each second (up one tenth of down), and the button resets when the download ends. */
    @Test
    public void downloadShowsSpeeds() throws InterruptedException {
        Screens.tap(speed.startBtn);
        assertEquals("停止测试", Screens.text(speed.startBtn));
        Screens.waitUntil(() -> !readingsAre("0"));
        double down = Double.parseDouble(Screens.text(speed.downSpeed));
        assertEquals(down / 10, Double.parseDouble(Screens.text(speed.upSpeed)), 0.006);
        assertNotEquals("0.00", Screens.text(speed.upSpeed));
        Screens.waitUntil(() -> Screens.text(speed.startBtn).equals("开始测试"));
    }

    /** Stopping interrupts the download and zeroes the readings. */
    @Test
    public void stopZeroesReadings() throws InterruptedException {
        Screens.tap(speed.startBtn);
        Screens.waitUntil(() -> !readingsAre("0"));
        Screens.tap(speed.startBtn);
        assertEquals("开始测试", Screens.text(speed.startBtn));
        Screens.waitUntil(() -> readingsAre("0"));
    }

    /** Stop then start at once: the old download, still in its read, does not end the new test. */
    @Test
    public void restartRunsToTheEnd() throws InterruptedException {
        Screens.tap(speed.startBtn);
        Screens.waitUntil(() -> !readingsAre("0"));
        Screens.tap(speed.startBtn);
        Screens.tap(speed.startBtn);
        Screens.waitUntil(() -> Screens.text(speed.startBtn).equals("开始测试"));
        assertEquals(false, readingsAre("0"));
    }

    /** With nothing listening, the readings show 0 and the tip asks to try again. */
    @Test
    public void failureZeroesAndTips() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("qingli.speedtest.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        speed.downSpeed.setText("1.00");
        Screens.tap(speed.startBtn);
        Screens.waitUntil(() -> Screens.text(speed.startBtn).equals("开始测试"));
        assertEquals("网络连接失败，请重试！", Screens.tip());
        assertEquals(true, readingsAre("0"));
    }
}
