package app.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;

public final class OpenUrlListener extends zzcz {
    public final zzaw urlOpener;
    public final Context context;

    public OpenUrlListener(zzaw urlOpener, Context context) {
        this.urlOpener = urlOpener;
        this.context = context;
    }

    @Override
    public final void zze(@Nullable zze errorParcel) {
        // A null error parcel is ignored. Otherwise its zzb field is passed to urlOpener, with
        // both flags true.
        if (errorParcel == null)  return;
        urlOpener.a(context, errorParcel.zzb, true, true);

    }
}
