/*
 * Manages one Notes session for this object and uses it to reach databases and to make sure the
 * local feed content database exists. doFeedsStartupCheck looks for that database by file name
 * through checkForFeedsDB. When it is missing, createFeedsDB builds it from the feed template
 * through createDBFromTemplate; otherwise checkFeedsDBVersion compares the build strings that
 * getDBVersion reads from the template and the database. Every method reads the session through
 * getNotesSession, which creates it on first use, and dispose recycles it. Most methods catch and
 * log their errors rather than throw them, so callers see failure only as null or false.
 */
package com.ibm.rcp.feedreader.notes.providers.notesadapter;

import com.ibm.rcp.feedreader.core.internal.logging.LoggingHelper;
import com.ibm.rcp.feedreader.notes.providers.persistence.NotesKeys;
import com.ibm.rcp.feedreader.notes.providers.persistence.PersistanceProviderMessages;

import java.util.logging.Level;

import lotus.domino.Database;
import lotus.domino.DbDirectory;
import lotus.domino.Document;
import lotus.domino.NoteCollection;
import lotus.domino.NotesException;
import lotus.domino.NotesFactory;
import lotus.domino.Session;

/**
 * Notes adapter - used to interact with Notes, for safe access to notes objects.
 *  
 */
public class NotesAdapter {

	// Used for debug tracing
	private static final String CLASS_NAME = NotesAdapter.class.getName();

	/**
	 * Created on first use by getLogger and shared by every instance of the class.
	 */
	private static LoggingHelper _loggingHelper = null;

	/**
	 * Names the helper after this package, so all adapters log under the same name.
	 */
	private static LoggingHelper getLogger() {
		if (_loggingHelper == null) {
			_loggingHelper = new LoggingHelper(NotesAdapter.class.getPackage().getName());
		}
		return _loggingHelper;
	}

	/**
	 * Set on the first successful getNotesSession call; if creation failed it stays null and the
	 * next call tries again.
	 */
	private Session _notesSession = null;

