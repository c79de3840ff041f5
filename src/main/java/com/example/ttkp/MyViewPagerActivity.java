/*
 * Shows a four-page swipeable guide: three image pages and a last page whose button starts an APK
 * download through the system DownloadManager. Four tab views act as page indicators. Swiping the
 * pager and tapping a tab both end in selected, which highlights the matching tab, so the tabs and
 * the pager stay in step. The download's enqueue id is written to private shared preferences.
 * initView must run before setData, because setData uses the tab and pager views that initView
 * looks up.
 */
package com.example.ttkp;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyjh.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerActivity extends Activity implements View.OnClickListener,ViewPager.OnPageChangeListener{
	/**
	 * Indicator tabs. setData gives each one its page index as an Integer tag, and onClick reads
	 * that tag back.
	 */
	private View  mTabView1,mTabView2,mTabView3,mTabView4;
	private ViewPager mViewPager;
	private CommonViewPagerAdapter mAdapter;
	private TextView  downTv,downLoad,install;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_viewapger);
		
		// Order matters here: setData dereferences the views looked up in initView.
		initView();
		setData();
	}
	private void initView() {
		mViewPager=findViewById(R.id.view_pager);
		mTabView1=findViewById(R.id.tab_1);
		mTabView2=findViewById(R.id.tab_2);
		mTabView3=findViewById(R.id.tab_3);
		mTabView4=findViewById(R.id.tab_4);
		// Swipes come back through onPageSelected, which refreshes the tab highlight.
		mViewPager.setOnPageChangeListener(this);
	}
	
	public void setData(){
		List<View> mViews=new ArrayList<View>();
		ImageView imageView1=new ImageView(this);
		imageView1.setBackgroundResource(R.drawable.guide1);
		
		ImageView imageView2=new ImageView(this);
		imageView2.setBackgroundResource(R.drawable.guide2);
		
		ImageView imageView3=new ImageView(this);
		imageView3.setBackgroundResource(R.drawable.guide3);
		
		RelativeLayout downloadPage=(RelativeLayout) LayoutInflater.from(this).inflate(R.layout.download, null);
		downloadPage.setBackgroundResource(R.drawable.guide4);
		// The install button lives inside the inflated last page, so it is looked up there rather
		// than on the activity.
		downTv=downloadPage.findViewById(R.id.tv_install);
		downTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ToastUtil.showToast(getApplicationContext(), "开始下载");
				downloadApk();
			}
		});

		
		// The order of the adds fixes the page indices 0 to 3, and the tab tags and the selected
		// branches rely on it.
		mViews.add(imageView1);
		mViews.add(imageView2);
		mViews.add(imageView3);
		mViews.add(downloadPage);
		
		// Each tag must equal the index of its page in mViews, so that tapping tab 4 (tag 3) opens
		// the download page.
		mTabView1.setTag(0);
		mTabView2.setTag(1);
		mTabView3.setTag(2);
		mTabView4.setTag(3);
		
		mTabView1.setOnClickListener(this);
		mTabView2.setOnClickListener(this);
		mTabView3.setOnClickListener(this);
		mTabView4.setOnClickListener(this);
		
		mAdapter=new CommonViewPagerAdapter(mViews);
		mViewPager.setAdapter(mAdapter);
		
		// Sets the starting highlight directly, since it is not left to the page-change listener
		// for the first page.
		selected(0);
	}
	//apk文件下载的方法
	protected void downloadApk() {
		//1.获得下载服务的实例
		
		DownloadManager dManager=(DownloadManager) getSystemService(DOWNLOAD_SERVICE);
		//2.要下载文件的网络地址,并转化为Uri
		Uri uri=Uri.parse("https://downloads.example/DownLoad.aspx?tid=45FBC6D3E05EBD93369CE542E8F2322D");
		DownloadManager.Request request=new DownloadManager.Request(uri);
		//3.配置下载信息
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"ttkp.apk");
      
		request.setDescription("天天酷跑新版本下载");
		// Keeps the system notification up during the download and after it finishes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Tags the file as an Android package so it is treated as installable.
        request.setMimeType("application/vnd.android.package-archive");
        request.allowScanningByMediaScanner();
        request.setVisibleInDownloadsUi(true);
		//4.提交给DownloadManager,并保存下载任务的reference
		long reference=dManager.enqueue(request);
		// commit writes synchronously. Each new download overwrites the id saved under plato, so
		// only the latest id is kept.
		SharedPreferences sPreferences=getSharedPreferences("downloadplato", MODE_PRIVATE);
		sPreferences.edit().putLong("plato", reference).commit();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		selected(position);
	}

	@Override
	public void onClick(View v) {
		// Only the four tabs register this listener, and each has an Integer tag.
		int position=(Integer) v.getTag();
		selected(position);
		// When the page actually changes, setCurrentItem also triggers onPageSelected, so selected
		// runs again with the same position.
		mViewPager.setCurrentItem(position);
	}

	/**
	 * Exactly one tab gets its _on drawable and the other three get their plain one. A position
	 * outside 0 to 3 leaves every background unchanged.
	 */
	private void selected(int position) {
		if(position==0){
			mTabView1.setBackgroundResource(R.drawable.one_on);
			mTabView2.setBackgroundResource(R.drawable.two);
			mTabView3.setBackgroundResource(R.drawable.three);
			mTabView4.setBackgroundResource(R.drawable.four);
		}else if(position == 1){
			mTabView1.setBackgroundResource(R.drawable.one);
			mTabView2.setBackgroundResource(R.drawable.two_on);
			mTabView3.setBackgroundResource(R.drawable.three);
			mTabView4.setBackgroundResource(R.drawable.four);
		}else if(position == 2){
			mTabView1.setBackgroundResource(R.drawable.one);
			mTabView2.setBackgroundResource(R.drawable.two);
			mTabView3.setBackgroundResource(R.drawable.three_on);
			mTabView4.setBackgroundResource(R.drawable.four);
		}else if(position == 3){
			mTabView1.setBackgroundResource(R.drawable.one);
			mTabView2.setBackgroundResource(R.drawable.two);
			mTabView3.setBackgroundResource(R.drawable.three);
			mTabView4.setBackgroundResource(R.drawable.four_on);
		}
		
	}
}
