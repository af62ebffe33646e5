/*
 * Checks the advert page that Charge opens after repeated shaking. The page is full screen, a tap
 * on its image opens the store listing, and the About menu item shows a toast and finishes the
 * page. Each test reaches a fresh page through the field initializer.
 */
package miraBex.shakecharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvertismentTest {

	/**
	 * Reaching the page takes whole charging cycles driven by the simulated accelerometer, so
	 * every test begins after that shaking.
	 */
	private final Advertisment advert = Screens.openAdvert(new Accelerometer());

	@Test
	public void tapOnTheFullScreenImageOpensTheStoreListing() {
		assertTrue(Screens.fullScreen(advert));
		advert.findViewById(R.id.imgAdvert).performClick();
		Screens.assertBrowses(advert,
				"https://play.google.com/store/apps/details?id=com.example.hiddenobjects");
	}

	@Test
	public void aboutShowsTheStudioContactAndClosesThePage() {
		assertNotNull(advert.getActionBar());
		// The window asks for the options menu as it builds the action bar.
		Menu menu = new RoboMenu(advert);
		assertTrue(advert.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
		MenuItem about = menu.findItem(R.id.about);
		assertEquals("About", about.getTitle().toString());

		// The item is dispatched as the window would pass a selection from the options panel.
		advert.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, about);
		assertEquals("Example Studio\ncontact@studio.example", ShadowToast.getTextOfLatestToast());
		// Selecting About must close the page as well as show the toast.
		assertTrue(advert.isFinishing());
	}
}
