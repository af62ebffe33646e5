/*
 * Tests the Charge screen end to end through the start menu, with a sticky battery broadcast and
 * simulated shakes. They cover the gauge image chosen from the battery level, the text and 35 ms
 * vibration at the start of a cycle, and the four frames 500 ms apart. They also check that shakes
 * during a cycle are ignored, that the advert opens at most once, and that the gauge returns once
 * shaking stops.
 */
package miraBex.shakecharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

	private static final String CHARGING = "Charging. \nShake fast!";
	private final Accelerometer accelerometer = new Accelerometer();

	private static String text(Charge charge) {
		return ((TextView) charge.findViewById(R.id.tv1)).getText().toString();
	}

	/**
	 * Resource id of the drawable shown in the bat view.
	 */
	private static int gauge(Charge charge) {
		return Screens.imageOf(charge.findViewById(R.id.bat));
	}

	private static ShadowVibrator vibrator(Charge charge) {
		return shadowOf((Vibrator) charge.getSystemService(Charge.VIBRATOR_SERVICE));
	}

	@Test
	public void gaugeShowsTheBatteryBand() {
		// Levels go out with scale 100. Each value sits just above a band edge (81, 61, 41, 21),
		// and 20 checks the lowest band.
		Charge charge = Screens.openCharge(81).get();
		assertEquals("Start\nShaking", text(charge));
		assertEquals(R.drawable.baterya, gauge(charge));
		assertEquals(R.drawable.bateryb, gauge(Screens.openCharge(61).get()));
		assertEquals(R.drawable.bateryc, gauge(Screens.openCharge(41).get()));
		assertEquals(R.drawable.bateryd, gauge(Screens.openCharge(21).get()));
		assertEquals(R.drawable.baterye, gauge(Screens.openCharge(20).get()));
	}

	@Test
	public void missingBatteryExtrasCountAsFifty() {
		// With no extras the gauge matches a level of 50, the 41–60 band.
		assertEquals(R.drawable.bateryc, gauge(Screens.openCharge(null).get()));
	}

	@Test
	public void shakeRunsOneCycleOfFiveFramesHalfASecondApart() {
		Charge charge = Screens.openCharge(50).get();
		accelerometer.shake();
		assertEquals(CHARGING, text(charge));
		assertEquals(35, vibrator(charge).getMilliseconds());
		// Frame shown at each half-second step; the first appears at once with the shake.
		int[] frames = { R.drawable.charginga, R.drawable.chargingb, R.drawable.chargingc, R.drawable.chargingd };
		for (int run = 2; run <= 5; run++) {
			assertEquals(frames[run - 2], gauge(charge));
			// After 499 ms the cycle must still be running; the final 1 ms pins each step to
			// exactly 500 ms.
			Screens.idleFor(499);
			assertEquals(CHARGING, text(charge));
			Screens.idleFor(1);
		}
		// After 4 × 500 = 2000 ms the cycle has ended and the gauge shows the level's band again.
		assertEquals("Keep\n Shaking", text(charge));
		assertEquals(R.drawable.bateryc, gauge(charge));
		// Nothing remains queued: the frame steps and the 700 ms stop callback have all run.
		assertEquals(Duration.ZERO, ShadowLooper.shadowMainLooper().getNextScheduledTaskTime());
	}

	@Test
	public void shakeDuringACycleIsIgnored() {
		Charge charge = Screens.openCharge(50).get();
		accelerometer.shake();
		Screens.idleFor(1000);
		// This second shake lands halfway through the first 2000 ms cycle. The 35 ms vibration
		// from the first shake has long ended, so a vibrator that is not running shows that no new
		// cycle started.
		accelerometer.shake();
		assertFalse(vibrator(charge).isVibrating());
		// The first cycle still ends on its own schedule, 2000 ms after it began.
		Screens.idleFor(1000);
		assertEquals("Keep\n Shaking", text(charge));
	}

	@Test
	public void cyclesOpenTheAdvertPageAtMostOnce() {
		Charge charge = Screens.openCharge(50).get();
		int adverts = 0;
		for (int cycle = 0; cycle < 100; cycle++) {
			accelerometer.shake();
			Screens.idleFor(2000);
			// Peeking leaves the intent queued, and follow consumes it, so a later cycle counts
			// only a new request.
			if (shadowOf(charge).peekNextStartedActivity() != null) {
				Screens.follow(charge, Advertisment.class);
				adverts++;
			}
		}
		assertEquals(1, adverts);
	}

	@Test
	public void stoppingShowsTheBatteryBand() {
		Charge charge = Screens.openCharge(90).get();
		accelerometer.shake();
		// STOP_DELAY after the shake, onStop has run and the gauge for 90% is the top band.
		Screens.idleFor(ShakeListener.STOP_DELAY);
		assertEquals(R.drawable.baterya, gauge(charge));
	}
}
