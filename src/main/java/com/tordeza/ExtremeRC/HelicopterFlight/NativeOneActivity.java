/*
 * Shows one native ad in a bottom-centred strip laid over a host activity's content. initNativeAd
 * must run first: it stores the activity, inflates the ad layout hidden, and creates a NativeAd
 * with this object as listener. loadAd asks the SDK for ads, and onAdSuccess keeps the first
 * returned item. A separate later call to showAd fills the icon, logo, texts and button from that
 * item, makes the container visible and reports the impression. Load results and errors reach the
 * user only as toasts.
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

public class NativeOneActivity implements INativeAdListener {
    private static final String TAG = "NativeOneActivity";


    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static NativeOneActivity instance;

    // 原生广告
    private AQuery mAQuery;

    private NativeAd mNativeAd;
    /**
     * Stays null until onAdSuccess, so showAd returns without drawing anything before a load has
     * succeeded.
     */
    private INativeAdData mINativeAdData;//加载成功后可取出
    private LinearLayout adMiniLayout;
    private RelativeLayout nativeExpressContainer;

    /**
     * Host activity used for inflation, view lookups, the NativeAd and the toasts; initNativeAd
     * must set it before any other call.
     */
    private Activity mainActivity;

    public static NativeOneActivity getInstance() {
        if (instance == null) {
            instance = new NativeOneActivity();
        }
        return instance;
    }

    /**
     * Each call adds another ad strip to the activity's content view and creates a new NativeAd.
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
        // Wrap-content strip anchored at the bottom centre; addContentView adds it beside the
        // existing content instead of replacing it, so it draws on top.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mainActivity.addContentView(adMiniLayout, adParams);

        // Inflated with a null parent, so the layout root's own size parameters are not applied
        // and the strip wraps it.
        View adView = mainActivity.getLayoutInflater().inflate(R.layout.activity_native_text_nativeicon, null);
        adMiniLayout.addView(adView);

        nativeExpressContainer = adView.findViewById(R.id.native_ad_container);
        // Hidden until showAd has valid data, so an empty frame never appears before an ad has
        // loaded.
        nativeExpressContainer.setVisibility(View.GONE);
    }

    /**
     * Does nothing before initNativeAd. Results arrive later in onAdSuccess or onAdFailed, and
     * neither calls showAd, so the caller must call showAd afterwards.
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

        // Looked up through the whole activity, so the first view with this id anywhere in its
        // hierarchy is the one shown.
        View nativeAdRoot = mainActivity.findViewById(R.id.native_ad_container);
        nativeAdRoot.setVisibility(View.VISIBLE);
        //设置图片文件
        if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
            // Only the first icon is used; AQuery loads it asynchronously with memory caching off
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
                // Forwards the tap to the ad data so the SDK records the click.
                mINativeAdData.onAdClick(v);
            }
        });
        //必须进行广告曝光统计
        mINativeAdData.onAdShow(mainActivity.findViewById(R.id.native_ad_container));
    }

    private void initData() {
        // This object receives every load callback for this NativeAd.
        mNativeAd = new NativeAd(mainActivity, ConstantsAppid.NATIVE_ONE_POS_ID, NativeOneActivity.this);
    }

    public void onAdDestroy() {
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
        }
    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        // Only the first ad is kept; a null or empty list leaves any earlier ad in place and shows
        // no toast.
        if (list != null && list.size() > 0) {
            mINativeAdData = list.get(0);
            Toast.makeText(mainActivity, "加载原生广告成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        // Shows the error text in a long toast; no new load is attempted.
        Toast.makeText(mainActivity, "加载原生广告失败,错误码：" + nativeAdError.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Toast.makeText(mainActivity, "调用原生广告统计方法出错,错误码：" + nativeAdError.toString(), Toast.LENGTH_LONG).show();
    }


}
