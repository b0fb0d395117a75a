// Stand-in for the Google Mobile Ads SDK's screen-state receiver's queue (internal util.zzq); only its type is used.
package com.google.android.gms.ads.internal.util;

public final class zzq {
}
