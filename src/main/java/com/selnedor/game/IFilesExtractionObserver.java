/*
 * Declares no methods, so implementing it requires nothing.
 */
package com.selnedor.game;

public interface IFilesExtractionObserver
{
}
