/*
 * Holds one native ad for a host activity and places it in a wrap-content strip at the bottom
 * centre of the content. initNativeAd stores the activity, inflates the icon layout hidden and
 * creates the NativeAd with this object as listener. loadAd requests ads, and onAdSuccess stores
 * the first one and toasts. The caller then runs showAd, which checks that the data is valid,
 * fills the image views and texts, wires the action button to report clicks, and records the
 * impression.
 */
package com.tordeza.ExtremeRC.HelicopterFlight;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.njswl.zzdbp.nearme.gamecenter.R;

import java.util.List;

public class NativeTwoActivity implements INativeAdListener {
    private static final String TAG = "NativeTwoActivity";


    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static NativeTwoActivity instance;

    // 原生广告
    private AQuery mAQuery;

    private NativeAd mNativeAd;
    /**
     * Null until the first successful load; showAd draws nothing while it is null or no longer
     * valid.
     */
    private INativeAdData mINativeAdData;//加载成功后可取出
    private LinearLayout adMiniLayout;
    private RelativeLayout nativeExpressContainer;

    /**
     * Host activity for views, the NativeAd and toasts; it must be set by initNativeAd before any
     * other call.
     */
    private Activity mainActivity;

    public static NativeTwoActivity getInstance() {
        if (instance == null) {
            instance = new NativeTwoActivity();
        }
        return instance;
    }

    /**
     * Each call attaches one more ad strip to the activity and creates a new NativeAd.
     */
    public void initNativeAd(Activity act) {
        this.mainActivity = act;

        initView();
        initData();
    }

    private void initView() {
        mAQuery = new AQuery(mainActivity);

        adMiniLayout = new LinearLayout(mainActivity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        // The strip wraps its content and sits at the bottom centre, over the existing content
        // because addContentView adds rather than replaces.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mainActivity.addContentView(adMiniLayout, adParams);

        // Inflated with a null parent, so the strip's own parameters decide the size.
        View adView = mainActivity.getLayoutInflater().inflate(R.layout.activity_native_text_icon_512_512, null);
        adMiniLayout.addView(adView);

        nativeExpressContainer = adView.findViewById(R.id.native_ad_container);
        // Kept hidden until showAd has valid ad data.
        nativeExpressContainer.setVisibility(View.GONE);
    }

    /**
     * Skipped before initNativeAd. Loading only stores the ad through onAdSuccess, so showAd must
     * be called separately afterwards.
     */
    public void loadAd() {
        if (mNativeAd != null) {
            mNativeAd.loadAd();
        }

    }

    public void showAd(){
        if (null == mINativeAdData || !mINativeAdData.isAdValid()) { // 禁止在无效原生广告数据上做渲染
            return;
        }

        // Searched through the whole activity, so the first view with this id in its hierarchy is
        // made visible.
        View nativeAdRoot = mainActivity.findViewById(R.id.native_ad_container);
        nativeAdRoot.setVisibility(View.VISIBLE);
        //设置图片文件
        if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
            // Only the first icon is used, loaded asynchronously by AQuery with memory caching off
            // and file caching on.
            mAQuery.id(R.id.icon_iv).image(mINativeAdData.getIconFiles().get(0).getUrl(), false, true);
        }
        //设置logo文件
        if (mINativeAdData.getLogoFile() != null) {
            mAQuery.id(R.id.logo_iv).image(mINativeAdData.getLogoFile().getUrl(), false, true);
        }
        //设置标题
        mAQuery.id(R.id.title_tv).text(mINativeAdData.getTitle() != null ? mINativeAdData.getTitle() : "");
        //设置描述
        mAQuery.id(R.id.desc_tv).text(mINativeAdData.getDesc() != null ? mINativeAdData.getDesc() : "");
        //设置操作文字
        mAQuery.id(R.id.action_bn).text(mINativeAdData.getClickBnText() != null ? mINativeAdData.getClickBnText() : "").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tap to the ad data so the SDK records the click.
                mINativeAdData.onAdClick(v);
            }
        });
        //必须进行广告曝光统计
        mINativeAdData.onAdShow(mainActivity.findViewById(R.id.native_ad_container));
    }

    private void initData() {
        mNativeAd = new NativeAd(mainActivity, ConstantsAppid.NATIVE_ONE_POS_ID, NativeTwoActivity.this);
    }

    public void onAdDestroy() {
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        if (list != null && list.size() > 0) {
            // Keeps only the first ad; a null or empty list changes nothing and shows no toast.
            mINativeAdData = list.get(0);
            Toast.makeText(mainActivity, "加载原生广告成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        // Shows the error in a long toast; no new load is made.
        Toast.makeText(mainActivity, "加载原生广告失败,错误码：" + nativeAdError.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Toast.makeText(mainActivity, "调用原生广告统计方法出错,错误码：" + nativeAdError.toString(), Toast.LENGTH_LONG).show();
    }


}
