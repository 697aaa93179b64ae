package com.ibm.rcp.feedreader.notes.providers.notesadapter;

import org.eclipse.osgi.util.NLS;

public class NotesAdapterMessages extends NLS {

	//--------- lang code ---------------------------------//
	
	// The package prefix of the bundle being used.
	private static final String BUNDLE_PACKAGE = NotesAdapterMessages.class.getPackage().getName() + "."; //$NON-NLS-1$
	
	// The file name of the bundle being used.
	private static final String BUNDLE_FILENAME = "notesadaptermessages"; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = BUNDLE_PACKAGE + BUNDLE_FILENAME;
	
	static {
		// Fills each public static String field below from the bundle whose key has the same name,
		// so renaming a field requires renaming its key too.
		NLS.initializeMessages(BUNDLE_NAME, NotesAdapterMessages.class);
	}
	
	//--------- messages ---------------------------------//
	
	public static String error_creating_db_from_template;
	public static String error_getting_db;	
}
