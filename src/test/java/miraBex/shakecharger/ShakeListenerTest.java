/*
 * Tests ShakeListener alone through the simulated accelerometer, counting onShake and onStop
 * calls. Each test starts with one baseline reading, so the next move is measured against a known
 * value.
 */
package miraBex.shakecharger;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShakeListenerTest {

	private final Accelerometer accelerometer = new Accelerometer();
	private int shakes;
	private int stops;

	@Before
	public void listen() {
		// The listener is not stored; the sensor manager's registration keeps it alive and
		// receiving readings.
		new ShakeListener(RuntimeEnvironment.getApplication())
				.setOnShakeListener(new ShakeListener.OnShakeListener() {
					public boolean onShake() {
						shakes++;
						return true;
					}

					public boolean onStop() {
						stops++;
						return true;
					}
				});
		// Sets last, so the next move is compared with x = 0 instead of being skipped.
		accelerometer.move(0);
	}

	@Test
	public void onlyAChangeOverTheThresholdIsAShake() {
		// x goes from 0 to 14, a change of 14, which is not a shake.
		accelerometer.move(ShakeListener.SHAKE_THRESHOLD - 1);
		assertEquals(0, shakes);
		// x goes from 14 to 30, a change of 16, which is over 15.
		accelerometer.move(ShakeListener.SHAKE_THRESHOLD + 1);
		assertEquals(1, shakes);
	}

	@Test
	public void onStopComesOnceWhenShakingHasCeased() {
		accelerometer.shake();
		// 699 ms is just short of the delay, so the next shake reposts the stop before it runs.
		Screens.idleFor(ShakeListener.STOP_DELAY - 1);
		accelerometer.shake();
		Screens.idleFor(ShakeListener.STOP_DELAY - 1);
		assertEquals(0, stops);
		// The wait is long enough for any pending stop, yet only one runs, because each shake
		// replaced the earlier one.
		Screens.idleFor(10 * ShakeListener.STOP_DELAY);
		assertEquals(1, stops);
	}
}
