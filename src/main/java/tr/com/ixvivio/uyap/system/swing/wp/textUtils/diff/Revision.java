package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * One entry of the change list that DiffPanel shows: the Diff an author made and where it stands
 * in the compared document. The author index selects the color.
 */
public class Revision {
	String author;
	int position;
	Diff diff;
	int authorIndex;

	public Revision(String author, int position, Diff diff, int authorIndex) {
		this.author = author;
		this.position = position;
		this.diff = diff;
		this.authorIndex = authorIndex;
	}

	public String getAuthor() {
		return author;
	}

	public int getPosition() {
		return position;
	}

	public Diff getDiff() {
		return diff;
	}

	public DiffOperation getOperation() {
		return diff.getOperation();
	}

	public String getText() {
		return diff.getText();
	}

	public int getAuthorIndex() {
		return authorIndex;
	}
}
