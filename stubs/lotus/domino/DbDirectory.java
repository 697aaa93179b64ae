/*
 * Stand-in for lotus.domino.DbDirectory of the local document-database client, which can't be had
 * here: the .nsf files of the data folder, in name order.
 */
package lotus.domino;

import java.io.File;
import java.util.Arrays;
import java.util.Iterator;

public class DbDirectory {

	/**
	 * The type of the .nsf databases, the only type listed here.
	 */
	public static final int DATABASE = 0;

	private final Session _session;

	private final File _folder;

	private Iterator<File> _files = null;

	DbDirectory(Session session, File folder) {
		_session = session;
		_folder = folder;
	}

	public Database getFirstDatabase(int type) throws NotesException {
		File[] files = _folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".nsf")); //$NON-NLS-1$
		Arrays.sort(files);
		_files = Arrays.asList(files).iterator();
		return getNextDatabase();
	}

	/**
	 * Null after the last database.
	 */
	public Database getNextDatabase() throws NotesException {
		return _files.hasNext() ? _session.getDatabase("", _files.next().getName()) : null; //$NON-NLS-1$
	}
}
