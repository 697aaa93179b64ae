/*
 * Stand-in for lotus.domino.Database of the local document-database client, which can't be had
 * here. A database is one java.util.Properties file: its title under $Title and each note's items
 * as NOTEID.ITEM=value, the item $Class naming the note's class (sharedfield for a shared field).
 */
package lotus.domino;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Database {

	private final Session _session;

	private final File _file;

	private boolean _open;

	Database(Session session, File file) {
		_session = session;
		_file = file;
		_open = file.isFile();
	}

	public boolean isOpen() {
		return _open;
	}

	public boolean open() {
		_open = _file.isFile();
		return _open;
	}

	public String getFileName() {
		return _file.getName();
	}

	public void setTitle(String title) throws NotesException {
		Properties notes = load();
		notes.setProperty("$Title", title); //$NON-NLS-1$
		store(notes);
	}

	public NoteCollection createNoteCollection(boolean selectAllNotes) throws NotesException {
		return new NoteCollection(load(), selectAllNotes);
	}

	public Document getDocumentByID(String noteId) throws NotesException {
		return new Document(load(), noteId);
	}

	/**
	 * Writes a new database at path holding all of this template's notes, and returns it open.
	 * Design inheritance is not kept.
	 */
	public Database createFromTemplate(String server, String path, boolean inheritDesign) throws NotesException {
		Database created = _session.getDatabase(server, path);
		if (!_open || created._file.exists()) {
			throw new NotesException("Unable to create " + path + " from " + getFileName()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		created.store(load());
		created.open();
		return created;
	}

	private Properties load() throws NotesException {
		Properties notes = new Properties();
		try (InputStream in = new FileInputStream(_file)) {
			notes.load(in);
		} catch (IOException e) {
			throw new NotesException("Unable to read " + _file + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return notes;
	}

	private void store(Properties notes) throws NotesException {
		try (OutputStream out = new FileOutputStream(_file)) {
			notes.store(out, null);
		} catch (IOException e) {
			throw new NotesException("Unable to write " + _file + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
