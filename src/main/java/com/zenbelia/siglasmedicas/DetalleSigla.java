/*
 * Shows one acronym and its description, read from the intent extras "DetalleSigla.Sigla" and
 * "DetalleSigla.Detalle" that MyCustomAdapter sets when a row is clicked, with a banner ad above
 * them. The AdView is built in code, added to the advertDetalle container and only then given its
 * request.
 */
package com.zenbelia.siglasmedicas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class DetalleSigla extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_sigla);
        
        AdView adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.advertDetalle);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		Intent in = getIntent();
		TextView siglaText = findViewById(R.id.detalleSigla_sigla);
		siglaText.setText(in.getStringExtra("DetalleSigla.Sigla"));
		TextView descText = findViewById(R.id.detalleSigla_detalle);
		descText.setText(in.getStringExtra("DetalleSigla.Detalle"));
		
		// Siglas of seven or more characters get text size 35 sp, and shorter ones keep the size
		// from the layout.
		if (in.getStringExtra("DetalleSigla.Sigla").length() >= 7)
			siglaText.setTextSize(35);
    }
    
}
