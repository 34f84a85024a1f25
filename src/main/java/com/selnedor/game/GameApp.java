/*
 * Adds nothing to Application except requiring subclasses to implement publicKey().
 */
package com.selnedor.game;

/** The game's Application; publicKey() is the in-app billing key. */
public abstract class GameApp extends android.app.Application
{
	protected abstract String publicKey();
}
