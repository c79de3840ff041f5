// Stand-in for the maker's download library (not served): keeps the downloads and fetches them over HTTP.
package com.kaopu.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kaopu.download.BaseDownloadStateFactory.State;
import com.kaopu.download.abst.ADownloadDisplayHelper;
import com.kaopu.download.kernel.BaseDownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseDownloadOperate {
	private static final Map<String, BaseDownloadInfo> sInfos = new ConcurrentHashMap<>();

	public static BaseDownloadInfo getDownloadInfo(Context context, String identification) {
		return sInfos.get(identification);
	}

	public static void addNewDownloadTask(Context context, final BaseDownloadInfo info) {
		final Context appContext = context.getApplicationContext();
		sInfos.put(info.getIdentification(), info);
		changeState(info, State.CONNECTING);
		new Thread(new Runnable() {
			@Override
			public void run() {
				File file = new File(info.getSaveDir(), info.getSaveName());
				try {
					file.getParentFile().mkdirs();
					InputStream in = new URL(info.getUrl()).openStream();
					post(info, State.DOWNLOADING, null);
					try (in; OutputStream out = new FileOutputStream(file)) {
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) > 0;) {
							out.write(buffer, 0, n);
						}
					}
					post(info, State.DOWNLOADED, appContext);
				} catch (IOException e) {
					file.delete();
					post(info, State.FAILED, null);
				}
			}
		}).start();
	}

	private static void post(final BaseDownloadInfo info, final State state, final Context callBackContext) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				changeState(info, state);
				if (callBackContext != null && info.getCallBack() != null) {
					info.getCallBack().onDownloaded(callBackContext, info);
				}
			}
		});
	}

	private static void changeState(BaseDownloadInfo info, State state) {
		info.setState(state);
		ADownloadDisplayHelper.notifyStateChanged(info);
	}
}
