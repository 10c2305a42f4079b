/*
 * Shared static state, written by OutFace.outInGame and read back by RoleTest.
 */
package fly.fish.asdk;

public class SkipActivity {
	/**
	 * The last role info that the game reported through OutFace.outInGame, as JSON.
	 */
	public static String userInfo;
}
