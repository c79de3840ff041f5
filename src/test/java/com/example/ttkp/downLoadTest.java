/*
 * Checks that the download page view, built on the launched activity, has one child and contains a
 * TextView with the install button's id.
 */
package com.example.ttkp;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class downLoadTest {
	@Test
	public void showsTheDownloadPageWithItsInstallButton() throws Exception {
		downLoad view = new downLoad(Start.launch());
		assertEquals(1, view.getChildCount());
		assertTrue(view.findViewById(R.id.tv_install) instanceof TextView);
	}
}
