/*
 * GameActivityBaseCore implements this and calls it from its game view's onSizeChanged.
 */
package com.selnedor.game;

public interface IFramePainter
{
	void nativeOnSizeChanged(int w, int h);
}
