/*
 * Application subclass that publishes itself as a process-wide singleton through the Companion
 * holder once onCreate runs.
 */
package com.base.app.base;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public class BaseApp extends Application {
    public static final Companion Companion = new Companion();
    public static BaseApp instance;

    public static final class Companion {
        public final BaseApp getInstance() {
            if (BaseApp.instance != null) {
                return BaseApp.instance;
            }
            // Calling before Application.onCreate throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public final void setInstance(BaseApp baseApp) {
            Intrinsics.checkNotNullParameter(baseApp, "<set-?>");
            BaseApp.instance = baseApp;
        }

        public Companion() {
        }
    }

    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so getInstance works for code that runs later in the process.
        Companion.setInstance(this);
    }
}
