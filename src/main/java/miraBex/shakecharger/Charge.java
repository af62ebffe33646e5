/*
 * Shows a battery icon picked from the device's current charge and turns each shake into a short
 * charging animation. onCreate sets up the ad objects, chooses the icon, stores its index in lvl
 * and then registers a shake callback. Each shake that finds no animation running posts a Handler
 * runnable that steps through five frames and finally restores images[lvl]. The runningThread and
 * adDone flags are shared between that callback and the runnable. The lifecycle overrides pass
 * pause, resume and back events to the ad object created in onCreate.
 */
package miraBex.shakecharger;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

public class Charge extends Activity {
	private static final ContextWrapper context = null;

	ImageView display;
	String batterylvl;
	TextView text, batterylevel;
	Bitmap battery;
	int j = 0;
	static boolean check = true;
	boolean runningThread = false;
	boolean adDone = false;
	boolean shaking = false;
	Random rand;
	int lvl;
	/**
	 * Icons are ordered from emptiest to fullest, so lvl values 0 to 4 match the bands chosen in
	 * onCreate.
	 */
	int[] images = { R.drawable.baterye, R.drawable.bateryd,
			R.drawable.bateryc, R.drawable.bateryb, R.drawable.baterya };

	private StartAppAd startAppAd;

	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
		startAppAd.loadAd();
	}

	@Override
	public void onBackPressed() {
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

	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_charge);

		StartAppSearch.showSearchBox(this);
		StartAppSearch.init(this);
		startAppAd = new StartAppAd(this);
		startAppAd.showAd();
		startAppAd.loadAd();

		final Handler hand = new Handler();
		final Runnable openAdvert = new Runnable() {
			public void run() {
				Intent in = new Intent(Charge.this, Advertisment.class);
				startActivity(in);
			}
		};

		ShakeListener mShaker = new ShakeListener(this);
		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {
			public boolean onShake() {
				shaking = true;
				return true;
			}

			public boolean onStop() {
				shaking = false;
				return true;
			}
		});
		display = (ImageView) findViewById(R.id.bat);
		text = (TextView) findViewById(R.id.tv1);
		text.setText("Start\nShaking");
		// The thresholds are strict: 65 gives bateryb and lvl 3, and exactly 80 also falls to lvl
		// 3. Each test calls getBatteryLevel again.
		if (getBatteryLevel() > 80) {
			display.setImageResource(R.drawable.baterya);
			lvl = 4;
		} else if (getBatteryLevel() > 60) {
			display.setImageResource(R.drawable.bateryb);
			lvl = 3;
		} else if (getBatteryLevel() > 40) {
			display.setImageResource(R.drawable.bateryc);
			lvl = 2;
		} else if (getBatteryLevel() > 20) {
			display.setImageResource(R.drawable.bateryd);
			lvl = 1;
		} else {
			display.setImageResource(R.drawable.baterye);
			lvl = 0;
		}
		final Vibrator vibe = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		final int[] charging = { R.drawable.charginga, R.drawable.chargingb,
				R.drawable.chargingc, R.drawable.chargingd, R.drawable.charginge };

		mShaker.setOnShakeListener(new ShakeListener.OnShakeListener() {

			public boolean onShake() {

				check = true;
				text.setText("Charging. \nShake fast!");
				final Handler handler = new Handler();
				// Steps through the charging frames every 500 ms until the cycle ends
				final Runnable runnable = new Runnable() {

					// A fresh runnable is built on every shake, so each animation starts at frame
					// 0.
					int i = 0;

					public void run() {
						runningThread = true;
						display.setImageResource(charging[i]);
						i++;
						// After the fifth frame i reaches 5, so the cycle ends about 2000 ms after
						// it starts, with frames at 0, 500, 1000, 1500 and 2000 ms, and then the
						// level icon returns.
						if (i > charging.length - 1) {
							i = 0;
							runningThread = false;
							text.setText("Keep\n Shaking");
							display.setImageResource(images[lvl]);
						} else {
							handler.postDelayed(this, 500);
						}
					}
				};
				if (!runningThread) {
					handler.postDelayed(runnable, 0);
					vibe.vibrate(35);
					if (!adDone) {
						rand = new Random();
						// nextInt(9) + 1 yields 1 to 9, so matching 3 or 5 is a 2 in 9 chance per
						// started animation. adDone limits it to one opening per instance.
						int i = rand.nextInt(9) + 1;
						if (i == 5 || i == 3) {
							hand.postDelayed(openAdvert, 0);
							adDone = true;

						}
					}
				}
				return true;
			}

			public boolean onStop() {
				// Restores the level icon, but an animation already posted keeps drawing frames
				// until its own cycle ends.
				display.setImageResource(images[lvl]);
				return false;
			}

			public void onPause() {

			}
		});
	}

	public float getBatteryLevel() {
		// With a null receiver this returns the last sticky battery broadcast without registering
		// anything. Level 45 of scale 100 gives 45.0, and a missing extra gives 50, which lands in
		// the lvl 2 band.
		Intent batteryIntent = registerReceiver(null, new IntentFilter(
				Intent.ACTION_BATTERY_CHANGED));
		int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		if (level == -1 || scale == -1) {
			return 50.0f;
		}

		return ((float) level / (float) scale) * 100.0f;
	}

	private Bitmap getBitmapFromAsset(String strName) {
		AssetManager assetManager = getAssets();

		InputStream istr = null;
		try {
			istr = assetManager.open(strName);
		} catch (IOException e) {
			e.printStackTrace();
		}

		Bitmap bitmap = BitmapFactory.decodeStream(istr);
		return bitmap;

	}

	private void loadDataFromAssets(String cond) {
		// For example, cond "full" loads full.png; if opening fails, the current image stays.
		String wallpaperName = cond + ".png";

		try {
			Drawable d = Drawable.createFromStream(getAssets().open(
					wallpaperName), null);

			display.setImageDrawable(d);
		} catch (IOException e) {
		}
	}
}
