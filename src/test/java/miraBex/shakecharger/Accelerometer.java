/*
 * Feeds synthetic accelerometer readings through Robolectric's sensor manager so tests can drive
 * ShakeListener without a device. Readings vary only along x, with gravity on z. After each
 * reading the main looper runs its tasks that are already due, so work posted without delay
 * finishes before move returns.
 */
package miraBex.shakecharger;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The device's accelerometer; like a device, it hands each reading over on the main thread. */
final class Accelerometer {

	private final ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment
			.getApplication().getSystemService(Context.SENSOR_SERVICE));
	private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/**
	 * Running x position, carried across calls; each move adds to it.
	 */
	private float x;

	Accelerometer() {
		// Must run before a ShakeListener registers, so that getDefaultSensor finds this sensor;
		// the tests build the Accelerometer as a field, ahead of the listener.
		sensors.addSensor(sensor);
	}

	/** Sends a reading whose acceleration along x differs from the last one by {@code change}. */
	void move(float change) {
		x += change;
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor,
				new float[] { x, 0, SensorManager.GRAVITY_EARTH }).build());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One shake: a steady reading, then a swing well over the threshold. */
	void shake() {
		move(0);
		// Swings toward the other side, so x alternates: from 0 to 20, then from 20 back to 0.
		// Either way the change is 20, over the threshold of 15.
		move(x > 0 ? -20 : 20);
	}
}
