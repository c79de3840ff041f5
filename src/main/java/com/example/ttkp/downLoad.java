/*
 * Compound view that inflates the download layout and adds it as its only child. The shorter
 * constructors chain down to the three-argument one, so initView runs once per instance.
 */
package com.example.ttkp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class downLoad extends LinearLayout {
	Context mContext;
	public downLoad(Context context,AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
		mContext=context;
		initView();
	}
	public downLoad(Context context,AttributeSet attrs) {
		this(context,attrs,0);
	}
	public downLoad(Context context){
		this(context,null);
	}
	private void initView() {
		View view=View.inflate(mContext, R.layout.download, null);
		addView(view);
	}
	
	
}
