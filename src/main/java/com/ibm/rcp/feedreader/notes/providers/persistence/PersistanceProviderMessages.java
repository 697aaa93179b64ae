package com.ibm.rcp.feedreader.notes.providers.persistence;

import org.eclipse.osgi.util.NLS;

public class PersistanceProviderMessages extends NLS {

	//--------- lang code ---------------------------------//
	
	// The package prefix of the bundle being used.
	private static final String BUNDLE_PACKAGE = PersistanceProviderMessages.class.getPackage().getName() + "."; //$NON-NLS-1$
	
	// The file name of the bundle being used.
	private static final String BUNDLE_FILENAME = "persistenceprovidermessages"; //$NON-NLS-1$
	
	private static final String BUNDLE_NAME = BUNDLE_PACKAGE + BUNDLE_FILENAME;
	
	static {
		// Loads the bundle named from this package plus "persistenceprovidermessages" and assigns
		// each public static String field from the key with the same name.
		NLS.initializeMessages(BUNDLE_NAME, PersistanceProviderMessages.class);
	}
	
	//--------- messages ---------------------------------//
	
	/**
	 * error_opening_db is formatted in NotesAdapter with parameters {path, server}, in that order.
	 */
	public static String error_opening_db;
	public static String error_creating_feed_subscription;	
	public static String error_creating_feed_item;	
}
