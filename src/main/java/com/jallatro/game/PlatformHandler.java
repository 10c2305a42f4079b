/*
 * Turns a confirmed exit into a success result for SDKManager, with empty extra strings.
 */
package com.jallatro.game;

public class PlatformHandler {

	/**
	 * Called when the player confirms the exit in the game's own dialog: Lua's exit handler gets it.
	 */
	public static void exit() {
		SDKManager.getInstance().onExitResult("success", "", "");
	}
}
