package com.base.app.base;

import android.app.Application;

import pa.g_2;
import pa.l_2;

public class BaseApp extends Application {
    public static final Companion Companion = new Companion((g_2) null);
    public static BaseApp instance;

    public static final class Companion {
        public Companion(g_2 marker) {
            this();
        }

        public final BaseApp getInstance() {
            BaseApp instance = BaseApp.instance;
            if (instance != null) {
                return instance;
            }
            l_2.s("instance");
            return null;
        }

        public final void setInstance(BaseApp baseApp) {
            l_2.f(baseApp, "<set-?>");
            BaseApp.instance = baseApp;
        }

        public Companion() {
        }
    }

    public void onCreate() {
        super.onCreate();
        Companion.setInstance(this);
    }
}
