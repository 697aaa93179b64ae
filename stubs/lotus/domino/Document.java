/*
 * Stand-in for lotus.domino.Document of the local document-database client, which can't be had
 * here: the items of one note of a database.
 */
package lotus.domino;

import java.util.Properties;

public class Document {

	private final Properties _notes;

	private final String _noteId;

	Document(Properties notes, String noteId) {
		_notes = notes;
		_noteId = noteId;
	}

	public boolean hasItem(String name) {
		return _notes.containsKey(_noteId + "." + name); //$NON-NLS-1$
	}

	/**
	 * "" when the note has no such item.
	 */
	public String getItemValueString(String name) {
		return _notes.getProperty(_noteId + "." + name, ""); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
