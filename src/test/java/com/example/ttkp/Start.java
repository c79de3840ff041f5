/*
 * main runs this class's one test through JUnit without a build tool and exits with 0 on success
 * and 1 otherwise. launch, also used by the other tests, starts whichever activity the manifest
 * marks as launcher. screen draws that activity's window into a PNG.
 */
package com.example.ttkp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// The README's start: Robolectric opens the launcher activity as a phone does; the screen goes to target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	public static void main(String[] args) {
		// Set before JUnit starts, so Robolectric reads it when it initialises.
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	public static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// Finds the activity the way a home screen would, so no test names the class. A package
		// without a launcher activity gives null here, and the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<?> activity = Class.forName(intent.getComponent().getClassName());
		// setup drives the activity through create, start, resume and visible, so it is laid out
		// and shown when returned.
		return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
	}

	@Test
	public void screen() throws Exception {
		View decor = launch().getWindow().getDecorView();
		// The decor view has a non-zero size only after setup has laid it out. NATIVE graphics
		// mode makes draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// The quality value 100 has no effect for lossless PNG.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/screen.png");
	}
}
