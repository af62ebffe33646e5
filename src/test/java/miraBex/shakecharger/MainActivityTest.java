/*
 * Tests the start menu launched through the app's launcher intent. The menu must be full screen
 * with no action bar and three image buttons. Each button must request its screen while its
 * background ends as the expected resource. The test also checks the interstitial flow run by the
 * InterstitialAd stub, and that pause, resume and back reach the screens.
 */
package miraBex.shakecharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageButton;

import com.google.ads.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Each test gets its own menu, set up fully through resume.
	 */
	private final ActivityController<MainActivity> menu = Screens.launch();
	private final MainActivity main = menu.get();

	/** Clicks the button; returns the screen it asked for. */
	private String click(View button) {
		button.performClick();
		// Consumes the queued start, so each call reads the screen asked for by this click.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}

	private static int backgroundOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startMenuIsFullScreenWithThreeButtons() {
		assertTrue(Screens.fullScreen(main));
		assertNull(main.getActionBar());
		assertTrue(main.findViewById(R.id.ibCharger) instanceof ImageButton);
		assertTrue(main.findViewById(R.id.ibTutorial) instanceof ImageButton);
		assertTrue(main.findViewById(R.id.ibStech) instanceof ImageButton);
	}

	@Test
	public void chargeButtonOpensChargeAndRestoresItsImage() {
		View button = main.findViewById(R.id.ibCharger);
		assertEquals(Charge.class.getName(), click(button));
		// The button's background after the click must be the normal image.
		assertEquals(R.drawable.chargebutton, backgroundOf(button));
	}

	@Test
	public void tutorialButtonOpensTutorialAndRestoresItsImage() {
		View button = main.findViewById(R.id.ibTutorial);
		assertEquals(Tutorial.class.getName(), click(button));
		assertEquals(R.drawable.tutorialbutton, backgroundOf(button));
	}

	@Test
	public void tutorialScreenShowsItsLayout() {
		main.findViewById(R.id.ibTutorial).performClick();
		Tutorial tutorial = Screens.follow(main, Tutorial.class).get();
		assertEquals(R.drawable.tut, Screens.imageOf(shadowOf(tutorial).getContentView()));
	}

	@Test
	public void moreAppsButtonOpensTheStudioStorePage() {
		main.findViewById(R.id.ibStech).performClick();
		Screens.assertBrowses(main, "https://play.google.com/store/apps/developer?id=Example+Studio");
	}

	@Test
	public void interstitialIsShownWhenItArrivesAndOtherAdsAreIgnored() {
		// Runs the post that the stub's loadAd queued, which delivers onReceiveAd. The screen logs
		// "Received ad" under OK, and the stub's show logs once under InterstitialAd.
		Screens.idleFor(0);
		assertEquals("Received ad", ShadowLog.getLogsForTag("OK").get(0).msg);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

		// Any ad other than the interstitial is still logged under OK, but show is not called
		// again, so the InterstitialAd count stays 1.
		main.onReceiveAd(new Ad() {
		});
		assertEquals(2, ShadowLog.getLogsForTag("OK").size());
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void pauseResumeAndBackPassThroughAndBackClosesEachScreen() {
		// With the StartApp stub's lifecycle methods empty, this shows only that the screen's own
		// pause and resume complete.
		menu.pause().resume();
		main.onBackPressed();
		assertTrue(main.isFinishing());

		ActivityController<Charge> charge = Screens.openCharge(null).pause().resume();
		charge.get().onBackPressed();
		assertTrue(charge.get().isFinishing());
	}
}
