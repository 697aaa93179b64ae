/*
 * Stand-in for lotus.domino.Session, a session of the local document-database client, which can't
 * be had here. It works on one data folder; the server "" is this machine and there is no other.
 */
package lotus.domino;

import java.io.File;

public class Session {

	private final File _folder;

	private boolean _recycled = false;

	Session(File folder) {
		_folder = folder;
	}

	/**
	 * The database at path, relative to the data folder; it is open when its file is there.
	 */
	public Database getDatabase(String server, String path) throws NotesException {
		checkServer(server);
		return new Database(this, new File(_folder, path));
	}

	public DbDirectory getDbDirectory(String server) throws NotesException {
		checkServer(server);
		return new DbDirectory(this, _folder);
	}

	/**
	 * After this, every call on the session throws NotesException.
	 */
	public void recycle() {
		_recycled = true;
	}

	private void checkServer(String server) throws NotesException {
		if (_recycled) {
			throw new NotesException("The session has been recycled"); //$NON-NLS-1$
		}
		if (!"".equals(server)) { //$NON-NLS-1$
			throw new NotesException("Server " + server + " can't be reached"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
