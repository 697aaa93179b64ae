/*
 * Declares an empty class with no fields or methods.
 */
package com.ibm.rcp.feedreader.notes.providers.notesadapter;

public class SessionManager {

}
