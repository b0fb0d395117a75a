/*
 * Lets the user pick a translation target language and, when the launching intent asks for it, an
 * OCR recognition language. Each choice is written to the DataCache and then read back to refresh
 * its label on screen. Picking an OCR language also maps the title to a Tesseract code, installs
 * that trained data on a background thread, and shows a dialog that the shared dismissTask closes
 * three seconds later. initView sets up that task as its last step, so it exists before any OCR
 * pick can schedule it.
 */
package com.lanlavex.chatgpt.ui.aiFunction.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.DataCache;
import app.util.SafeClickListener;
import app.util.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.base.app.base.BaseActivity;
import com.base.app.bean.BaseACacheUtil;
import com.base.app.http.BaseObserve;
import com.base.app.http.bean.BaseResult;
import com.base.app.http.bean.Language;
import com.lanlavex.chatgpt.R;
import com.lanlavex.chatgpt.ui.aiChat.chat.ChatViewModel;
import com.lanlavex.chatgpt.config.Constant;

import app.binding.ActivityTranslationSettingBinding;

import app.chat.language.OcrLanguageFragment;
import app.chat.language.TranslateDialog;
import app.chat.language.TranslateLanguageFragment;

import appcore.OcrDataInstaller;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class TranslationSettingActivity extends BaseActivity<ActivityTranslationSettingBinding> {

    /**
     * Shared chat view model, created in initApi; the language list it publishes is kept in the
     * languages field.
     */
    public ChatViewModel viewModel;
    public ArrayList<Language> languages;
    public TranslateDialog languageDialog;
    public Runnable dismissTask;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, TranslationSettingActivity.class));
    }

    @Override
    @NonNull
    public ActivityTranslationSettingBinding getBindView() {
        return ActivityTranslationSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initApi() {
        // The observer is registered before configGetTranslateLanguage starts the request;
        // onSuccess keeps the list only when its data is non-null.
        viewModel = ChatViewModel.getModel(this);
        viewModel.getLanguageResult().observe(this, new BaseObserve<BaseResult<ArrayList<Language>>>() {
            @Override
            public void onSuccess(@Nullable BaseResult<ArrayList<Language>> data) {
                if (data.getData() != null) {
                    languages = data.getData();
                }
            }
        });

        viewModel.configGetTranslateLanguage(getActivity());
    }

    @Override
    public void initView() {
        // Both labels are filled from the cache before any listener is attached; an empty stored
        // OCR language is then replaced by the recognize_language prompt further down.
        showTranslateLanguage();
        refreshOcrLanguageLabel();
        mBinding.languageLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                TranslateLanguageFragment fragment = new TranslateLanguageFragment();
                fragment.show(getSupportFragmentManager(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View itemView, int position) {
                        // The picked item's toString is cached under Key_language, and
                        // refreshTranslateLanguage rereads the cache, so the label shows the first
                        // entry that BaseACacheUtil.getLanguage returns.
                        DataCache.getInstance(getActivity()).putString(BaseACacheUtil.Key_language,adapter.getData().get(position).toString());
                        fragment.dismiss();
                        ToastUtil.show(getString(R.string.success));
                        refreshTranslateLanguage(TranslationSettingActivity.this);
                    }
                });
            }
        });
        // The OCR rows are only made visible here when the intent carries showOcrLang set to true;
        // launch() passes no extras, so that path leaves them as the layout defines them.
        if (getIntent().getBooleanExtra("showOcrLang",false)){
            mBinding.ocrSendContent.setVisibility(View.VISIBLE);
            mBinding.ocrLanguageLayout.setVisibility(View.VISIBLE);
        }
        String ocrLanguage = DataCache.getInstance(this).getAsString(Constant.CURRENT_OCR_LANGUAGE);
        if (TextUtils.isEmpty(ocrLanguage)) {
            mBinding.ocrLanguage.setText(getString(R.string.recognize_language));
        }
        mBinding.ocrLanguageLayout.setOnClickListener(v -> launchOcrLanguageDialog(TranslationSettingActivity.this));
        // Must run before any OCR language pick, since scheduleDismiss posts dismissTask.
        initDismissTask();
    }

    public final void showTranslateLanguage() {
        // Shows only the first entry; the list must hold at least one, or get(0) throws.
        List<String> languages = BaseACacheUtil.getLanguage(this);
        mBinding.language.setText(languages.get(0));
    }

    public final void refreshOcrLanguageLabel() {
        String last = DataCache.getInstance(this).getAsString(Constant.CURRENT_OCR_LANGUAGE);
        mBinding.ocrLanguage.setText(last);
    }

    public static void refreshTranslateLanguage(TranslationSettingActivity activity) {
        activity.showTranslateLanguage();
    }

    public void initDismissTask() {
        dismissTask = () -> {
            dismissTranslateDialog();
        };
    }

    // Posts the dismiss task to the main thread after three seconds
    public final void scheduleDismiss() {
        // The worker thread only posts the task; the task itself runs on the main looper, where
        // the dialog is dismissed.
        new Thread() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).postDelayed(dismissTask, 3000);
            }
        }.start();
    }

    public final void showOcrLanguageDialog() {
        OcrLanguageFragment dialog = new OcrLanguageFragment();
        dialog.show(getSupportFragmentManager(), (adapter, view, position) -> {
            onOcrLanguageSelected(dialog, adapter, view, position);
        });
    }

    private void onOcrLanguageSelected(OcrLanguageFragment dialog, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Order matters: the title is cached first, its Tesseract code is derived and cached
        // second, and only then is the label refreshed from the cache, so it shows the value just
        // stored.
        String fullTitle = adapter.getData().get(position).toString();
        DataCache.getInstance(this).putString(Constant.CURRENT_OCR_LANGUAGE, fullTitle);
        String code = OcrDataInstaller.getTesseractLanguageCode(this, fullTitle);
        DataCache.getInstance(this).putString(Constant.CURRENT_OCR_CODE, code);
        runOnUiThread(this::showCurrentOcrLanguage);
        dialog.dismiss();
        showTranslateDialog();
        // The trained-data install runs off the main thread, and the dialog's three-second
        // dismissal does not wait for it to finish.
        new Thread(() -> applyOcrCode(code)).start();
    }

    private void applyOcrCode(String code) {
        OcrDataInstaller.installTrainedData(this, code);
    }
    public static void launchOcrLanguageDialog(TranslationSettingActivity activity) {
        activity.showOcrLanguageDialog();
    }
    private void showCurrentOcrLanguage() {
        // Reads the title cached under CURRENT_OCR_LANGUAGE, not the Tesseract code stored under
        // CURRENT_OCR_CODE.
        String code = DataCache.getInstance(this).getAsString(Constant.CURRENT_OCR_LANGUAGE);
        mBinding.ocrLanguage.setText(code);
    }

    public final void showTranslateDialog() {
        // Each call replaces languageDialog, so a task posted by an earlier pick dismisses
        // whichever dialog is current when it fires.
        languageDialog = new TranslateDialog();
        languageDialog.show(getSupportFragmentManager());
        scheduleDismiss();
    }

    private void dismissTranslateDialog() {
        // Covers the task firing before any dialog has been created.
        if (languageDialog != null) {
            languageDialog.dismiss();
        }
    }
    /**
     * Returns null until initDismissTask has run.
     */
    public static Runnable getDismissTask(TranslationSettingActivity a) {
        return a.dismissTask;
    }
}
