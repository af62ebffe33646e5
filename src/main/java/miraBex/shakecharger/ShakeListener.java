/*
 * Turns accelerometer readings into shake and stop callbacks for the one OnShakeListener it holds.
 * The constructor registers with the sensor service at game rate. Each reading is compared with
 * the copy kept in last. Every shake reposts a single stop Runnable on the handler, so onStop runs
 * only after a quiet gap.
 */
package miraBex.shakecharger;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * Listens to the device's accelerometer. A reading whose change of acceleration from the last one
 * is over the threshold is a shake: onShake is called for each. When no shake has come for
 * STOP_DELAY ms after shaking, onStop is called once.
 */
public class ShakeListener implements SensorEventListener {

	public interface OnShakeListener {
		/**
		 * ShakeListener ignores the boolean that onShake and onStop return.
		 */
		boolean onShake();

		boolean onStop();
	}

	/** Change of acceleration between two readings, summed over the axes, in m/s². */
	static final float SHAKE_THRESHOLD = 15f;
	/**
	 * Quiet time in milliseconds, counted from the latest shake, before onStop runs.
	 */
	static final long STOP_DELAY = 700;

	private OnShakeListener listener;
	/**
	 * Stays null until the first reading arrives, so that first reading is never a shake.
	 */
	private float[] last;
	/**
	 * Built without a looper, so it posts to the looper of the thread that creates the listener;
	 * that thread must have one.
	 */
	private final Handler handler = new Handler();
	private final Runnable stop = new Runnable() {
		public void run() {
			listener.onStop();
		}
	};

	public ShakeListener(Context context) {
		SensorManager sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(this,
				sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
				SensorManager.SENSOR_DELAY_GAME);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float[] v = event.values;
		// Example: from (0, 0, 9.8) to (20, 0, 9.8) the sum is 20, which is over 15, so this is a
		// shake; a change of exactly 15 is not.
		if (last != null
				&& Math.abs(v[0] - last[0]) + Math.abs(v[1] - last[1])
						+ Math.abs(v[2] - last[2]) > SHAKE_THRESHOLD) {
			listener.onShake();
			// Removing the pending stop before posting keeps at most one queued, so each shake
			// moves onStop to 700 ms after itself.
			handler.removeCallbacks(stop);
			handler.postDelayed(stop, STOP_DELAY);
		}
		// Stores a copy rather than the event's array, so the next comparison uses the values as
		// they were at this reading.
		last = v.clone();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
