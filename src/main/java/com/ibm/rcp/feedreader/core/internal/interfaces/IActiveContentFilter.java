package com.ibm.rcp.feedreader.core.internal.interfaces;

/**
 * Removes active content from HTML.
 */
public interface IActiveContentFilter {

	/**
	 * Returns the html without its active content, filtered as the settings say.
	 */
	String filterHTML(String html, IActiveContentSettings filterSettings);
}
