// Stand-in for the Google Mobile Ads library, which is not rebuilt here: an empty request, built
// the way DetalleSigla builds it, which the stand-in AdView ignores.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
