// Stand-in for the maker's download library (not served): a download's states.
package com.kaopu.download;

import com.kaopu.download.abst.ADownloadDisplayHelper;

public class BaseDownloadStateFactory {
	public enum State {
		NONE, NEW, WAIT, CONNECTING, DOWNLOADING, PAUSING, PAUSED, CANCELING, DOWNLOADED, FAILED
	}

	public static class DownloadState {
		private final State mState;

		public DownloadState(State state) {
			mState = state;
		}

		public State getState() {
			return mState;
		}

		public void onClick(BaseDownloadClickHelper<?> helper) {
			switch (mState) {
			case NONE -> helper.onDownloadNoneClick();
			case NEW -> helper.onDownloadNewClick();
			case WAIT -> helper.onDownloadWaitClick();
			case CONNECTING -> helper.onDownloadConnectingClick();
			case DOWNLOADING -> helper.onDownloadingClick();
			case PAUSING -> helper.onDownloadPausingClick();
			case PAUSED -> helper.onDownloadPausedClick();
			case CANCELING -> helper.onDownloadCancelingClick();
			case DOWNLOADED -> helper.onDownloadedClick();
			case FAILED -> helper.onDownloadFailedClick();
			}
		}

		public void display(ADownloadDisplayHelper<?> helper) {
			switch (mState) {
			case NONE -> helper.onDownloadNoneDisplay();
			case NEW -> helper.onDownloadNewDisplay();
			case WAIT -> helper.onDownloadWaitDisplay();
			case CONNECTING -> helper.onDownloadConnectDisplay();
			case DOWNLOADING -> helper.onDownloadingDisplay();
			case PAUSING -> helper.onDownloadPausingDisplay();
			case PAUSED -> helper.onDownloadPausedDisplay();
			case CANCELING -> helper.onDownloadCancelingDisplay();
			case DOWNLOADED -> helper.onDownloadedDisplay();
			case FAILED -> helper.onDownloadFailedDisplay();
			}
		}
	}
}
