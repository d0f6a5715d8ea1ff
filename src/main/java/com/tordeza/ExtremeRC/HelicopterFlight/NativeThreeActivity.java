/*
 * Loads one native ad into a bottom-centred strip half the screen wide and shows it as soon as it
 * arrives. initNativeAd stores the activity, sets up Universal Image Loader with default settings
 * and inflates the hidden ad layout. loadAd then destroys any previous NativeAd, creates a new one
 * and requests an ad. onAdSuccess keeps the first ad and calls showAd, which fills images and
 * texts, wires click handlers that report to the SDK and hide the strip, and reports the
 * impression. When a load fails, control passes to InterstitialActivity to load an interstitial
 * instead.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.njswl.zzdbp.nearme.gamecenter.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class NativeThreeActivity implements INativeAdListener {
    private static final String TAG = "NativeThreeActivity";


    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static NativeThreeActivity instance;

    // 原生广告
    private AQuery mAQuery;

    private NativeAd mNativeAd;
    /**
     * Replaced on each successful load. The click handlers set in showAd read this field when
     * tapped, so they act on the latest loaded ad.
     */
    private INativeAdData mINativeAdData;//加载成功后可取出
    private LinearLayout adMiniLayout;
    private RelativeLayout nativeExpressContainer;

    /**
     * Host activity; initNativeAd must set it before loadAd, since the NativeAd is built from it.
     */
    private Activity mainActivity;

    public static NativeThreeActivity getInstance() {
        if (instance == null) {
            instance = new NativeThreeActivity();
        }
        return instance;
    }

    public void initNativeAd(Activity act) {
        this.mainActivity = act;
        initView();
    }

    private void initView() {


        // Sets up the global ImageLoader, which must be initialised before showImage uses it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(mainActivity));

        adMiniLayout = new LinearLayout(mainActivity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);

        // Screen width in pixels from the default display; the strip gets half of it, e.g. 1080
        // gives 540. The int cast truncates, so 1081 also gives 540.
        WindowManager wm = (WindowManager) mainActivity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                (int) (screenWidth * 0.5),
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mainActivity.addContentView(adMiniLayout, adParams);

        View adView = mainActivity.getLayoutInflater().inflate(R.layout.activity_native_text_img_640_320, null);
        adMiniLayout.addView(adView);

        nativeExpressContainer = adView.findViewById(R.id.native_ad_container);
        // Rooted at the inflated view, so AQuery id lookups search only this ad layout, not the
        // whole activity.
        mAQuery = new AQuery(adView);
        // Hidden until showAd runs with valid data.
        nativeExpressContainer.setVisibility(View.GONE);
    }

    /**
     * Loads the image asynchronously into the given view using the ImageLoader set up in initView.
     */
    private void showImage(String imgUrl, ImageView imgView) {
        ImageLoader.getInstance().displayImage(imgUrl, imgView);
    }

    /**
     * Needs initNativeAd first, since the ad is built from mainActivity. A new NativeAd is created
     * on every call, once the previous one is destroyed.
     */
    public void loadAd() {
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
        mNativeAd = new NativeAd(mainActivity, ConstantsAppid.NATIVE_ONE_POS_ID, NativeThreeActivity.this);
        mNativeAd.loadAd();
    }


    public void showAd(){
        if (null == mINativeAdData || !mINativeAdData.isAdValid()) { // 禁止在无效原生广告数据上做渲染
            return;
        }
        // Uses the container kept from initView, so only this class's own layout is made visible.
        nativeExpressContainer.setVisibility(View.VISIBLE);
        //设置图片文件
        if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
            // The icon goes into img_iv, found inside adMiniLayout only.
            showImage(mINativeAdData.getIconFiles().get(0).getUrl(), adMiniLayout.findViewById(R.id.img_iv));
        }
        //设置logo文件
        if (mINativeAdData.getLogoFile() != null) {
            showImage(mINativeAdData.getLogoFile().getUrl(), adMiniLayout.findViewById(R.id.logo_iv));
        }
        //设置标题
        mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
        //设置描述
        mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
        //设置操作文字
        mAQuery.id(R.id.click_bn).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click and then hides the strip.
                mINativeAdData.onAdClick(v);
                nativeExpressContainer.setVisibility(View.GONE);
            }
        });

        //设置整体广告点击响应
        mAQuery.id(R.id.native_ad_container).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mINativeAdData.onAdClick(v);
                nativeExpressContainer.setVisibility(View.GONE);
            }
        });

        //设置关闭响应
        mAQuery.id(R.id.close_iv).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close only hides the view; it reports no click and starts no new load.
                nativeExpressContainer.setVisibility(View.GONE);
            }
        });

        //必须进行广告曝光统计
        mINativeAdData.onAdShow(nativeExpressContainer);
    }


    public void onAdDestroy() {
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        if (list != null && list.size() > 0) {
            mINativeAdData = list.get(0);
            // Renders straight from the callback. Any exception while rendering is logged by
            // message and swallowed, so it does not propagate out of the callback.
            try{
                showAd();
            }catch (Exception e){
                Log.e(TAG, "onAdSuccess: "+e.getMessage() );
            }
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        // Falls back to loading an interstitial through InterstitialActivity; the error itself is
        // not logged.
        InterstitialActivity.getInstance().loadAdinters();
    }

    /**
     * Errors from the ad statistics calls are ignored.
     */
    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
    }


}
