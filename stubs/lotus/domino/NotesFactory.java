/*
 * Stand-in for lotus.domino.NotesFactory, the entry of the local document-database client, which
 * can't be had here. Its sessions work on the data folder named by the system property notes.data
 * (default notesdata, relative to the working folder).
 */
package lotus.domino;

import java.io.File;

public class NotesFactory {

	public static Session createSessionWithFullAccess() throws NotesException {
		File folder = new File(System.getProperty("notes.data", "notesdata")); //$NON-NLS-1$ //$NON-NLS-2$
		if (!folder.isDirectory()) {
			throw new NotesException("No data folder " + folder.getAbsolutePath()); //$NON-NLS-1$
		}
		return new Session(folder);
	}
}
