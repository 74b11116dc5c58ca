/*
 * Measures sound level in decibels from the microphone. A start tap asks for record and storage
 * permissions, creates temp.amr, starts VoiceRecorder and queues a handler message every 100 ms.
 * Each message reads the peak amplitude, converts it to decibels, smooths it through VoiceSmoother
 * and updates the average, minimum and maximum labels. A second tap or destroying the fragment
 * clears measuring, which ends the message loop, and stops the recorder.
 */
package laba.haha.qingli.fragment;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.List;

import laba.haha.qingli.R;
import laba.haha.qingli.audio.FileUtil;
import laba.haha.qingli.audio.VoiceRecorder;
import laba.haha.qingli.audio.VoiceSmoother;
import laba.haha.qingli.base.BaseFragment;

public class DbMeasureFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.averageVoice)
    TextView averageVoice;
    @BindView(R.id.maxVoice)
    TextView maxVoice;
    @BindView(R.id.minVoice)
    TextView minVoice;
    @BindView(R.id.startBtn)
    TextView startBtn;
    private VoiceRecorder voiceRecorder;
    float amplitude = 10000;
    private boolean measuring = false;
    /**
     * Zero means no value yet, and both extremes carry over a stop and restart since nothing
     * resets them.
     */
    private float minDb = 0;
    private float maxDb = 0;




    @Override
    protected int getLayoutId() {
        return R.layout.fragment_db_measure_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("分贝测量");
        voiceRecorder = new VoiceRecorder();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The hasMessages check keeps one pending sample at a time, and once measuring is
            // false the next message does nothing, which ends the loop.
            if (!hasMessages(AUDIO_SAMPLING) && measuring) {

                amplitude = voiceRecorder.getAmplitude();
                // 仅在振幅有效时更新分贝值
                if (amplitude > 0 && amplitude < 1_000_000) {
                    // Decibels are 20 * log10 of the amplitude, so 1000 gives 60 and 10000 gives
                    // 80, and the labels show the smoothed value rather than this raw one.
                    VoiceSmoother.update((float) Math.log10(amplitude) * 20);
                    averageVoice.setText(""+ (int)VoiceSmoother.level);
                    // Both extremes compare the smoothed level, so they lag behind sudden peaks.
                    if(minDb ==0 || minDb > VoiceSmoother.level){
                        minDb = VoiceSmoother.level;
                        minVoice.setText(String.valueOf((int)minDb));
                    }
                    if(maxDb == 0 || maxDb <VoiceSmoother.level){
                        maxDb = VoiceSmoother.level;
                        maxVoice.setText(String.valueOf((int)maxDb));
                    }
                }
                // Rescheduled even when the amplitude was out of range, so one bad read does not
                // end measuring.
                handler.sendEmptyMessageDelayed(AUDIO_SAMPLING, 100L);
            }
        }
    };


    @OnClick({R.id.startBtn})
    public void onClick(View view) {
        // A tap while measuring stops at once; otherwise recording starts only after the
        // permission request, and measuring is set once the recorder is running.
        if (measuring && voiceRecorder != null) {
            measuring = false;
            voiceRecorder.stop();
            startBtn.setText("开始测量");
            return;
        }
        XXPermissions permissionRequest = XXPermissions.with(getActivity());
        permissionRequest.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.request(new OnPermission() {
            @Override
            public void hasPermission(List<String> grantedPermission, boolean isAll) {
                if (isAll) {
                    // Recording begins only when both permissions are granted; a partial grant
                    // shows a tip instead.
                    prepareRecordFile();
                } else {
                    showTip(topBar,"权限获取失败，请先打开权限");
                }
            }

            @Override
            public void noPermission(List<String> permissions, boolean flag) {
            }
        });
    }


    /**
     * Message code for the sampling loop; it sits after the handler but is read only when messages
     * are sent and handled.
     */
    int AUDIO_SAMPLING = 0x1001;


    private void prepareRecordFile() {
        // FileUtil returns null when it cannot make the file, and the same name is passed on every
        // start.
        final File outputFile = FileUtil.createFile("temp.amr");
        if (outputFile != null) {
            Log.v("file", "file =" + outputFile.getAbsolutePath());
            startRecording(outputFile);
        } else {
            Toast.makeText(getActivity(), "创建文件失败", Toast.LENGTH_LONG).show();
        }
    }

    public void startRecording(File outputFile) {
        // The catch takes what VoiceRecorder.start lets through, since start itself handles only
        // IOException and IllegalStateException.
        try {
            voiceRecorder.setOutputFile(outputFile);
            // The first sample fires 100 ms later, after measuring has been set below.
            if (voiceRecorder.start()) {
                scheduleSampling();
                measuring = true;
                startBtn.setText("停止测量");
            } else {
                Toast.makeText(getActivity(), "启动录音失败", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "录音机已被占用或录音权限被禁止", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    private void scheduleSampling() {
        handler.sendEmptyMessageDelayed(AUDIO_SAMPLING, 100L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the microphone and ends the sampling once the screen is gone.
        measuring = false;
        if (voiceRecorder != null) {
            voiceRecorder.stop();
        }
    }
}
