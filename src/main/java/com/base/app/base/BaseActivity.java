/*
 * Base screen that sets up view binding, status bar styling, a portrait lock, locale and font
 * scale, and registration in a shared activity stack. onCreate first calls the subclass's
 * getBindView and sets its root as content. It then stores itself and a weak reference, pushes
 * that reference onto ActivityStack, and only then calls initView and initApi, so subclasses can
 * use mBinding in both. onDestroy removes the stored reference from the stack and hides the
 * keyboard, and attachBaseContext and getResources both pass the font fields to LocaleUtils.
 */
package com.base.app.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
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

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding> extends AppCompatActivity {
    public AppCompatActivity activity;
    public VB mBinding;
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public final String TAG = getClass().getSimpleName();
    private final String IS_OPEN_INCOGNITO = "IS_OPEN_INCOGNITO";
    /**
     * attachBaseContext reads font and fontScale before onCreate runs, so a later setFont does not
     * rebuild the base context.
     */
    private String font = "zh";
    private float fontScale = 1.0f;
    public WeakReference<Activity> weakReferenceActivity;


    public void attachBaseContext(Context context) {
        // A null context falls back to getApplicationContext() before the locale and font scale
        // are applied.
        super.attachBaseContext(LocaleUtils.localeHelper.createLocaleContext(context != null ? context : getApplicationContext(), this.fontScale, this.font));
    }

    public final AppCompatActivity getActivity() {
        if (this.activity != null) {
            return this.activity;
        }
        // Reading before onCreate has set the field throws UninitializedPropertyAccessException;
        // the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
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
        if (this.mBinding != null) {
            return this.mBinding;
        }
        // Throws the same way if read before onCreate has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }

    public Resources getResources() {
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        // Applies fontScale on each resource lookup rather than once.
        return LocaleUtils.localeHelper.applyFontScale(this, resources, this.fontScale);
    }

    public final WeakReference<Activity> getWeakReferenceActivity() {
        if (this.weakReferenceActivity != null) {
            return this.weakReferenceActivity;
        }
        // Throws if read before onCreate has stored the reference.
        Intrinsics.throwUninitializedPropertyAccessException("weakReferenceActivity");
        return null;
    }

    public abstract void initApi();

    public void initImmersionBar() {
        int white = Colors.white;
        com.gyf.immersionbar.ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(white).statusBarDarkFont(true).navigationBarColor(white).init();
    }

    public abstract void initView();

    public boolean isOpenIncognitoType(boolean showToast) {
        // Reads the flag stored under the IS_OPEN_INCOGNITO key; a missing value makes the null
        // check throw.
        Boolean asBoolean = DataCache.getInstance(this).getAsBoolean(this.IS_OPEN_INCOGNITO);
        Intrinsics.checkNotNullExpressionValue(asBoolean, "isOpenIncognito");
        if (asBoolean.booleanValue()) {
            if (showToast) {
                String string = getString(Strings.incognito_mode_is_turned_on);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.incognito_mode_is_turned_on)");
                ToastUtil.companion.show(string);
            }
            return true;
        }
        return false;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBindView must return the binding without reading mBinding, which is still unset at
        // this point.
        setMBinding(getBindView());
        setContentView(getMBinding().getRoot());
        setActivity(this);
        initImmersionBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The stack holds only a weak reference, so it does not keep this screen reachable.
        setWeakReferenceActivity(new WeakReference(this));
        ActivityStack.Companion.getInstance().push(getWeakReferenceActivity());
        // Subclass hooks run last, once binding, styling and stack registration are in place.
        initView();
        initApi();
    }

    public void onDestroy() {
        super.onDestroy();
        // Uses the reference stored in onCreate; the getter throws if onCreate never set it.
        ActivityStack.Companion.getInstance().finishActivity(getWeakReferenceActivity());
        KeyboardUtils.hideKeyboard(getActivity());
    }

    public final void setActivity(AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "<set-?>");
        this.activity = appCompatActivity;
    }

    public final void setFont(String font) {
        Intrinsics.checkNotNullParameter(font, "<set-?>");
        this.font = font;
    }

    public final void setMBinding(VB vb) {
        Intrinsics.checkNotNullParameter(vb, "<set-?>");
        this.mBinding = vb;
    }

    public final void setWeakReferenceActivity(WeakReference<Activity> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "<set-?>");
        this.weakReferenceActivity = weakReference;
    }

    public void updateConfiguration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Forces the "ar" locale on the given context's resources, bypassing LocaleUtils and the
        // font field.
        Locale locale = new Locale("ar");
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, displayMetrics);
    }
}
