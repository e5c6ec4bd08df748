package app.ads;

import d.b.b.b.a.c_2;
import d.b.b.b.a.k;

import dev.rahul.thakur4.unwind.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdListener extends c_2 {
    public final MainActivity activity;

    public InterstitialAdListener(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void f() {
        final k ad;
        // A null field throws UninitializedPropertyAccessException, so e() is only ever called on
        // a set ad.
        if ((ad = activity.mInterstitialAd) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
        }
        ad.e();
    }
}
