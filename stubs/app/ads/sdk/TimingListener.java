// Stand-in for the Google Mobile Ads SDK's signals timing callback: told an event and when it started.
package app.ads.sdk;

public interface TimingListener {
    void reportWithInfo(int event, long startMillis, String info);

    void report(int event, long startMillis);
}
