/*
 * Shows a full-screen image that, when tapped, opens a store listing through whatever app handles
 * ACTION_VIEW. Its options menu has an about entry that shows contact text in a toast and then
 * closes the screen.
 */
package miraBex.shakecharger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

public class Advertisment extends Activity {

	ImageView advert;
	Uri inURL;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window flags are set before super.onCreate and setContentView so the layout is first
		// drawn without the status bar.
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advertisment);
		advert = (ImageView) findViewById(R.id.imgAdvert);

		advert.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inURL = Uri
						.parse("https://play.google.com/store/apps/details?id=com.example.hiddenobjects");
				Intent browse = new Intent(Intent.ACTION_VIEW, inURL);
				startActivity(browse);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_advertisment, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.about:
			Toast.makeText(getApplicationContext(),
					"Example Studio\n" + "contact@studio.example",
					Toast.LENGTH_LONG).show();
			// The toast is shown before finish, so it stays visible after this screen closes.
			finish();
			break;
		}
		return false;
	}

}
