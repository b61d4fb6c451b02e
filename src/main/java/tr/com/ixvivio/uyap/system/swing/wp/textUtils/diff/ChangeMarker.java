/*
 * Marks the span of deleted text that stays in the document, so later version passes can step over
 * it; markers sort by starting offset.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

class ChangeMarker implements Comparable {

	int position;
	int length;
	/**
	 * NEW during the pass that made it, UNADDED from the end of that pass, and ADDED once a
	 * segment has stepped over it.
	 */
	MarkerState state;
@SuppressWarnings("unused")
	final
	DiffPresenter owner;
	
	public ChangeMarker(DiffPresenter owner, int position, int length) {
		this.owner = owner;
		this.position = position;
		this.length = length;
		this.state = MarkerState.NEW;
	}

	public void setState(final MarkerState state) {
		this.state = state;
	}

	public int comparePosition(ChangeMarker other) {
		return position - other.position;
	}
	/**
	 * position a göre karşılaştırmayı yapar
	 */
	@Override
	public int compareTo(Object o) {
		return this.comparePosition((ChangeMarker)o);
	}

}
