/*
 * Keeps the application context in a static field and copies every key of the asset
 * user_info.properties into the "user_info" preferences.
 */
package fly.fish.asdk;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Properties;

public class MyApplication extends Application {

	public static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set first so that OutFace.channel and FilesTool can reach it.
		context = this;
		// The settings ship in the assets and are loaded into the "user_info" preferences at start.
		Properties settings = new Properties();
		try {
			settings.load(getAssets().open("user_info.properties"));
		} catch (IOException e) {
			// If the file is missing, no keys are loaded and the stored preferences stay as they
			// were.
			e.printStackTrace();
		}
		SharedPreferences.Editor editor = getSharedPreferences("user_info", MODE_PRIVATE).edit();
		for (String name : settings.stringPropertyNames()) {
			editor.putString(name, settings.getProperty(name));
		}
		// apply updates the in-memory preferences at once and writes them to disk later.
		editor.apply();
	}
}
