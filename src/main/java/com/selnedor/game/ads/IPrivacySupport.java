/*
 * Implementers are told each time personalized ads become allowed or disallowed.
 */
package com.selnedor.game.ads;

public interface IPrivacySupport
{
	void onPersonalizedAdsAllowedStateChanged(boolean allowed);
}
