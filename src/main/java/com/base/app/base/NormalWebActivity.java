/*
 * Shows a URL in a WebView built at runtime and lets pages pick an image file. start checks the
 * URL and launches this screen with it as an extra. initView, called from BaseActivity.onCreate,
 * reads it back in initWebView, which wipes cookies, web storage and cache before loading. When a
 * page asks for files, onShowFileChooser stores the callback and opens a system image picker under
 * requestCode, and onActivityResult hands the chosen URIs back through handleFileChooserResult.
 * onResume answers any callback still pending with null.
 */
package com.base.app.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.Strings;
import app.ui.binding.ActivityWebBinding;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.UrlUtils;

public class NormalWebActivity extends BaseActivity<ActivityWebBinding> {
    public static String extraTitle = "";
    public static String extraUrl = "";
    /**
     * Shared by openImageChooser and both result checks; results with any other code are ignored.
     */
    public int requestCode = 6001;
    public String title = "";
    public String url = "";
    /**
     * Single-URI file callback, answered with intent.getData() or null and then cleared.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; each path that passes it a value clears it
     * afterwards, so it is not answered twice.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    public WebView webView;

    private void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only URLs ending in .apk are opened with an ACTION_VIEW intent; other downloads get no
        // action.
        if (downloadUrl.endsWith(".apk")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
    }

    public static void start(Activity activity, String url) {
        // An invalid URL shows a toast, and no screen is started.
        if (UrlUtils.isValid(url)) {
            Intent intent = new Intent(activity, NormalWebActivity.class);
            intent.putExtra(extraUrl, url);
            // The title extra also carries the URL.
            intent.putExtra(extraTitle, url);
            activity.startActivity(intent);
            return;
        }
        ToastUtil.show(activity.getString(Strings.the_web_address_is_invalid));
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void launchImageChooser(NormalWebActivity act) {
        act.openImageChooser();
    }

    public void initApi() {
    }

    public void initView() {
        // The title is cleared, and onReceivedTitle does not change it.
        this.mBinding.titleView.setText("");
        this.mBinding.backButton.setOnClickListener(view -> onBackClick(view));
        initWebView();
    }

    @NonNull
    public ActivityWebBinding getBindView() {
        return ActivityWebBinding.inflate(getLayoutInflater());
    }

    public final void initWebView() {
        // Read from the launch intent under the extraUrl key that start used.
        this.url = getIntent().getStringExtra(extraUrl);
        // Cookies, web storage and cache are wiped before each load, so every visit starts with no
        // stored session.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        WebStorage.getInstance().deleteAllData();
        // An existing view is reused; otherwise a new one is created for webContainer.
        if (this.webView == null) {
            this.webView = new WebView(this);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (this.webView != null) {
            this.webView.setVerticalScrollBarEnabled(false);
        }
        if (this.webView != null) {
            this.webView.setHorizontalScrollBarEnabled(false);
        }
        if (this.webView != null) {
            this.webView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (this.webView != null) {
            this.webView.setOnClickListener(view -> onWebViewClick(view));
        }
        if (this.webView != null) {
            // The long-click listener returns true, consuming long presses.
            this.webView.setOnLongClickListener(view -> onWebViewLongClick(view));
        }
        this.mBinding.webContainer.setOnClickListener(null);
        this.mBinding.webContainer.addView(this.webView, layoutParams);
        if (this.webView != null) {
            this.webView.clearCache(true);
        }
        WebSettings settings = this.webView != null ? this.webView.getSettings() : null;
        // LOAD_NO_CACHE sends every load to the network.
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript and DOM storage are on, and zoom is off.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        if (this.webView != null) {
            this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        if (this.webView != null) {
            this.webView.setWebViewClient(new WebViewClient() {
                public void onLoadResource(WebView webView, String url) {
                }

                public void onPageFinished(WebView webView, String url) {
                }

                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // The web view itself loads links and redirects.
                    return false;
                }
            });
        }
        if (this.webView != null) {
            this.webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    super.onReceivedTitle(view, pageTitle);
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                        WebChromeClient.FileChooserParams fileChooserParams) {
                    // Keeps the callback for onActivityResult, then opens the picker; returning
                    // true tells the WebView the request is handled.
                    NormalWebActivity activity = NormalWebActivity.this;
                    activity.uploadMessageArray = filePathCallback;
                    NormalWebActivity.launchImageChooser(activity);
                    return true;
                }
            });
        }
        if (this.webView != null) {
            this.webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) ->
                    onDownloadStart(downloadUrl, userAgent, contentDisposition, mimeType, contentLength));
        }
        if (this.webView != null) {
            this.webView.loadUrl(this.url);
        }
        // Logs the loaded URL at error level with a fixed prefix.
        Logger.logError("加载的网页：" + this.url);
    }

    public static boolean onWebViewLongClick(View view) {
        return true;
    }

    public static void onWebViewClick(View view) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri;
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for requestCode that have a pending callback are handled.
        if (requestCode == this.requestCode) {
            if (this.uploadMessage != null || this.uploadMessageArray != null) {
                // A cancel or a missing intent gives a null URI.
                if (intent == null || resultCode != Activity.RESULT_OK) {
                    uri = null;
                } else {
                    uri = intent.getData();
                }
                // The array callback takes priority and is answered by handleFileChooserResult,
                // which reads the intent itself; uri is used only for the single-URI callback.
                if (this.uploadMessageArray != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (this.uploadMessage != null) {
                    if (this.uploadMessage != null) {
                        this.uploadMessage.onReceiveValue(uri);
                    }
                    this.uploadMessage = null;
                }
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onResume() {
        super.onResume();
        // On return from the picker onActivityResult runs first and clears the callbacks, so any
        // callback still set here is answered with null.
        if (this.uploadMessage != null) {
            if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(null);
            }
            this.uploadMessage = null;
        }
        if (this.uploadMessageArray != null) {
            if (this.uploadMessageArray != null) {
                this.uploadMessageArray.onReceiveValue(null);
            }
            this.uploadMessageArray = null;
        }
    }

    @TargetApi(21)
    public final void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == this.requestCode && this.uploadMessageArray != null) {
            Uri[] uriArr = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each clip item becomes one URI, so three selected images give an array of length
                // 3.
                if (clipData != null) {
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uriArr[i] = clipData.getItemAt(i).getUri();
                    }
                }
                // A data string replaces any clip-data array with a single-element array.
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Null is passed when the result is not OK or the intent is null.
            if (this.uploadMessageArray != null) {
                this.uploadMessageArray.onReceiveValue(uriArr);
            }
            this.uploadMessageArray = null;
        }
    }

    public final void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // CATEGORY_OPENABLE limits choices to content that can be opened as a stream; the MIME
        // filter allows any image type.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"), this.requestCode);
    }
}
