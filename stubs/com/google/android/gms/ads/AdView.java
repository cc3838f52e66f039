// Stand-in for the Google Mobile Ads library, which is not rebuilt here: a plain, empty View that
// loads and shows no ad. Only the members that DetalleSigla calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
