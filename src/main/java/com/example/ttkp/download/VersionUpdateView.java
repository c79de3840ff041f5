/*
 * Download button view bound to one BaseDownloadInfo, which the download library drives through
 * two helpers: a display helper for state display calls and a click helper for clicks. setInfo
 * reuses a task the library already holds for the URL, or builds a new one that saves into a ttkp
 * folder on external storage. setDownloadInfo then hands that info to both helpers and asks it to
 * display itself. The display helper's download receiver is registered only while the view is
 * attached to a window.
 */
package com.example.ttkp.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyjh.util.MD5Util;
import com.example.ttkp.R;
import com.kaopu.download.BaseDownloadOperate;
import com.kaopu.download.BaseDownloadStateFactory;
import com.kaopu.download.abst.ADownloadDisplayHelper;
import com.kaopu.download.intf.IDownloadView;
import com.kaopu.download.kernel.BaseDownloadInfo;

import java.util.List;

public class VersionUpdateView extends FrameLayout implements
		IDownloadView<BaseDownloadInfo>, View.OnClickListener {
	// 顶级View
	private RelativeLayout downloadInfoly;
	private TextView mDownloadBtn;

	/**
	 * Both helpers and the view share the same mInfo instance, which setDownloadInfo keeps in
	 * step.
	 */
	protected DownloadButtonDisplayHelper mDisplayHelper;
	protected DownloadVersionClickHelper mClickHelper;
	protected Context mContext;
	protected BaseDownloadInfo mInfo;
	private List<PackageInfo> packList;

	public VersionUpdateView(Context context) {
		super(context);
		// Every constructor builds both helpers before init, passing this as their IDownloadView.
		mDisplayHelper = new DownloadButtonDisplayHelper(this);
		mClickHelper = new DownloadVersionClickHelper(this);
		init(context);
	}

	public VersionUpdateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDisplayHelper = new DownloadButtonDisplayHelper(this);
		mClickHelper = new DownloadVersionClickHelper(this);
		init(context);
	}

	public VersionUpdateView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mDisplayHelper = new DownloadButtonDisplayHelper(this);
		mClickHelper = new DownloadVersionClickHelper(this);
		init(context);
	}

	/**
	 * Inner class, so its getter and setter read and write the outer mInfo directly. Every display
	 * callback is empty, so state changes do not alter the view's look.
	 */
	public class DownloadButtonDisplayHelper extends
			ADownloadDisplayHelper<BaseDownloadInfo> {

		public DownloadButtonDisplayHelper(
				IDownloadView<BaseDownloadInfo> downloadView) {
			super(downloadView);
		}

		@Override
		public void onDownloadCancelingDisplay() {

		}

		@Override
		public void onDownloadConnectDisplay() {

		}

		@Override
		public void onDownloadFailedDisplay() {

		}

		@Override
		public void onDownloadNewDisplay() {

		}

		@Override
		public void onDownloadNoneDisplay() {

		}

		@Override
		public void onDownloadPausedDisplay() {

		}

		@Override
		public void onDownloadPausingDisplay() {

		}

		@Override
		public void onDownloadWaitDisplay() {

		}

		@Override
		public void onDownloadedDisplay() {

		}

		@Override
		public void onDownloadingDisplay() {

		}

		@Override
		public BaseDownloadInfo getDownloadInfo() {
			return VersionUpdateView.this.mInfo;
		}

		@Override
		public void setDownloadInfo(BaseDownloadInfo info) {
			VersionUpdateView.this.mInfo = info;
		}

	}

	@Override
	protected void onAttachedToWindow() {
		// Paired with the unregister in onDetachedFromWindow, so the receiver only exists while
		// the view is on screen.
		mDisplayHelper.registerDownloadReceiver();
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		mDisplayHelper.unregisterDownloadReceiver();
		super.onDetachedFromWindow();
	}

	protected void init(Context context) {
		this.mContext = context;
		LayoutInflater.from(this.getContext()).inflate(R.layout.donwload_ly,
				this);
		this.mDownloadBtn = this.findViewById(R.id.tv_install);
		this.mDownloadBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// Requires setInfo or setDownloadInfo to have run first, since mInfo is dereferenced here.
		// The info receives the click helper and decides which of its methods runs.
		this.mInfo.onClick(this.mClickHelper);

	}

	@Override
	public boolean checkDownloadState(BaseDownloadInfo info) {
		// Returns false when no info is bound. Otherwise it compares identifications, which for
		// tasks built by createDownload are the URL itself.
		return this.mInfo == null ? false : this.mInfo.getIdentification()
				.equals(info.getIdentification());

	}

	@Override
	public BaseDownloadInfo getDownloadInfo() {
		return mInfo;
	}

	@Override
	public BaseDownloadStateFactory.State getState() {
		return this.mInfo.getState().getState();

	}

	@Override
	public void setOnClickListener(View.OnClickListener l)
    {
		super.setOnClickListener(l);

	}

	@Override
	public void setDownloadInfo(BaseDownloadInfo info) {
		// Order matters: the field is set first, then both helpers get the same instance, and only
		// then is the info asked to display through the display helper.
		this.mInfo = info;
		this.mDisplayHelper.setDownloadInfo(this.mInfo);
		this.mClickHelper.setDownloadInfo(this.mInfo);
		this.mInfo.display(this.mDisplayHelper);
	}

	@Override
	public void cancel() {
		
	}

	@Override
	public void pause() {
		
	}

	protected void showUnDownload() {
		
	}

	protected void showDownloaded() {
		
	}

	protected void showDownload() {
		
	}

	public void setInfo(String url) {
		BaseDownloadInfo dinfo = BaseDownloadOperate.getDownloadInfo(mContext,
				url);
		// A task the library already holds for this URL is reused instead of a second one being
		// created.
		if (dinfo != null) {
			mInfo = dinfo;
		} else {
			mInfo = createDownload(url);
		}
		this.setDownloadInfo(mInfo);
	}

	private BaseDownloadInfo createDownload(String url) {

		BaseDownloadInfo downloadInfo = new BaseDownloadInfo();
		// The identification and the URL are the same string, which is what checkDownloadState
		// compares.
		downloadInfo.setIdentification(url);
		downloadInfo.setUrl(url);
		downloadInfo
				.setSaveDir(Environment.getExternalStorageDirectory().getPath()+"/ttkp");
		// The file name comes from the URL's MD5, so the same URL always maps to the same .apk
		// name inside the ttkp folder.
		downloadInfo.setSaveName(MD5Util.MD5(url) + ".apk");
		downloadInfo.setCallBack(new DownloadVersionCallBackImpl());
		return downloadInfo;
	}
}
