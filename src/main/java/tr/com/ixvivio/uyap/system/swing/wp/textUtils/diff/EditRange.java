package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

/**
 * A deleted range kept, struck through, in the comparison document. status records whether the
 * current page pair's pass has already skipped it. Ranges sort by offset.
 */
public class EditRange implements Comparable {

    int offset;
    int length;
    EditStatus status;
    final DocumentDiffer differ;

    public EditRange(DocumentDiffer differ, int offset, int length) {
        this.differ = differ;
        this.offset = offset;
        this.length = length;
        this.status = EditStatus.NEW;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public void setStatus(EditStatus status) {
        this.status = status;
    }

    /**
     * Orders by offset only.
     */
    @Override
    public int compareTo(Object o) {
        return Integer.compare(offset, ((EditRange) o).offset);
    }
}
