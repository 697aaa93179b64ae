/*
 * Wraps an ActiveContentFilter behind IActiveContentFilter. filterHTML passes the HTML through
 * with no flags, or with the image flags when the settings ask for image filtering.
 */
package com.ibm.rcp.feedreader.notes.providers.persistence;

import com.ibm.rcp.feedreader.core.internal.interfaces.IActiveContentFilter;
import com.ibm.rcp.feedreader.core.internal.interfaces.IActiveContentSettings;
import com.ibm.rcp.internal.security.auth.acf.ActiveContentFilter;

public class NotesActiveContentFilter implements IActiveContentFilter {

	private ActiveContentFilter _acf = null;
	
	/**
	 * Constructor
	 */
	public NotesActiveContentFilter(ActiveContentFilter acf) {
		_acf = acf;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.rcp.feedreader.core.internal.interfaces.IActiveContentFilter#filterHTML
	 * (String, IActiveContentSettings)
	 */
	@Override
	public String filterHTML(String html, IActiveContentSettings filterSettings) {
		// Stays null when no filter was given, so the caller gets null instead of the input HTML.
		String retVal = null;
		
		if (_acf != null) {
			long filterFlags = 0;
			// The settings are read only when a filter is present.
			if (filterSettings.getFilterImages()) {
				// Flags that make the filter strip images
				filterFlags = 0xa0L;
			}
			retVal = _acf.filter(html, filterFlags);
		}

		return retVal;
	}

}
