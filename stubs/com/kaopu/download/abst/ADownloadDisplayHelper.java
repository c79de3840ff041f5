// Stand-in for the maker's download library (not served): shows a download's states.
package com.kaopu.download.abst;

import com.kaopu.download.intf.IDownloadView;
import com.kaopu.download.kernel.BaseDownloadInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ADownloadDisplayHelper<T extends BaseDownloadInfo> {
	private static final List<ADownloadDisplayHelper<?>> sReceivers = new CopyOnWriteArrayList<>();

	protected IDownloadView<T> mDownloadView;

	public ADownloadDisplayHelper(IDownloadView<T> downloadView) {
		mDownloadView = downloadView;
	}

	public void registerDownloadReceiver() {
		sReceivers.add(this);
	}

	public void unregisterDownloadReceiver() {
		sReceivers.remove(this);
	}

	@SuppressWarnings("unchecked")
	public static void notifyStateChanged(BaseDownloadInfo info) {
		for (ADownloadDisplayHelper<?> helper : sReceivers) {
			if (((IDownloadView<BaseDownloadInfo>) helper.mDownloadView).checkDownloadState(info)) {
				info.display(helper);
			}
		}
	}

	public abstract T getDownloadInfo();
	public abstract void setDownloadInfo(T info);
	public abstract void onDownloadNoneDisplay();
	public abstract void onDownloadNewDisplay();
	public abstract void onDownloadWaitDisplay();
	public abstract void onDownloadConnectDisplay();
	public abstract void onDownloadingDisplay();
	public abstract void onDownloadPausingDisplay();
	public abstract void onDownloadPausedDisplay();
	public abstract void onDownloadCancelingDisplay();
	public abstract void onDownloadedDisplay();
	public abstract void onDownloadFailedDisplay();
}
