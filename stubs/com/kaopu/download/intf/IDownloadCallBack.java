// Stand-in for the maker's download library (not served): told when a download's file is complete.
package com.kaopu.download.intf;

import android.content.Context;

import com.kaopu.download.kernel.BaseDownloadInfo;

public interface IDownloadCallBack {
	void onDownloaded(Context context, BaseDownloadInfo info);
}
