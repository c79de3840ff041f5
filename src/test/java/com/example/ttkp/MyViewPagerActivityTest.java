/*
 * Robolectric tests of the launcher screen, which is a four-page pager of guide backgrounds with
 * four tabs. The lit tab icon must follow the current page, whether the page changes through a tab
 * tap or a swipe. Each test gets a fresh activity from Start.launch. assertShown checks the page
 * background, all four tab icons and the pager's current item together.
 */
package com.example.ttkp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyViewPagerActivityTest {
	private Activity activity;
	private ViewPager pager;

	@Before
	public void launch() throws Exception {
		activity = Start.launch();
		pager = activity.findViewById(R.id.view_pager);
	}

	private void assertBackground(int drawable, View view) {
		// Compares constant states rather than Drawable instances, because each getDrawable call
		// returns a new object, while drawables loaded from the same resource share one constant
		// state.
		assertEquals(activity.getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
	}

	private void assertShown(int position) {
		// Runs queued main-thread work such as layout and page-change callbacks, so nothing is
		// inspected half-updated.
		ShadowLooper.idleMainLooper();
		int[] guides = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, R.drawable.guide4};
		View page = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			// The pager also keeps neighbouring pages as children, so the shown page is the child
			// whose left edge is position times the pager width: for position 2 in a 480-pixel
			// pager, that is 960. If no child matches, page stays null and the check throws.
			if (pager.getChildAt(i).getLeft() == position * pager.getWidth()) {
				page = pager.getChildAt(i);
			}
		}
		assertBackground(guides[position], page);
		int[] tabs = {R.id.tab_1, R.id.tab_2, R.id.tab_3, R.id.tab_4};
		int[] plain = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four};
		int[] lit = {R.drawable.one_on, R.drawable.two_on, R.drawable.three_on, R.drawable.four_on};
		for (int i = 0; i < tabs.length; i++) {
			assertBackground(i == position ? lit[i] : plain[i], activity.findViewById(tabs[i]));
		}
		assertEquals(position, pager.getCurrentItem());
	}

	@Test
	public void startShowsTheFirstOfFourPagesWithTabOneLit() {
		assertEquals(4, pager.getAdapter().getCount());
		assertShown(0);
	}

	@Test
	public void tappingATabShowsItsPageAndLightsIt() {
		activity.findViewById(R.id.tab_3).performClick();
		assertShown(2);
	}

	@Test
	public void swipingLightsThePagesTab() {
		pager.beginFakeDrag();
		// A leftward drag of seven tenths of the width goes far enough that the pager settles on
		// the next page, index 1, when the drag ends.
		pager.fakeDragBy(-pager.getWidth() * 0.7f);
		pager.endFakeDrag();
		assertShown(1);
	}

	@Test
	public void installButtonEnqueuesTheApkAndKeepsTheNewestReference() {
		activity.findViewById(R.id.tab_4).performClick();
		View install = pager.findViewById(R.id.tv_install);
		install.performClick();
		assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
		long first = activity.getSharedPreferences("downloadplato", Activity.MODE_PRIVATE).getLong("plato", -1);
		ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE));
		ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(first));
		assertEquals("https://downloads.example/DownLoad.aspx?tid=45FBC6D3E05EBD93369CE542E8F2322D", request.getUri().toString());
		File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		assertEquals(Uri.fromFile(new File(folder, "ttkp.apk")), request.getDestination());
		assertTrue(request.getDescription().toString().endsWith("新版本下载"));
		assertEquals("application/vnd.android.package-archive", request.getMimeType());

		// A second tap enqueues a second request, and the saved id must change to it, so the
		// preference holds only the newest reference.
		install.performClick();
		assertNotEquals(first, activity.getSharedPreferences("downloadplato", Activity.MODE_PRIVATE).getLong("plato", -1));
		assertEquals(2, manager.getRequestCount());
	}
}
