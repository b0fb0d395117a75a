package app.ads;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzaw;

public final class OpenUrlListener extends zzcz {
    public final zzaw dialogHelper;
    public final Context context;

    public OpenUrlListener(zzaw dialogHelper, Context context) {
        this.dialogHelper = dialogHelper;
        this.context = context;
    }

    @Override
    public final void zze(@Nullable zze errorParcel) {
        // A null error parcel is ignored. Otherwise its zzb field is passed to dialogHelper, with
        // both flags true.
        if (errorParcel == null)  return;
        dialogHelper.a(context, errorParcel.zzb, true, true);

    }
}
