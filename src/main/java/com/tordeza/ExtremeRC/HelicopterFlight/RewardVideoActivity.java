/*
 * Wraps one rewarded-video ad that plays as soon as it has loaded. onCreateVideo stores the
 * activity and creates the RewardVideoAd with this object as listener; it must run before
 * loadVideo, playVideo or onAdDestroy, which use the ad without null checks. loadVideo requests an
 * ad with a 3000 ms fetch timeout, onAdSuccess calls playVideo, and playVideo shows the ad only if
 * the SDK reports it ready. The remaining callbacks take no action.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import android.app.Activity;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoActivity implements IRewardVideoAdListener {
    private static final String TAG = "RewardVideoActivity";

    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开可以获取一次免费复活机会";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成可以获取一次免费复活机会";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成可以获取一次免费复活机会";
    private static final String REWARD_TOAST_TEXT = "完成任务、恭喜成功获取一次免费复活机会";

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static RewardVideoActivity instance;

    private Activity mainActivity;
    /**
     * Set only by onCreateVideo; every other method dereferences it directly.
     */
    private RewardVideoAd mRewardVideoAd;
    private TextView mStatusTv;
    private String mRewardTips;

    public static RewardVideoActivity getInstance() {
        if (instance == null) {
            instance = new RewardVideoActivity();
        }
        return instance;
    }

    public void onCreateVideo(Activity act) {
        this.mainActivity = act;

        initData();
    }

    /**
     * Requires onCreateVideo to have run first, since mRewardVideoAd is used without a null check.
     */
    public void onAdDestroy() {
        this.destroyVideo();

        mRewardVideoAd.destroyAd();
    }

    private void initData() {
        mRewardVideoAd = new RewardVideoAd(mainActivity, ConstantsAppid.REWARD_VIDEO_POS_ID,this);
    }

    public void loadVideo() {
        // The SDK stops fetching after 3000 ms, and the result arrives in onAdSuccess or in one of
        // the onAdFailed overloads.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                                                        .setFetchTimeout(3000)//拉取广告超时时间
                                                        .build();
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    public void playVideo() {
       // If the ad is not ready, nothing is shown and nothing is retried.
       if (mRewardVideoAd.isReady()) {
           mRewardVideoAd.showAd();
       }
    }

    private void destroyVideo() {
        mRewardVideoAd.destroyAd();
    }

    @Override
    public void onAdSuccess() {
        // Plays right after loading, so each successful loadVideo leads straight into a video.
        playVideo();
    }

    @Override
    public void onAdFailed(int code, String msg) {
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onLandingPageOpen() {

    }

    @Override
    public void onLandingPageClose() {

    }

    @Override
    public void onReward(Object... objects) {
    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayComplete() {

    }

    @Override
    public void onVideoPlayError(String msg) {
    }

    @Override
    public void onVideoPlayClose(long playedMs) {
    }

    @Override
    public void onAdClick(long playedMs) {

    }

}
