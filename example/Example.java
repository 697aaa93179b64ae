/*
 * Runs the host steps once from the command line. A NotesAdapter checks and opens the feeds
 * database in the data folder. A NotesActiveContentFilter then cleans the first argument's HTML
 * twice, once keeping images and once removing them.
 */
import com.ibm.rcp.feedreader.notes.providers.notesadapter.NotesAdapter;
import com.ibm.rcp.feedreader.notes.providers.persistence.NotesActiveContentFilter;
import com.ibm.rcp.feedreader.notes.providers.persistence.NotesKeys;
import com.ibm.rcp.internal.security.auth.acf.ActiveContentFilter;

import lotus.domino.Database;

/**
 * Does the host's part: the start-up check of the feeds database, then the filtering of the HTML
 * given as the first argument.
 */
public class Example {

	public static void main(String[] args) {
		NotesAdapter adapter = new NotesAdapter();
		System.out.println("Start-up check: " + adapter.doFeedsStartupCheck());
		System.out.println("Versions equal: " + adapter.checkFeedsDBVersion());
		Database feedsDb = adapter.openDatabase("", NotesKeys.DATABASE_NAME_FEED_CONTENT);
		// openDatabase returns null when the server can't be reached, so null is checked before
		// isOpen.
		System.out.println("Feeds database open: " + (feedsDb != null && feedsDb.isOpen()));

		NotesActiveContentFilter filter = new NotesActiveContentFilter(new ActiveContentFilter());
		String html = args.length > 0 ? args[0] : "";
		System.out.println("Filtered, images kept:\n" + filter.filterHTML(html, () -> false));
		System.out.println("Filtered, images removed:\n" + filter.filterHTML(html, () -> true));
		// Recycles the shared session, so it must come after every adapter call.
		adapter.dispose();
	}
}
