/*
 * Stand-in for lotus.domino.NoteCollection of the local document-database client, which can't be
 * had here: the ids of a database's selected notes, in the order of their text.
 */
package lotus.domino;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

public class NoteCollection {

	private final Properties _notes;

	private final boolean _selectAllNotes;

	private boolean _selectSharedFields = false;

	private List<String> _noteIds = new ArrayList<String>();

	NoteCollection(Properties notes, boolean selectAllNotes) {
		_notes = notes;
		_selectAllNotes = selectAllNotes;
	}

	public void setSelectSharedFields(boolean selectSharedFields) {
		_selectSharedFields = selectSharedFields;
	}

	public void buildCollection() {
		TreeSet<String> noteIds = new TreeSet<String>();
		for (String key : _notes.stringPropertyNames()) {
			int dot = key.indexOf('.');
			if (dot > 0) {
				noteIds.add(key.substring(0, dot));
			}
		}
		_noteIds = new ArrayList<String>();
		for (String noteId : noteIds) {
			boolean sharedField = "sharedfield".equals(_notes.getProperty(noteId + ".$Class")); //$NON-NLS-1$ //$NON-NLS-2$
			if (_selectAllNotes || (_selectSharedFields && sharedField)) {
				_noteIds.add(noteId);
			}
		}
	}

	public int getCount() {
		return _noteIds.size();
	}

	/**
	 * Null when the collection is empty.
	 */
	public String getFirstNoteID() {
		return _noteIds.isEmpty() ? null : _noteIds.get(0);
	}

	/**
	 * Null after the last note.
	 */
	public String getNextNoteID(String noteId) {
		int next = _noteIds.indexOf(noteId) + 1;
		return next > 0 && next < _noteIds.size() ? _noteIds.get(next) : null;
	}
}
