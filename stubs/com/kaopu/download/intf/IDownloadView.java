// Stand-in for the maker's download library (not served): a view of a download.
package com.kaopu.download.intf;

import android.content.Context;

import com.kaopu.download.BaseDownloadStateFactory;
import com.kaopu.download.kernel.BaseDownloadInfo;

public interface IDownloadView<T extends BaseDownloadInfo> {
	Context getContext();
	boolean checkDownloadState(T info);
	T getDownloadInfo();
	void setDownloadInfo(T info);
	BaseDownloadStateFactory.State getState();
	void cancel();
	void pause();
}
