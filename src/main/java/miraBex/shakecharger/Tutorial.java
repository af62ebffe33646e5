/*
 * Shows the tutorial layout; onCreate only inflates it, and the screen has no other behaviour.
 */
package miraBex.shakecharger;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tutorial screen: shows how to use the charger.
 */
public class Tutorial extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tutorial);
	}
}
