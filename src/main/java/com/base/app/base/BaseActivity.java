package com.base.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ActivityStack;
import app.ui.Colors;
import app.ui.Strings;
import app.util.DataCache;
import app.util.KeyboardUtils;
import app.util.LocaleUtils;
import app.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.Locale;

import pa.l_2;

public abstract class BaseActivity<VB extends d2.a_2> extends AppCompatActivity {
    public AppCompatActivity activity;
    public VB mBinding;
    public final String TAG = getClass().getSimpleName();
    private final String IS_OPEN_INCOGNITO = "IS_OPEN_INCOGNITO";
    private String font = "zh";
    private float fontScale = 1.0f;
    public WeakReference<Activity> weakReferenceActivity;


    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleUtils.localeHelper.createLocaleContext(context != null ? context : getApplicationContext(), this.fontScale, this.font));
    }

    public final AppCompatActivity getActivity() {
        AppCompatActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            return appCompatActivity;
        }
        l_2.s("activity");
        return null;
    }

    public abstract VB getBindView();

    public final String getFont() {
        return this.font;
    }

    public final String getIS_OPEN_INCOGNITO() {
        return this.IS_OPEN_INCOGNITO;
    }

    public final VB getMBinding() {
        VB vb = this.mBinding;
        if (vb != null) {
            return vb;
        }
        l_2.s("mBinding");
        return null;
    }

    public Resources getResources() {
        LocaleUtils.LocaleCompanion localeCompanion = LocaleUtils.localeHelper;
        Resources resources = super.getResources();
        l_2.e(resources, "super.getResources()");
        return localeCompanion.applyFontScale(this, resources, this.fontScale);
    }

    public final WeakReference<Activity> getWeakReferenceActivity() {
        WeakReference<Activity> weakReference = this.weakReferenceActivity;
        if (weakReference != null) {
            return weakReference;
        }
        l_2.s("weakReferenceActivity");
        return null;
    }

    public abstract void initApi();

    public void initImmersionBar() {
        int white = Colors.white;
        com.gyf.immersionbar.l_2.r0(this).j(true).O(white).l0(true).j0(white).E();
    }

    public abstract void initView();

    public boolean isOpenIncognitoType(boolean showToast) {
        DataCache singleton = DataCache.getInstance(this);
        Boolean asBoolean = singleton.getAsBoolean(this.IS_OPEN_INCOGNITO);
        l_2.e(asBoolean, "isOpenIncognito");
        if (asBoolean.booleanValue()) {
            if (showToast) {
                ToastUtil.Companion companion = ToastUtil.companion;
                String string = getString(Strings.incognito_mode_is_turned_on);
                l_2.e(string, "getString(R.string.incognito_mode_is_turned_on)");
                companion.show(string);
            }
            return true;
        }
        return false;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setMBinding(getBindView());
        setContentView(getMBinding().getRoot());
        setActivity(this);
        initImmersionBar();
        setRequestedOrientation(1);
        setWeakReferenceActivity(new WeakReference(this));
        ActivityStack.companion.getInstance().push(getWeakReferenceActivity());
        initView();
        initApi();
    }

    public void onDestroy() {
        super.onDestroy();
        ActivityStack.companion.getInstance().finishActivity(getWeakReferenceActivity());
        KeyboardUtils.hideKeyboard(getActivity());
    }

    public final void setActivity(AppCompatActivity appCompatActivity) {
        l_2.f(appCompatActivity, "<set-?>");
        this.activity = appCompatActivity;
    }

    public final void setFont(String str) {
        l_2.f(str, "<set-?>");
        this.font = str;
    }

    public final void setMBinding(VB vb) {
        l_2.f(vb, "<set-?>");
        this.mBinding = vb;
    }

    public final void setWeakReferenceActivity(WeakReference<Activity> weakReference) {
        l_2.f(weakReference, "<set-?>");
        this.weakReferenceActivity = weakReference;
    }

    public void updateConfiguration(Context context) {
        l_2.f(context, "context");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Locale locale = new Locale("ar");
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
