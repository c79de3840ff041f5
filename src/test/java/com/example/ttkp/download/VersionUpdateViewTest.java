/*
 * End-to-end test of the update view. A local HTTP server serves a three-byte file, a tap starts
 * the download, and the test waits for DOWNLOADED or FAILED. It then checks the saved bytes and
 * the installer intent. It also checks that a second view for the same URL gets the same download
 * record.
 */
package com.example.ttkp.download;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import com.cyjh.util.MD5Util;
import com.example.ttkp.R;
import com.example.ttkp.Start;
import com.kaopu.download.BaseDownloadStateFactory.State;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class VersionUpdateViewTest {
	private static final byte[] APK = "apk".getBytes();
	private HttpServer server;
	private Activity activity;
	private String url;

	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system choose a free port, which is read back below to build the URL. A
		// backlog of 0 means the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/new.apk", exchange -> {
			exchange.sendResponseHeaders(200, APK.length);
			exchange.getResponseBody().write(APK);
			exchange.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/new.apk";
		activity = Start.launch();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private File apk() {
		// The path the test expects: a ttkp folder in external storage, with a file named by the
		// MD5 hex of the URL, so each URL maps to one file.
		return new File(Environment.getExternalStorageDirectory(), "ttkp/" + MD5Util.MD5(url) + ".apk");
	}

	private VersionUpdateView tapToDownload() throws InterruptedException {
		VersionUpdateView view = new VersionUpdateView(activity);
		// -2 is WRAP_CONTENT for both width and height.
		activity.addContentView(view, new ViewGroup.LayoutParams(-2, -2));
		view.setInfo(url);
		view.findViewById(R.id.tv_install).performClick();
		assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
		// Polls at most 500 times, 10 ms apart, so about five seconds. Each pass idles the main
		// looper so that posted state changes are applied. The loop stops early once a final state
		// is reached.
		for (int i = 0; i < 500 && view.getState() != State.DOWNLOADED && view.getState() != State.FAILED; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return view;
	}

	@Test
	public void tapDownloadsTheApkAndOpensTheInstaller() throws Exception {
		VersionUpdateView view = tapToDownload();
		assertEquals(State.DOWNLOADED, view.getState());
		assertArrayEquals(APK, Files.readAllBytes(apk().toPath()));
		Intent installer = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals(Uri.fromFile(apk()), installer.getData());
		assertEquals("application/vnd.android.package-archive", installer.getType());

		VersionUpdateView again = new VersionUpdateView(activity);
		again.setInfo(url);
		assertSame(view.getDownloadInfo(), again.getDownloadInfo());
	}

	@Test
	public void urlWhereNothingListensEndsFailedWithoutInstaller() throws Exception {
		// Stopping the server before the tap leaves nothing listening on that port, so the
		// connection fails.
		server.stop(0);
		assertEquals(State.FAILED, tapToDownload().getState());
		assertFalse(apk().exists());
		assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
	}
}
