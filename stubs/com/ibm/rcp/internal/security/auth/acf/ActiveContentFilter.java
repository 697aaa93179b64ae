/*
 * Stand-in for the platform's active content filter, which can't be had here. The filtering is
 * handed on to jsoup: its relaxed safelist keeps ordinary markup and text, and drops scripts,
 * embedded objects, event-handler attributes and javascript: links.
 */
package com.ibm.rcp.internal.security.auth.acf;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

public class ActiveContentFilter {

	/**
	 * With either of these flag bits set, images are removed too.
	 */
	private static final long IMAGE_FLAGS = 0xa0L;

	public String filter(String html, long flags) {
		Safelist safelist = Safelist.relaxed();
		if ((flags & IMAGE_FLAGS) != 0) {
			safelist.removeTags("img"); //$NON-NLS-1$
		}
		return Jsoup.clean(html, safelist);
	}
}
