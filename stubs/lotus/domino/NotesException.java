/*
 * Stand-in for lotus.domino.NotesException, the error of the local document-database client, which
 * can't be had here. Only what NotesAdapter uses.
 */
package lotus.domino;

public class NotesException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotesException(String text) {
		super(text);
	}
}
