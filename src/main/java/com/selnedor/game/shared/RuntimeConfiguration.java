/*
 * All three flags start false, so by default only Irrlicht and game load.
 */
package com.selnedor.game.shared;

/** Which native libraries load besides the game's. */
public class RuntimeConfiguration
{
	public static boolean USE_CRYSTAX, USE_GNUSTL_SHARED, DO_NOT_LOAD_IRRLICHT;
}
