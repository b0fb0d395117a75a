/*
 * Ad unit id constants for banner and interstitial ads, with a separate test id for each format
 * alongside the regular one.
 */
package com.lanlavex.chatgpt.config;

public class AdConfig {

    // 测试横幅广告单元id
    public static final String TEST_ADMOB_AD_BANNER_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    // 测试插屏（图片）广告单元id
    public static final String  TEST_ADMOB_AD_INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    // 横幅广告单元id
    public static final String ADMOB_AD_BANNER_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

    // 插屏（图片）广告单元id
    public static final String ADMOB_AD_INTER_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
}
