/*
 * Opens the app's screens the way a user reaches them. The menu starts from the package's launcher
 * intent, and each later screen is built from the exact intent the previous screen started.
 * Battery state reaches Charge through a sticky broadcast sent beforehand. The helpers also drive
 * charging cycles, read window flags and drawables, and advance the main looper's clock.
 */
package miraBex.shakecharger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the screens as the app does: the launcher's entry, then the intents the screens send. */
final class Screens {

	/**
	 * Asserts that the manifest's launcher entry is MainActivity, then runs the full
	 * create-to-visible lifecycle.
	 */
	static ActivityController<MainActivity> launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup();
	}

	/** Starts the screen that {@code from} asked for last, which must be {@code screen}. */
	static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
		// Consumes the most recent queued start, so a second follow needs a new request.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup();
	}

	/** Opens Charge from the start menu, the battery at {@code level}% or, if null, without extras. */
	static ActivityController<Charge> openCharge(Integer level) {
		// Sent sticky, so a receiver registered later for this action still gets it; it must go
		// out before Charge is created.
		Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
		if (level != null) {
			// A scale of 100 makes the level read directly as a percentage.
			battery.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100);
		}
		RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
		MainActivity main = launch().get();
		main.findViewById(R.id.ibCharger).performClick();
		return follow(main, Charge.class);
	}

	/** Shakes through charging cycles until Charge opens the advert page. */
	static Advertisment openAdvert(Accelerometer accelerometer) {
		Charge charge = openCharge(50).get();
		// Stops as soon as Charge has queued a start, up to 100 cycles. Peeking leaves the intent
		// for follow to take.
		for (int cycle = 0; cycle < 100 && shadowOf(charge).peekNextStartedActivity() == null; cycle++) {
			accelerometer.shake();
			// 2000 ms covers one cycle of four 500 ms steps and the 700 ms stop.
			idleFor(2000);
		}
		return follow(charge, Advertisment.class).get();
	}

	static boolean fullScreen(Activity screen) {
		// True only when the FLAG_FULLSCREEN bit is set in the window's flags.
		return (screen.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	/** Checks that {@code from} asked last to view {@code url}. */
	static void assertBrowses(Activity from, String url) {
		Intent browse = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browse.getAction());
		assertEquals(url, browse.getDataString());
	}

	static void idleFor(long ms) {
		// Advances the main looper's clock by ms and runs every task that falls due on the way.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static int imageOf(View view) {
		// The view must be an ImageView; returns the resource id its drawable was built from.
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}
}
