// Stand-in for the Google Mobile Ads SDK's Custom Tabs connection callback.
package adsinternal;

public interface TabConnectionCallback {
    void onConnected();
}
