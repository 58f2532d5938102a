/*
 * Robolectric tests that run the real activity over two stored friends, Ann active and Bob not,
 * each started by storeTwoFriendsThenStart. They check the list rows, the favori toggle with its
 * store and toast, the interstitial schedule, and the banner unit and sizes. They also check
 * DataManager round trips, fullName and the typed preference reader. Both friends are saved before
 * the activity is set up so that its adapter sees them, and in this order, which the row positions
 * expect.
 */
package com.ALDAVIO.Card.Owner.Details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DataSetObserver;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ALDAVIO.Card.Owner.Details.activities.MainActivity;
import com.ALDAVIO.Card.Owner.Details.commun.ADSNetwork;
import com.ALDAVIO.Card.Owner.Details.commun.AppConstantes;
import com.ALDAVIO.Card.Owner.Details.commun.Commun;
import com.ALDAVIO.Card.Owner.Details.models.DataManager;
import com.ALDAVIO.Card.Owner.Details.models.Myfriend;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final DataManager dataManager = new DataManager();
	private final Myfriend ann = new Myfriend("Ann", "Lee", true);
	private final Myfriend bob = new Myfriend("Bob", "Ray", false);
	private Long annId;
	private MainActivity activity;
	private ViewGroup screen;

	@Before
	public void storeTwoFriendsThenStart() {
		annId = dataManager.saveMyFriend(ann);
		dataManager.saveMyFriend(bob);
		activity = Robolectric.setupActivity(MainActivity.class);
		// The content frame's first child is the vertical layout built in onCreate, with the list
		// as child 0 and the banner holder as child 1.
		screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private View row(int position, int id) {
		// Robolectric lays nothing out, so the rows exist for getChildAt only after populateItems
		// builds them.
		shadowOf((ListView) screen.getChildAt(0)).populateItems();
		return ((ListView) screen.getChildAt(0)).getChildAt(position).findViewById(id);
	}

	private void assertRow(int position, String name, int favori) {
		assertEquals(name, ((TextView) row(position, R.id.tvFriendName)).getText().toString());
		// The favori flag is read from the resource the button's background was created from,
		// favori_on or favori_off.
		assertEquals(favori, shadowOf(row(position, R.id.btnFriendFavori).getBackground()).getCreatedFromResId());
	}

	@Test
	public void listsStoredFriendsWithTheirFavoriFlags() {
		((ListView) screen.getChildAt(0)).getAdapter().registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				throw new AssertionError();
			}
		});
		assertRow(0, "Ann Lee", R.drawable.favori_on);
		assertRow(1, "Bob Ray", R.drawable.favori_off);
	}

	@Test
	public void favoriButtonFlipsStoresAndToastsTheFlag() {
		// Ann starts active, so the first click clears her flag, stores it and toasts removal; the
		// second click restores all three.
		row(0, R.id.btnFriendFavori).performClick();
		assertFalse(dataManager.findMyFriend(annId).active);
		assertEquals(activity.getString(R.string.message_friend_removed), ShadowToast.getTextOfLatestToast());
		assertRow(0, "Ann Lee", R.drawable.favori_off);

		row(0, R.id.btnFriendFavori).performClick();
		assertTrue(dataManager.findMyFriend(annId).active);
		assertEquals(activity.getString(R.string.message_friend_added), ShadowToast.getTextOfLatestToast());
		assertRow(0, "Ann Lee", R.drawable.favori_on);
	}

	@Test
	public void showsTheInterstitialOnSchedule() {
		// One period runs the first post from onResume, so the InterstitialAd stub has logged
		// exactly one show.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds));
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		// Twenty more periods allow up to 21 runs in all, so for any cap of at most 21 the count
		// must have stopped at the cap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConstantes.timeToShowAds * 20L));
		assertEquals(AppConstantes.numberOfTimeToShowAds, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void showsBannersOfTheBannerUnit() {
		// Child 1 is the group returned by ADSNetwork.banner(), holding the AdView first.
		AdView banner = (AdView) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
		// The smart banner comes from a fresh ADSNetwork and is never put on screen; both banners
		// use the ADMOB_BANNER unit and differ only in size.
		AdView smartBanner = (AdView) new ADSNetwork(activity).smartBanner().getChildAt(0);
		assertEquals(MainActivity.ADMOB_BANNER, banner.getAdUnitId());
		assertEquals(MainActivity.ADMOB_BANNER, smartBanner.getAdUnitId());
		assertSame(AdSize.BANNER, banner.getAdSize());
		assertSame(AdSize.SMART_BANNER, smartBanner.getAdSize());
	}

	@Test
	public void storesFindsUpdatesAndDeletesFriends() {
		Myfriend found = dataManager.findMyFriend(annId);
		assertEquals("Ann Lee", found.firstname + " " + found.lastname);
		assertTrue(found.active);

		// Bob already has an id from setup, so this save updates his row in place: the count stays
		// 2 and the new lastname reads back.
		bob.lastname = "Roy";
		Long bobId = dataManager.saveMyFriend(bob);
		assertEquals("Roy", dataManager.findMyFriend(bobId).lastname);
		assertEquals(2, dataManager.findAllFriends().size());
		// Saving the loaded copy of Ann returns her existing id, which shows the active query
		// returned her row; Bob, inactive, is left out.
		assertEquals(annId, dataManager.findAllActiveFriends().get(0).save());
		assertEquals(1, dataManager.findAllActiveFriends().size());

		// The in-memory ann carries the id that the setup save gave her, so the delete hits her
		// row.
		dataManager.deleteMyFriend(ann);
		assertNull(dataManager.findMyFriend(annId));
		assertEquals(1, dataManager.findAllFriends().size());
	}

	@Test
	public void fullNameIsFirstnameThenLastname() {
		assertEquals("Ann Lee", ann.fullName());
	}

	@Test
	public void readsPreferencesByTypeCode() {
		// With nothing stored, code s gives an empty string and si gives the text 0.
		assertEquals("", Commun.getPreferenceValue(activity, "s", "s"));
		assertEquals("0", Commun.getPreferenceValue(activity, "s", "si"));
		// commit writes synchronously, so the reads below see these values.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("s", "Ann").putInt("i", 4)
				.putBoolean("b", true).putFloat("f", 1.5f).putLong("l", 7L).commit();
		assertEquals("Ann", Commun.getPreferenceValue(activity, "s", "si"));
		assertEquals(4, Commun.getPreferenceValue(activity, "i", "i"));
		assertEquals(true, Commun.getPreferenceValue(activity, "b", "b"));
		assertEquals(1.5f, Commun.getPreferenceValue(activity, "f", "f"));
		assertEquals(7L, Commun.getPreferenceValue(activity, "l", "l"));
		// An unknown type code gives null even though a value is stored under the key.
		assertNull(Commun.getPreferenceValue(activity, "s", "x"));
	}

	@Test
	public void loadsTheAppFont() {
		assertNotNull(Commun.getFace(activity));
	}
}
