// Stand-in for the response listener of the Google Mobile Ads SDK's bundled HTTP library.
package adsinternal;

public interface ResponseListener {
    void onResponse(Object response);
}
