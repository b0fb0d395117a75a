/*
 * Splash screen that forwards first-time users to the guide. Once IS_SECOND_LAUNCHER is set, it
 * instead initializes ads and runs a timed progress bar. A Timer ticks the bar forward on the UI
 * thread; when the bar reaches its maximum, the listener stops the timer, opens MainActivity,
 * shows an ad if a helper exists, and finishes.
 */
package com.lanlavex.chatgpt.ui.personal.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.DataCache;

import com.base.app.base.BaseActivity;
import com.lanlavex.chatgpt.MainActivity;
import com.lanlavex.chatgpt.config.Constant;

import java.util.Timer;
import java.util.TimerTask;

import app.ad.AdHelper;
import app.ad.AdManager;

import app.binding.ActivityLauncherBinding;

import appcore.SizeChangeListener;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding> {
    public Timer timer;

    @Override
    @NonNull
    public ActivityLauncherBinding getBindView() {
        return ActivityLauncherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {
    }

    @Override
    public void initView() {
        // IS_SECOND_LAUNCHER is set by GuidePageActivity after its first successful login.
        if (!DataCache.getInstance(this).getAsBoolean(Constant.IS_SECOND_LAUNCHER)){
            mBinding.pbUpdateProgress.setVisibility(View.GONE);
            startActivity(new Intent(LauncherActivity.this, GuidePageActivity.class));
            finish();
            return;
        }
        initSdk();
        mBinding.pbUpdateProgress.setOnProgressBarListener(new SizeChangeListener() {
            @Override
            public void onProgressChange(int current, int max) {
                if (current == max) {
                    // Stopping the timer first keeps any further ticks from firing once the bar is
                    // full.
                    timer.cancel();
                    mBinding.pbUpdateProgress.setProgress(100);
                    LauncherActivity.this.startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                    AdHelper adHelper = AdManager.getAdHelper();
                    if (adHelper != null) {
                        adHelper.showAd(LauncherActivity.this);
                    }
                    finish();
                }
            }
        });
        // Max is 100 and each tick adds 1, so with a 1000 ms delay and a 50 ms period the bar
        // fills after about 1000 + 100 × 50 = 6000 ms.
        mBinding.pbUpdateProgress.setProgress(0);
        mBinding.pbUpdateProgress.setMax(100);
        timer = new Timer();

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so the view update is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.pbUpdateProgress.incrementProgress(1);
                    }
                });
            }
        };
        timer.schedule(timerTask, 1000, 50);
    }


    public final void initSdk() {
        //init adSdk
        AdManager.init(this);
        // loadAd runs only when AdManager still has no helper after init.
        if (AdManager.getAdHelper()==null){
        //load ad Data
        AdManager.loadAd(this, null);
        }
    }
    @Override
    public void onDestroy() {
        // The timer is null when the first-launch branch returned early, hence the check;
        // cancelling stops pending ticks once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
