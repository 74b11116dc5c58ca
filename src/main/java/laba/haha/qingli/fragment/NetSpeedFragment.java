/*
 * Runs a download-based network speed test and shows the current speed, the average speed and a
 * derived upload figure. Each click on the start button either starts a DownloadThread and a
 * SpeedMonitorThread or interrupts them. The download thread writes byte counts and a
 * bytes-per-second figure into the shared Info object. The monitor thread samples that object once
 * a second and posts the results to the handler, which updates the views. The volatile isRunning
 * flag gates both threads and the handler's speed updates, and the downloadThread field lets a
 * stopped download tell whether a newer test has replaced it.
 */
package laba.haha.qingli.fragment;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import laba.haha.qingli.R;
import laba.haha.qingli.base.BaseFragment;
import laba.haha.qingli.entity.Info;
import laba.haha.qingli.entity.SpeedInfo;

/**
 * 网速测试
 */

public class NetSpeedFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.averageSpeed)
    TextView averageSpeed;
    @BindView(R.id.upSpeed)
    TextView upSpeed;
    @BindView(R.id.downSpeed)
    TextView downSpeed;
    @BindView(R.id.startBtn)
    TextView startBtn;

    /**
     * Shared by both worker threads: the download thread writes totalByte, hadfinishByte and
     * speed, and the monitor thread reads them. It exists only after initView has run.
     */
    private Info info;
    /**
     * Cleared by onDestroy or by a failed or interrupted download, which ends the monitor loop and
     * stops the handler's speed updates. It is set again by onResume and startTest.
     */
    private volatile boolean isRunning;
    /**
     * Tracks the button label and changes only on clicks and on handler messages 256 and 257.
     */
    private boolean isTesting;
    private volatile DownloadThread downloadThread;
    private SpeedMonitorThread monitorThread;


    /**
     * All view changes happen here rather than in the worker threads. Message 291 carries a
     * SpeedInfo and is ignored once isRunning is false.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291 && isRunning) {
                SpeedInfo speedInfo = (SpeedInfo) msg.obj;
                downSpeed.setText(formatSpeed(speedInfo.getNowSpeed()));
                averageSpeed.setText(formatSpeed(speedInfo.getAveSpeed()));
                upSpeed.setText(formatUpSpeed(speedInfo.getNowSpeed()));
            }
            if (msg.what == 256) {//测试完成
                isTesting = false;
                startBtn.setText("开始测试");
            }
            if (msg.what == 257) {//测试失败
                isTesting = false;
                startBtn.setText("开始测试");
                downSpeed.setText("0");
                averageSpeed.setText("0");
                upSpeed.setText("0");
                showTip(topBar, "网络连接失败，请重试！");
            }
            if (msg.what == 258) {//下载被中断
                downSpeed.setText("0");
                averageSpeed.setText("0");
                upSpeed.setText("0");
            }
        }
    };

    /**
     * Treats speed as bytes per second and shows it in units of 1024*1024 with two decimals, so
     * 2097152 gives "2.00".
     */
    private String formatSpeed(double speed) {
        return "" + new DecimalFormat("0.00").format(speed / 1024 / 1024);
    }
    private void startTest() {
        //重置计数器
        isRunning = true;
        info.hadfinishByte = 0;
        info.speed = 0;
        // A nonzero placeholder that keeps the monitor loop condition true until the download
        // thread replaces it with the content length.
        info.totalByte = 1024;
        //开始测试
        downloadThread = new DownloadThread();
        monitorThread = new SpeedMonitorThread();
        downloadThread.start();
        monitorThread.start();
    }


    @Override
    protected void initView() {
        topBar.setTitle("网速测试");
        info = new Info();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_netspeed_ui;
    }


    @OnClick(R.id.startBtn)
    public void onClick(View view) {
        // Each click flips the state. Stopping interrupts both threads without waiting for them to
        // end.
        isTesting = !isTesting;
        if (isTesting) {
            startBtn.setText("停止测试");
            startTest();
        } else {
            if (downloadThread != null) {
                downloadThread.interrupt();
            }
            if (monitorThread != null) {
                monitorThread.interrupt();
            }
            startBtn.setText("开始测试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.isRunning = false;
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isRunning = true;
    }


    /**
     * Uses the same conversion as formatSpeed and then divides by a further 10, so 2097152 gives
     * "0.20".
     */
    private String formatUpSpeed(double speed) {
        return "" + new DecimalFormat("0.00").format(speed / 1024 / 1024 / 10);
    }

    //实时监测线程
    class SpeedMonitorThread extends Thread {
        public void run() {
            try {
                double total_speed = 0;
                double average_speed = 0;
                double time_count = 0;

                // Loops once a second until the download reaches totalByte or isRunning is
                // cleared. An interrupt during sleep throws into the catch and ends the thread
                // without sending a message.
                while (info.hadfinishByte < info.totalByte && isRunning) {
                    sleep(1000);//每秒更新一次
                    total_speed = total_speed + info.speed;
                    time_count++;

                    // Averages the sampled speeds rather than dividing bytes by time: samples of
                    // 1000 and 3000 give 2000.
                    average_speed = total_speed / time_count;
                    Log.e("Test", "cur_speed:" + info.speed + "KB/S"
                            + " ave_speed:" + average_speed);

                    SpeedInfo speedInfo = new SpeedInfo();
                    speedInfo.setNowSpeed(info.speed);
                    speedInfo.setAveSpeed(average_speed);
                    Message message = new Message();
                    message.obj = speedInfo;
                    message.arg2 = (int) average_speed;
                    message.what = 291;
                    handler.sendMessage(message);
                }
                // The completion message is sent only when the byte count equals totalByte exactly
                // while the test is still running.
                if (info.hadfinishByte == info.totalByte && isRunning) {
                    handler.sendEmptyMessage(256);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //下载线程
    class DownloadThread extends Thread {
        public void run() {
            try {
                URL url = new URL(System.getProperty("qingli.speedtest.url", "https://www.apple.com/105/media/cn/iphone-x/2017/01df5b43-28e4-4848-bf20-490c34a926a7/films/feature/iphone-x-feature-cn-20170912_1280x720h.mp4"));
                URLConnection uCon = url.openConnection();
                uCon.connect();

                //获得总字节数
                info.totalByte = uCon.getContentLength();

                // Opens a second stream on the URL for the data itself, separate from uCon, which
                // was used only for the length.
                InputStream is = new BufferedInputStream(url.openStream());
                // A stop while connecting is caught before the counters are reset.
                if (isInterrupted()) throw new InterruptedIOException();
                byte[] buffer = new byte[1024];
                int current = 0;
                info.hadfinishByte = 0;
                long start = System.currentTimeMillis();
                while ((current = is.read(buffer)) != -1) {
                    // A blocking read does not end on interrupt, so the stop click is checked here.
                    if (isInterrupted()) throw new InterruptedIOException();
                    long currentTime = System.currentTimeMillis();
                    info.hadfinishByte += current;
                    // Skips the rate update when reads land in the same millisecond as the start,
                    // which avoids dividing by zero.
                    if ((currentTime - start) != 0) {
                        //每秒字节数
                        info.speed = info.hadfinishByte * 1000.0 / (currentTime - start);
                    }
                }
                is.close();
            } catch (Exception e) {
                // A download stopped before a new test started must leave the new test's state alone.
                if (downloadThread != this) return;
                // Clearing isRunning ends the monitor loop. Message 258 zeros the figures after a
                // stop, and 257 also resets the button and shows an error tip.
                isRunning = false;
                if (e instanceof InterruptedIOException) {
                    handler.sendEmptyMessage(258);
                } else {
                    handler.sendEmptyMessage(257);
                }

            }
        }
    }


}
