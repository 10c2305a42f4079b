/*
 * Reads an asset into a string through MyApplication's static context, so MyApplication.onCreate
 * must have run before this is used.
 */
package fly.fish.tools;

import fly.fish.asdk.MyApplication;

import java.io.IOException;
import java.util.Scanner;

public class FilesTool {

	/**
	 * Reads a file of the app's assets. A file that cannot be read gives "".
	 */
	public static String getPublisherStringContent(String path) {
		try {
			return new Scanner(MyApplication.context.getAssets().open(path), "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
