/*
 * Tests NotesAdapter against a temporary data folder that holds only the feeds template at first.
 * It checks start-up creation, version comparison, opening errors and session disposal. A handler
 * on the package logger collects SEVERE records, so the tests can check what the adapter logged.
 */
package com.ibm.rcp.feedreader.notes.providers.notesadapter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.rcp.feedreader.notes.providers.persistence.NotesKeys;
import com.ibm.rcp.feedreader.notes.providers.persistence.PersistanceProviderMessages;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import lotus.domino.Database;

import org.eclipse.osgi.util.NLS;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NotesAdapterTest {

	/**
	 * java.util.logging passes each record to the loggers above it by name, so records logged
	 * under this package name or any name below it reach _handler.
	 */
	private static final Logger LOGGER = Logger.getLogger(NotesAdapter.class.getPackage().getName());

	@TempDir
	Path _data;

	private final List<LogRecord> _errors = new ArrayList<LogRecord>();

	/**
	 * Only SEVERE is kept, the level that LoggingHelper's logError and printStackTrace use.
	 */
	private final Handler _handler = new Handler() {
		@Override
		public void publish(LogRecord record) {
			if (record.getLevel() == Level.SEVERE) {
				_errors.add(record);
			}
		}

		@Override
		public void flush() {
		}

		@Override
		public void close() {
		}
	};

	private NotesAdapter _adapter;

	@BeforeEach
	void setUp() throws Exception {
		Files.copy(Paths.get("notesdata", NotesKeys.TEMPLATE_NAME_FEED_CONTENT), _data.resolve(NotesKeys.TEMPLATE_NAME_FEED_CONTENT));
		// NotesFactory reads notes.data when it creates a session, so this has to be set before
		// the adapter exists.
		System.setProperty("notes.data", _data.toString());
		LOGGER.addHandler(_handler);
		LOGGER.setUseParentHandlers(false); // the errors the tests cause stay off the console
		_adapter = new NotesAdapter();
	}

	@AfterEach
	void tearDown() {
		_adapter.dispose();
		LOGGER.removeHandler(_handler);
		// Restores console output for tests that run later.
		LOGGER.setUseParentHandlers(true);
	}

	@Test
	void startupCheckCreatesFeedsDBFromTemplate() throws Exception {
		assertTrue(_adapter.doFeedsStartupCheck());
		Path feedsDb = _data.resolve(NotesKeys.DATABASE_NAME_FEED_CONTENT);
		assertTrue(Files.readString(feedsDb).contains("$Title=Offline Feed Content"));
		Files.writeString(_data.resolve("a.nsf"), ""); // listed before the feeds database
		// a.nsf comes first in DbDirectory's name order, so the lookup must go past a database
		// that isn't the feeds database.
		assertTrue(_adapter.checkForFeedsDB("", "LocalFeedContent.NSF"));
		assertFalse(_adapter.checkForFeedsDB("", "other.nsf"));

		// missing.ntf is not open, so Database.createFromTemplate throws "Unable to create new.nsf
		// from missing.ntf". That is why the logged cause names the template.
		assertFalse(_adapter.createDBFromTemplate("", "missing.ntf", "new.nsf", true));
		assertFalse(Files.exists(_data.resolve("new.nsf")));
		assertTrue(_errors.get(0).getThrown().getMessage().contains("missing.ntf"));
	}

	@Test
	void versionCheckComparesTemplateAndFeedsDB() throws Exception {
		_adapter.doFeedsStartupCheck();
		assertTrue(_adapter.checkFeedsDBVersion());
		// Rewrites the template so that its only shared field carries $TemplateBuild 2, which must
		// differ from the feeds database copied at start-up.
		Files.writeString(_data.resolve(NotesKeys.TEMPLATE_NAME_FEED_CONTENT), "1.$Class=sharedfield\n1.$TemplateBuild=2\n");
		assertFalse(_adapter.checkFeedsDBVersion());

		// Note 2 has build 8 but is a form, not a shared field, and note 1 has no build. So "9",
		// from shared field 3, is expected.
		Files.writeString(_data.resolve("a.nsf"), "1.$Class=sharedfield\n2.$Class=form\n2.$TemplateBuild=8\n3.$Class=sharedfield\n3.$TemplateBuild=9\n");
		assertEquals("9", _adapter.getDBVersion("", "a.nsf"));
		Files.writeString(_data.resolve("b.nsf"), "1.$Class=sharedfield\n");
		// A shared field without $TemplateBuild gives null, not the "" that getItemValueString
		// returns.
		assertNull(_adapter.getDBVersion("", "b.nsf"));
	}

	@Test
	void openDatabaseLogsWhenItCannotOpen() {
		// Session.getDatabase still returns a Database for an absent file, just not open.
		Database db = _adapter.openDatabase("", "missing.nsf");
		assertFalse(db.isOpen());
		String message = _errors.get(0).getMessage();
		assertEquals(NLS.bind(PersistanceProviderMessages.error_opening_db, "missing.nsf", ""), message);
		assertTrue(message.contains("missing.nsf"));

		_errors.clear();
		// Session.checkServer throws for any server but "", so null is expected. The last record
		// is read because more than one error may be logged.
		assertNull(_adapter.openDatabase("elsewhere", NotesKeys.TEMPLATE_NAME_FEED_CONTENT));
		String elsewhere = NLS.bind(PersistanceProviderMessages.error_opening_db, NotesKeys.TEMPLATE_NAME_FEED_CONTENT, "elsewhere");
		assertEquals(elsewhere, _errors.get(_errors.size() - 1).getMessage());
	}

	@Test
	void disposeRecyclesTheSharedSession() {
		assertSame(_adapter.getNotesSession(), _adapter.getNotesSession());
		assertTrue(_adapter.openDatabase("", NotesKeys.TEMPLATE_NAME_FEED_CONTENT).isOpen());
		_adapter.dispose();
		assertNull(_adapter.getDatabase("", NotesKeys.TEMPLATE_NAME_FEED_CONTENT));
		// After recycle, Session.checkServer throws "The session has been recycled", and
		// getDatabase logs it and returns null.
		assertTrue(_errors.get(0).getThrown().getMessage().contains("recycled"));
	}
}
