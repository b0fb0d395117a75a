// Stand-in for the HTTP request error of the Google Mobile Ads SDK's bundled HTTP library.
package adsinternal;

public class RequestError extends Exception {

    public RequestError(Throwable cause) {
        super(cause);
    }
}
