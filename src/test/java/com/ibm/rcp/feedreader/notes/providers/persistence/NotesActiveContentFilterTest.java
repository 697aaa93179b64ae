/*
 * Tests that NotesActiveContentFilter passes the settings' image choice to ActiveContentFilter.
 * Scripts, event handlers and javascript: links always go, and images go only on request.
 */
package com.ibm.rcp.feedreader.notes.providers.persistence;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.rcp.internal.security.auth.acf.ActiveContentFilter;

import org.junit.jupiter.api.Test;

class NotesActiveContentFilterTest {

	/**
	 * Each kind of active content calls steal, so a single contains check proves they were all
	 * removed.
	 */
	private static final String HTML = "<p onclick=\"steal()\">News <a href=\"javascript:steal()\">here</a></p>"
			+ "<script>steal()</script><img src=\"http://example.org/a.png\">";

	@Test
	void filterRemovesActiveContentAndImagesWhenAsked() {
		NotesActiveContentFilter filter = new NotesActiveContentFilter(new ActiveContentFilter());
		String kept = filter.filterHTML(HTML, () -> false);
		assertTrue(kept.contains("<p>News <a>here</a></p>"), kept);
		assertTrue(kept.contains("<img src=\"http://example.org/a.png\">"), kept);
		assertFalse(kept.contains("steal"), kept);

		String noImages = filter.filterHTML(HTML, () -> true);
		assertTrue(noImages.contains("<p>News <a>here</a></p>"), noImages);
		assertFalse(noImages.contains("img"), noImages);
		assertFalse(noImages.contains("steal"), noImages);

		// With no ActiveContentFilter inside, filterHTML returns null instead of the HTML.
		assertNull(new NotesActiveContentFilter(null).filterHTML(HTML, () -> true));
	}
}
