// Stand-in for the maker's download library (not served): what a tap does in each state.
package com.kaopu.download;

import android.content.Context;

import com.kaopu.download.intf.IDownloadView;
import com.kaopu.download.kernel.BaseDownloadInfo;

public abstract class BaseDownloadClickHelper<T extends BaseDownloadInfo> {
	protected Context mContext;
	protected T mDownloadInfo;

	public BaseDownloadClickHelper(IDownloadView<T> downloadView) {
		mContext = downloadView.getContext();
	}

	public void setDownloadInfo(T info) {
		mDownloadInfo = info;
	}

	public abstract void onDownloadNoneClick();
	public abstract void onDownloadNewClick();
	public abstract void onDownloadWaitClick();
	public abstract void onDownloadConnectingClick();
	public abstract void onDownloadingClick();
	public abstract void onDownloadPausingClick();
	public abstract void onDownloadPausedClick();
	public abstract void onDownloadCancelingClick();
	public abstract void onDownloadedClick();
	public abstract void onDownloadFailedClick();
}
