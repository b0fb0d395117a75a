/*
 * Keys for values stored through DataCache, plus a privacy policy URL built from the stored
 * language code.
 */
package com.lanlavex.chatgpt.config;

import app.util.DataCache;

import com.base.app.base.BaseApp;

public class Constant {

    // 是否二次启动
    public static final String IS_SECOND_LAUNCHER = "IS_SECOND_LAUNCHER";

    public static final String IS_LOGIN = "IS_LOGIN";

    public static final String OCR_CACHE_TEXT = "OCR_CACHE_TEXT";

    public static final String OCR_CACHE_IMG_URL = "OCR_CACHE_IMG_URL";

    public static final String CURRENT_OCR_CODE = "CURRENT_OCR_CODE";

    public static final String CURRENT_OCR_LANGUAGE = "CURRENT_OCR_LANGUAGE";

    public static final String AGREEMENT_TO_OCR = "AGREEMENT_TO_OCR";

    public static final String IS_REVIEW = "IS_REVIEW";

    /**
     * App writes the device's language code under this key. The privacy URL below reads it only
     * once, when Constant is first initialized, so later changes to the stored code do not alter
     * that URL.
     */
    public static final String local_language = "local_language";

    //隐私政策
    public static final String AI_PARTNER_PRIVACY = "https://data.privacy-host.example/ai_partner/privacy/" + DataCache.getInstance(BaseApp.instance).getAsString(local_language) + ".html";

}
