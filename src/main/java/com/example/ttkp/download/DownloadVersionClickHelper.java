/*
 * Click handler that the download library calls for a task's current state. Only the new-task
 * state does anything: it shows a start toast and queues mDownloadInfo as a new download. Clicks
 * in every other state are ignored.
 */
package com.example.ttkp.download;

import com.cyjh.util.ToastUtil;
import com.kaopu.download.BaseDownloadClickHelper;
import com.kaopu.download.BaseDownloadOperate;
import com.kaopu.download.intf.IDownloadView;
import com.kaopu.download.kernel.BaseDownloadInfo;

public class DownloadVersionClickHelper extends
		BaseDownloadClickHelper<BaseDownloadInfo> {

	public DownloadVersionClickHelper(
			IDownloadView<BaseDownloadInfo> downloadView) {
		super(downloadView);
	}

	@Override
	public void onDownloadCancelingClick() {

	}

	@Override
	public void onDownloadConnectingClick() {

	}

	@Override
	public void onDownloadFailedClick() {

	}

	@Override
	public void onDownloadNewClick() {
		down();
	}

	private void addNewDownloadTask() {
	}

	@Override
	public void onDownloadNoneClick() {

	}

	@Override
	public void onDownloadPausedClick() {

	}

	@Override
	public void onDownloadPausingClick() {

	}

	@Override
	public void onDownloadedClick() {

	}

	@Override
	public void onDownloadingClick() {

	}

	@Override
	public void onDownloadWaitClick() {

	}

	/**
	 * mContext and mDownloadInfo come from the base helper. VersionUpdateView fills mDownloadInfo
	 * through setDownloadInfo before any click can reach here.
	 */
	private void down() {
		ToastUtil.showToast(mContext, "开始下载");
		BaseDownloadOperate.addNewDownloadTask(mContext,
				mDownloadInfo);
	}

}
