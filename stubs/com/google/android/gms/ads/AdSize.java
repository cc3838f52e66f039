// Stand-in for the Google Mobile Ads library, which is not rebuilt here: only the BANNER size that
// DetalleSigla names, which the stand-in AdView ignores.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
