package com.ibm.rcp.feedreader.core.internal.interfaces;

/**
 * The settings for an IActiveContentFilter; handed in by the host.
 */
public interface IActiveContentSettings {

	/**
	 * True when images are to be removed too.
	 */
	boolean getFilterImages();
}
