/*
 * Sets up the app process at startup: onCreate initializes the Mobile Ads SDK, publishes the
 * application as a static context, and shows a daily notification when a notification channel
 * exists. It then records a language code for the device locale. The code is written to DataCache
 * under Constant.local_language, where Constant reads it to build its privacy URL.
 */
package com.lanlavex.chatgpt;

import android.content.Context;
import android.content.res.Configuration;

import app.util.DataCache;
import app.util.Logger;

import com.base.app.base.BaseApp;
import com.lanlavex.chatgpt.config.Constant;
import com.google.android.gms.ads.MobileAds;

import appcore.NotificationHelper;

public class App extends BaseApp {

    /**
     * Assigned in onCreate; updateLocalLanguage reads resources through it, so it is null until
     * onCreate has run.
     */
    public static Context context;

    /**
     * Maps the locale's language to a resource-qualifier style code. Most listed languages keep
     * their two-letter code, while hi, ja, ko, ru and th gain a region suffix; for example, ja
     * becomes ja-rJP.
     */
    public void updateLocalLanguage() {
        //获取当前手机设置的语言
        Configuration configuration = context.getResources().getConfiguration();
        String language = configuration.locale.getLanguage();
        String country = configuration.locale.getCountry();
        Logger.logError(configuration.locale.toLanguageTag());
        Logger.logError(language);
        Logger.logError(country);
        switch (language) {
            //阿拉伯语 - ar
            case "ar":
                language = "ar";
                break;
            //孟加拉语 - bn
            case "bn":
                language = "bn";
                break;
            //英文 - en
            case "en":
                language = "en";
                break;
            //西班牙语 - es
            case "es":
                language = "es";
                break;
            //印地语 - hi
            case "hi":
                language = "hi-rIN";
                break;
            // 印度尼西亚语 - in
            case "in":
                language = "in";
                break;
            // 日语 - ja
            case "ja":
                language = "ja-rJP";
                break;
            // 韩语 - ko
            case "ko":
                language = "ko-rKR";
                break;
            // 马拉地语 - mr
            case "mr":
                language = "mr";
                break;
            //旁遮普语 - pa
            case "pa":
                language = "pa";
                break;
            // 葡萄牙语 - pt
            case "pt":
                language = "pt";
                break;
            //俄语 - ru
            case "ru":
                language = "ru-rRU";
                break;
            //泰卢固语 - te
            case "te":
                language = "te";
                break;
            //泰语 - th
            case "th":
                language = "th-rTH";
                break;
            //塔加洛斯语 - tl
            case "tl":
                language = "tl";
                break;
            //土耳其语 - tr
            case "tr":
                language = "tr";
                break;
            //越南语 - vi
            case "vi":
                language = "vi";
                break;
            //乌尔都语 - ur
            case "ur":
                language = "ur";
                break;
            //法语
            case "fr":
                language = "fr";
                break;
            //德语
            case "de":
                language = "de";
                break;
            //意大利语
            case "it":
                language = "it";
                break;
            // Chinese is split by country only: zh with TW gives zh-rTW, and any other country,
            // such as HK, gives zh-rCN.
            case "zh":
                //中文
                if (country.equals("TW")) {
                    language = "zh-rTW";//繁体中文
                } else {
                    language = "zh-rCN";
                }
                Logger.logError(language);
                break;
            // Any language not listed, for example nl, falls back to en.
            default:
                Logger.logError("选择的是英文");
                language = "en";
                break;
        }
        // This runs on every launch, so the stored code follows the current device locale rather
        // than the one at first install.
        DataCache.getInstance(this).putString(Constant.local_language, language);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        // Must stay before updateLocalLanguage, which dereferences context to read the
        // configuration.
        context = this;
        if (NotificationHelper.hasNotificationChannel(this)) {
            NotificationHelper.showDailyNotification(this);
        }
        updateLocalLanguage();
    }
}
