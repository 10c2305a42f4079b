/*
 * initSDK runs before launch so the handler exists when the posted init answer arrives. The login
 * needs runStartedService because Robolectric only records the services the app starts.
 */
package com.jallatro.game;

import org.junit.Test;

/**
 * Starts the app: launches AppActivity with the settings pointing at the stand-ins, plays Lua's
 * part (registers the init handler, logs in) and prints what the Lua bridge received.
 * Run it with: mvn -q test -Dtest=StartExample
 */
public class StartExample extends LaunchedGame {

	@Test
	public void start() throws Exception {
		SDKManager.getInstance().initSDK(INIT);
		launch("ShouYouSDK");
		System.out.println("Lua init handler received: " + lua(INIT));

		SDKManager.getInstance().login(LOGIN, 0);
		runStartedService();
		System.out.println("Lua login handler received: " + lua(LOGIN));
	}
}
