/*
 * Plays a tone through SineWaveThread at 100 + 20 × rate hertz, with rate set by the seek bar or
 * the plus and minus buttons. The start button toggles running, starting or stopping both the
 * player and a frame animation. While running, each progress change replaces the player with a new
 * one at the new frequency, and destroying the fragment stops any player.
 */
package laba.haha.qingli.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import laba.haha.qingli.R;
import laba.haha.qingli.audio.SineWaveThread;
import laba.haha.qingli.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.curRate)
    TextView curRate;
    @BindView(R.id.animImg)
    ImageView animImg;
    @BindView(R.id.startBtn)
    TextView startBtn;
    @BindView(R.id.seekBar)
    SeekBar seekBar;

    private SineWaveThread player;
    /**
     * Seek bar progress: 10 gives 300 Hz, and the button bounds 0 and 100 give 100 and 2100 Hz.
     */
    private int rate = 10;

    private boolean running;
    private void startPlayer(boolean left, boolean right) {
        // Stopping releases the old player's track, which ends its write loop before the new
        // player is built.
        if (player != null) {
            player.stopPlaying();
            player = null;
        }
        int frequency = rate * 20 + 100;
        player = new SineWaveThread(frequency);

        // Volume is set before start, so the track already has its sides when run calls play.
        player.setVolume(left, right);
        player.start();
    }


    private AnimationDrawable animDrawable;

    private void startAnimation(){
        // The background is reset to the animation resource on each start, then read back as an
        // AnimationDrawable to run it.
        animImg.setBackgroundResource(R.anim.voice_anim);
        animDrawable = (AnimationDrawable)animImg.getBackground();
        animDrawable.start();
    }
    private void stopAnimation(){
        if(animDrawable !=null){
            animDrawable.stop();
        }
        animImg.setBackgroundResource(R.mipmap.tab1_default_img);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.framgment_home_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("声波发生器");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // This runs for user drags and also for setProgress calls from the plus and minus
                // buttons, so those too restart a running player.
                rate = i;
                updateRateText();
                if (running)
                    startPlayer(true, true);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }


    @OnClick({R.id.add, R.id.minus, R.id.startBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (rate < 100) {
                    rate++;
                    // The button keeps rate within 0 to 100, and the seek bar listener then
                    // carries the change to a running player.
                    seekBar.setProgress(rate);
                    updateRateText();
                }
                break;
            case R.id.minus:
                if (rate > 0) {
                    rate--;
                    seekBar.setProgress(rate);
                    updateRateText();
                }
                break;
            case R.id.startBtn:
                // running flips first, and stopping also drops the player reference so the next
                // start builds a new one.
                running = !running;
                if (running) {
                    startPlayer(true, true);
                    startAnimation();
                    startBtn.setText("停止");
                } else {
                    if (player != null) {
                        player.stopPlaying();
                        player = null;
                    }
                    stopAnimation();

                    startBtn.setText("开始");
                }
                break;
        }
    }

    private void updateRateText() {
        int frequency = rate * 20 + 100;
        curRate.setText("" + frequency);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stopPlaying();
            player = null;
        }
    }
}