	/**
	 * Frees the session's native resources but keeps the reference, so a later getNotesSession
	 * returns the recycled session instead of creating a new one.
	 */
	public void dispose() {
		try {
			getLogger().logTraceEnter(CLASS_NAME, "dispose"); //$NON-NLS-1$
			if (_notesSession != null) {
				_notesSession.recycle();
			}
		} catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "dispose", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "dispose"); //$NON-NLS-1$
		}
	}

	/**
	 * On failure the error is logged and null is returned, because the field is still unset.
	 */
	public Session getNotesSession() {
		try {
			getLogger().logTraceEnter(CLASS_NAME, "getNotesSession"); //$NON-NLS-1$
			if (_notesSession == null) {
				_notesSession = NotesFactory.createSessionWithFullAccess();
			}
		} catch (Exception e) {				
			getLogger().printStackTrace(CLASS_NAME, "getNotesSession", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "getNotesSession"); //$NON-NLS-1$
		}
		return _notesSession;
	}
	
	/**
	 * An error naming the path and server is logged when there is no handle or when open() fails.
	 * The handle is returned either way, so a caller can receive a database that is not open.
	 */
	public Database openDatabase(String server, String path) {
		Database retVal = null;
		boolean success = false;
		try {
			getLogger().logTraceEnter(CLASS_NAME, "openDatabase"); //$NON-NLS-1$
			retVal = getDatabase(server, path);
			if (retVal != null) {
				if (!retVal.isOpen()) {
					success = retVal.open();
					if (!success) {
						// Log failed open error
						Object[] messageParams = new Object[] { path, server };
						getLogger().logError(CLASS_NAME, "openDatabase", PersistanceProviderMessages.error_opening_db, messageParams, null); //$NON-NLS-1$	
					}
				}
			} else {
				// Log failed open error
				Object[] messageParams = new Object[] { path, server };
				getLogger().logError(CLASS_NAME, "openDatabase", PersistanceProviderMessages.error_opening_db, messageParams, null); //$NON-NLS-1$				
			}
		} catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "openDatabase", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "openDatabase"); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/**
	 * Returns the handle without opening it. Only NotesException is caught, so if getNotesSession
	 * returned null, the resulting NullPointerException reaches the caller.
	 */
	public Database getDatabase(String server, String path) {
		Database retVal = null;
		try {
			getLogger().logTraceEnter(CLASS_NAME, "getDatabase"); //$NON-NLS-1$
			retVal = getNotesSession().getDatabase(server, path);
		} catch (NotesException e) {
			getLogger().printStackTrace(CLASS_NAME, "getDatabase", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "getDatabase"); //$NON-NLS-1$
		}
		return retVal;
	}
		
	/**
	 * retVal is never changed, so this always returns true. Whether creation succeeded and what
	 * the version check found are only logged.
	 */
	public boolean doFeedsStartupCheck() {
		boolean retVal = true;
		try {
			getLogger().logTraceEnter(CLASS_NAME, "doFeedsStartupCheck");	 //$NON-NLS-1$

			if (!checkForFeedsDB("", NotesKeys.DATABASE_NAME_FEED_CONTENT)) { //$NON-NLS-1$
				if (getLogger().isLoggable(Level.FINEST)) {
					Object[] messageParams = new Object[] { NotesKeys.DATABASE_NAME_FEED_CONTENT };
					getLogger().logFinest(CLASS_NAME, "doFeedsStartupCheck", "Unable to find feed content DB {0}", messageParams); //$NON-NLS-1$ //$NON-NLS-2$
				}

				if (!createFeedsDB()) {
					Object[] messageParams = new Object[] { NotesKeys.DATABASE_NAME_FEED_CONTENT };
					getLogger().logFinest(CLASS_NAME, "getNotesAdapter","Unable to create feeds DB {0}", messageParams); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				// The result of the version check is ignored here; a version mismatch leads to no
				// further action.
				checkFeedsDBVersion();
			}
		} catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "doFeedsStartupCheck", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "doFeedsStartupCheck"); //$NON-NLS-1$
		}
		return retVal;
	}

	/**
	 * Returns true only when both build strings exist and are equal. A missing string, a
	 * difference in either direction, or an exception all give false; the branches differ only in
	 * what they log.
	 */
	public boolean checkFeedsDBVersion() {
		boolean retVal = true;
		String ntfBuildNumber = null;
		String dbBuildNumber = null;
		
		try {
			getLogger().logTraceEnter(CLASS_NAME, "checkDBVersion");			 //$NON-NLS-1$
			
			ntfBuildNumber = getDBVersion("", NotesKeys.TEMPLATE_NAME_FEED_CONTENT);			 //$NON-NLS-1$
			dbBuildNumber = getDBVersion("", NotesKeys.DATABASE_NAME_FEED_CONTENT);			 //$NON-NLS-1$
			
			if (dbBuildNumber == null) {
				if (getLogger().isLoggable(Level.FINEST)) {
					getLogger().logFinest(CLASS_NAME, "checkFeedsDBVersion", "Feeds db does not contain a version element", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
				retVal = false;
			} else {
				if (ntfBuildNumber == null) {
					retVal = false;
				} else {
					// String.compareTo compares the characters in order, not the numbers, so "10"
					// counts as lower than "9".
					if (ntfBuildNumber.compareTo(dbBuildNumber) == 0) {
						if (getLogger().isLoggable(Level.FINEST)) {
							getLogger().logFinest(CLASS_NAME, "checkFeedsDBVersion", "Feeds DB and template are at the same version", null); //$NON-NLS-1$ //$NON-NLS-2$
						}
					} else {
						if (ntfBuildNumber.compareTo(dbBuildNumber) > 0) {
							if (getLogger().isLoggable(Level.FINEST)) {
								Object[] messageParams = new Object[] { ntfBuildNumber, dbBuildNumber};
								getLogger().logFinest(CLASS_NAME, "checkFeedsDBVersion", "Template version {0} is greater than the feeds db version {1}", messageParams); //$NON-NLS-1$ //$NON-NLS-2$
							}
							retVal = false;
						} else {
							// DB version is higher than the template version
							retVal = false;
						}
					}
				}
			}
		} catch (Exception e) {
			retVal = false;
			getLogger().printStackTrace(CLASS_NAME, "checkDBVersion", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "checkDBVersion"); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/**
	 * Creates the database on the local server from the template, with design inheritance turned
	 * on.
	 */
	public boolean createFeedsDB() {
		boolean retVal = false;

		try {
			getLogger().logTraceEnter(CLASS_NAME, "createFeedsDB"); //$NON-NLS-1$
				
			// Create the feeds database from the local feeds template
			retVal = createDBFromTemplate("", NotesKeys.TEMPLATE_NAME_FEED_CONTENT, NotesKeys.DATABASE_NAME_FEED_CONTENT, true); //$NON-NLS-1$
			
		} catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "createFeedsDB", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "createFeedsDB"); //$NON-NLS-1$
		}
		return retVal;
	}

	/**
	 * Walks the server's database directory and compares path with each database's file name,
	 * ignoring case.
	 */
	public boolean checkForFeedsDB(String server, String path) {
		
		boolean retVal = false;
		DbDirectory dbDir = null;
		Database currentDb = null;
		
		try {
			getLogger().logTraceEnter(CLASS_NAME, "checkForFeedsDB"); //$NON-NLS-1$
			dbDir = getNotesSession().getDbDirectory(server);

			//Look for the Offline Content database:
			currentDb = dbDir.getFirstDatabase(DbDirectory.DATABASE);
			// An empty directory returns false; the finally block still logs the trace exit.
			if (currentDb == null) {
				return retVal; // no databases in the directory
			}

			//First make sure the first DB isn't the one we're looking for
			if (currentDb.getFileName().equalsIgnoreCase(path)) {
				retVal = true;
			} else {
				// getNextDatabase continues after the database returned by getFirstDatabase, which
				// is why that first one is checked separately above.
				for (currentDb = dbDir.getNextDatabase(); currentDb != null; currentDb = dbDir.getNextDatabase()) {
					if (currentDb.getFileName().equalsIgnoreCase(path)) {
						retVal = true;
						break;
					}
				}
			}

		} catch (Exception e) {
			retVal = false;
			getLogger().printStackTrace(CLASS_NAME, "checkForFeedsDB", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "checkForFeedsDB"); //$NON-NLS-1$
		}
		return retVal;
	}
	
	/**
	 * Returns the version item's string from the first note that has it, or null when there are no
	 * notes, no note has the item, or any call fails, including when getDatabase returned null.
	 */
	public String getDBVersion(String server, String path) {
		String retVal = null;
		Database db = null;
		NoteCollection templateNoteCollection = null;
		String noteId = null;
		Document doc = null;

		
		try {
			getLogger().logTraceEnter(CLASS_NAME, "getDBVersion"); //$NON-NLS-1$
			
			db = getDatabase(server, path);
			
			//Create a collection
			templateNoteCollection = db.createNoteCollection(false);
			templateNoteCollection.setSelectSharedFields(true);
			templateNoteCollection.buildCollection();
			
			if (templateNoteCollection.getCount() > 0) {
				//Get the design note id
				noteId = templateNoteCollection.getFirstNoteID();
				doc = db.getDocumentByID(noteId);

				//If $TemplateBuild not present - find the next DESIGN document 
				if (!doc.hasItem(NotesKeys.DATABASE_VERSION_FIELD)) {
					// Walks forward from the first ID; getNextNoteID returns null after the last
					// note, which ends the search with a null result.
					String currentNoteId = noteId;
					do {
						currentNoteId = templateNoteCollection.getNextNoteID(currentNoteId);
						if (currentNoteId == null) {
							return retVal; // no note carries a version
						}
						doc = db.getDocumentByID(currentNoteId);
					} while (!doc.hasItem(NotesKeys.DATABASE_VERSION_FIELD));
				}
								
				retVal = doc.getItemValueString(NotesKeys.DATABASE_VERSION_FIELD); //$NON-NLS-1$
			}
			
		} catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "getDBVersion", e); //$NON-NLS-1$
		} finally {
			getLogger().logTraceExit(CLASS_NAME, "getDBVersion"); //$NON-NLS-1$
		}
		return retVal;
	}

	/**
	 * Returns false after logging an error when the template handle is null, when creation returns
	 * null, or when any call throws.
	 */
	public boolean createDBFromTemplate(String server, String templatePath, String dbPath, boolean inheritDesign) {
		boolean retVal = true;
		Database destinationDb = null;
		Database templateDb = null;
				
		try{		
			getLogger().logTraceEnter(CLASS_NAME, "createDBFromTemplate"); //$NON-NLS-1$
			
			// The template has to exist before a database can be created from it.
			templateDb = getDatabase(server, templatePath);
			if(templateDb == null){
				Object[] messageParams = new Object[] { templatePath, server };				
				getLogger().logError(CLASS_NAME, "createDBFromTemplate", NotesAdapterMessages.error_getting_db, messageParams);	 //$NON-NLS-1$
				retVal = false;
			}else{
				destinationDb = templateDb.createFromTemplate(server, dbPath, inheritDesign);
				if (destinationDb != null) {
					// The same title is set whatever dbPath was asked for.
					destinationDb.setTitle("Offline Feed Content"); //$NON-NLS-1$
				}else{
					Object[] messageParams = new Object[] { dbPath, templatePath };
					getLogger().logError(CLASS_NAME, "createDBFromTemplate", NotesAdapterMessages.error_creating_db_from_template, messageParams);	 //$NON-NLS-1$
					retVal = false;
				}				
			}
		}catch (Exception e) {
			getLogger().printStackTrace(CLASS_NAME, "createDBFromTemplate", e); //$NON-NLS-1$
			retVal = false;
		}
		finally{
			getLogger().logTraceExit(CLASS_NAME, "createDBFromTemplate"); //$NON-NLS-1$
		}

		return retVal;
	}

}
