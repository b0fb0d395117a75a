// Stand-in for the error listener of the Google Mobile Ads SDK's bundled HTTP library.
package adsinternal;

public interface RequestErrorListener {
    void onError(RequestError error);
}
