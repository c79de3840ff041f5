/*
 * When a download finishes, opens its saved file in the package installer by firing an ACTION_VIEW
 * intent with the APK MIME type.
 */
package com.example.ttkp.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kaopu.download.intf.IDownloadCallBack;
import com.kaopu.download.kernel.BaseDownloadInfo;

import java.io.File;

public class DownloadVersionCallBackImpl implements IDownloadCallBack {

	@Override
	public void onDownloaded(Context context, BaseDownloadInfo info) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(info.getSaveDir(), info.getSaveName())),
				"application/vnd.android.package-archive");
		// Android requires this flag to start an activity from a context that is not an activity,
		// such as an application context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
