/*
 * Main menu screen: one button opens Charge, one opens Tutorial and one opens a developer page in
 * the store through ACTION_VIEW. onCreate also sets up the search box and the StartAppAd object,
 * and requests an interstitial with this activity as its listener. onReceiveAd then shows the
 * interstitial once it arrives. Pause, resume and back events are passed to the StartAppAd object,
 * which loads another ad after each.
 */
package miraBex.shakecharger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdRequest.ErrorCode;
import com.google.ads.InterstitialAd;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity implements AdListener {

	ImageButton chargeButton, tutorialButton, stechMoreButton;
	Uri inURL;
	private InterstitialAd interstitial;

	private StartAppAd startAppAd;

	@Override
	public void onPause() {
		super.onPause();
		// super runs first, then the ad object is paused and asked to load the next ad.
		startAppAd.onPause();
		startAppAd.loadAd();
	}

	@Override
	public void onBackPressed() {
		// The ad object gets the back press before super, because super's default closes the
		// activity.
		startAppAd.onBackPressed();
		startAppAd.loadAd();
		super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
		startAppAd.onResume();
		startAppAd.loadAd();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		StartAppSearch.showSearchBox(this);
		StartAppSearch.init(this);
		startAppAd = new StartAppAd(this);
		startAppAd.showAd();
		startAppAd.loadAd();

		interstitial = new InterstitialAd(this, "YOUR_AD_UNIT_ID");

		AdRequest adRequest = new AdRequest();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(this);
		chargeButton = (ImageButton) findViewById(R.id.ibCharger);
		tutorialButton = (ImageButton) findViewById(R.id.ibTutorial);
		stechMoreButton = (ImageButton) findViewById(R.id.ibStech);

		stechMoreButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				inURL = Uri
						.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
				Intent browse = new Intent(Intent.ACTION_VIEW, inURL);
				startActivity(browse);
			}
		});

		chargeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pressed image and the normal one are both set inside this one click handler,
				// before control goes back to the UI loop.
				chargeButton.setBackgroundResource(R.drawable.chargebuttonpressed);

				Intent next = new Intent(MainActivity.this, Charge.class);
				startActivity(next);
				chargeButton.setBackgroundResource(R.drawable.chargebutton);
			}
		});

		tutorialButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				tutorialButton.setBackgroundResource(R.drawable.tutorialbuttonpressed);
				Intent next = new Intent(MainActivity.this, Tutorial.class);
				startActivity(next);
				tutorialButton.setBackgroundResource(R.drawable.tutorialbutton);

			}
		});
	}

	/**
	 * Called when an ad is received; shows it if it is the interstitial.
	 */
	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("OK", "Received ad");
		// Uses an identity comparison, so only the interstitial object is shown; any other ad is
		// just logged.
		if (ad == interstitial) {
			interstitial.show();

		}
	}

	/**
	 * These callbacks are left empty; they exist only to complete the AdListener interface.
	 */
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, ErrorCode error) {

	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

}
