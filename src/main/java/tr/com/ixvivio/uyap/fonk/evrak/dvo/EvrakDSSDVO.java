package tr.com.ixvivio.uyap.fonk.evrak.dvo;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakCopyUtil;
import tr.com.ixvivio.uyap.fonk.evrak.util.dvo.EvrakDateUtil;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;
import tr.com.ixvivio.uyap.system.commons.DVOList;

public class EvrakDSSDVO extends BaseDVO {

	/**
	 * Copies content, annotation, id, mime type, path and flags only. Version, status, size, the
	 * sign list, lock fields, the delete flag and the annotation cache keep their defaults in the
	 * copy, for example version -1, status -1 and size 0.
	 */
	protected Object clone() throws CloneNotSupportedException {
		EvrakDSSDVO aEvrakDSS = new EvrakDSSDVO();
		aEvrakDSS.setContent(EvrakCopyUtil.copy(this.getContent()));
		aEvrakDSS.setAnnotation(EvrakCopyUtil.copy(this.getAnnotation()));
		aEvrakDSS.setDssID(EvrakCopyUtil.copyString(this.getDssID()));
		aEvrakDSS.setMimeType(EvrakCopyUtil.copyString(this.getMimeType()));
		aEvrakDSS.setPath(EvrakCopyUtil.copyString(this.getPath()));
		aEvrakDSS.setOperationsDoneOnContent(operationFlags);
		return aEvrakDSS;
	}

	@Override
	public int checkFields(ArrayList list) {
		return 0;
	}

	private byte[] content;

	private byte[] annotation;

	private String mimeType;

	private String dssId;

	/**
	 * Version and status start at -1 until they are set.
	 */
	private int version = -1;

	private DVOList signAndCertList = null;

	private int size = 0;

	private int status = -1;

	private boolean deletePreviousSignsBeforeAddingNewSignature;

	/**
	 * Icerik uzerinde yapilan islemler ondalik basamaklarda tutulur:
	 * birler basamagi 1 ise yeni versiyon olusturulmus,
	 * onlar basamagi dolu ise imzalanmis,
	 * yuzler basamagi dolu ise annotation degismistir.
	 */
	private int operationFlags = 0;

	

	/**
	 * Transient, so the path is lost when the object is serialized and reads back as null, not "".
	 */
	private transient String filePath = "";

	private transient ArrayList annotationsAsList;
	
	private String lockedBy;
	
	private String lockedDate;

	/**
	 * @return the annotation
	 */
	public byte[] getAnnotation() {
		return annotation;
	}

	/**
	 * @return the content
	 */
	public byte[] getContent() {
		return content;
	}

	public String getMimeType() {
		return mimeType;
	}

	/**
	 * @param annotation
	 *            the annotation to set
	 */
	public void setAnnotation(byte[] annotation) {
		this.annotation = annotation;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public String getDssID() {
		return dssId;
	}

	public void setDssID(String dokimanID) {
		this.dssId = dokimanID;
	}

	/**
	 * @return Returns the newVersionCreated.
	 */
	public boolean isNewVersionCreated() {
		// Tests the units digit. For example 111 gives true and 110 gives false.
		if (operationFlags % 10 == 1)
			return true;
		return false;
	}

	/**
	 * Marks that a new version was created.
	 */
	public void setNewVersionCreated() {
		if (operationFlags % 10 == 1) // zaten setli
			return;
		// Incrementing turns a units digit of 0 into 1. The tens and hundreds digits are left
		// untouched.
		operationFlags++;
	}

	/**
	 * @return Returns the filePath.
	 */
	public String getPath() {
		return filePath;
	}

	/**
	 * @param filePath
	 *            The filePath to set.
	 */
	public void setPath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * @return the signAndCertList
	 */
	public DVOList getSignAndCertificateList() {
		return signAndCertList;
	}

	/**
	 * @param aSignAndCertList
	 *            the signAndCertList to set
	 */
	public void setSignAndCertificateList(DVOList aSignAndCertList) {
		this.signAndCertList = aSignAndCertList;
	}

	public void addSignToDocument(EvrakSignDVO aEvrakSignDVO) {
		if (signAndCertList == null)
			signAndCertList = new DVOList();
		signAndCertList.addDVO(aEvrakSignDVO);
	}

	public void setSigned() {
		// A non-zero tens digit means signed. For example 1 becomes 11, and calling again on 11
		// leaves it unchanged.
		if (operationFlags % 100 > 9)
			return;
		operationFlags += 10;
	}

	public boolean isSigned() {

		if (operationFlags % 100 > 9) {
			return true;
		}
		return false;
	}

	public boolean isAnnotationChanged() {
		// A non-zero hundreds digit means the annotation changed. For example 100 % 1000 = 100,
		// which is greater than 99.
		if (operationFlags % 1000 > 99) {
			return true;
		}
		return false;
	}

	public void setAnnotationChanged() {
		if (operationFlags % 1000 > 99) // zaten setli
			return;
		this.operationFlags += 100;
	}

	public EvrakSignDVO getLastSign() {
		if (signAndCertList == null)
			return null;
		// addSignToDocument appends, so the last element is the most recently added signature.
		int size = signAndCertList.getSize();
		if (size == 0)
			return null;
		return (EvrakSignDVO) signAndCertList.getDVO(size - 1);

	}

	public List getAnnotationList() {
		// The list is parsed once and cached. Later setAnnotation calls do not refresh it. The
		// cache is transient, so it is parsed again after deserialization.
		if (annotationsAsList == null) {
			if (getAnnotation() == null)
				annotationsAsList = new ArrayList();
			else
				annotationsAsList = (ArrayList) createAnnotationXStream()
						.fromXML(new String(getAnnotation()));

		}
		return annotationsAsList;
	}

	private static XStream createAnnotationXStream() {
		// Starts from no allowed types, then allows null, primitives, arrays, the listed value
		// types, java.util and the tr.com.ixvivio.uyap hierarchy. Any other class in the XML is
		// refused.
		XStream xstream = new XStream();
		xstream.addPermission(NoTypePermission.NONE);
		xstream.addPermission(NullPermission.NULL);
		xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xstream.addPermission(ArrayTypePermission.ARRAYS);
		xstream.allowTypes(new Class[] { String.class, java.math.BigDecimal.class,
				java.math.BigInteger.class, Timestamp.class });
		xstream.allowTypesByWildcard(new String[] { "java.util.*",
				"tr.com.ixvivio.uyap.**" });
		return xstream;
	}

	/**
	 * @param version the version to set
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * @return the version
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * @param newvals
	 *            the operationsDoneOnContent to set
	 */
	public void setOperationsDoneOnContent(int newvals) {
		this.operationFlags = newvals;
	}

	/**
	 * content uzunlugu.
	 */
	public int getContentSizeInByte() {
		// A size of 0 is treated as unknown and is filled from the content length once. Later
		// content changes are not reflected until setContentSizeInByte(0) is called.
		if (size == 0 && getContent() != null)
			size = getContent().length;
		return size;
	}
	
	public void setContentSizeInByte(int sizeInByte) {
		size=sizeInByte;
	}

	public Timestamp getLockedDate() {
		return EvrakDateUtil.toTimestamp(lockedDate,true);
	}
	public void setLockedDate(Timestamp newDate) {
	      this.lockedDate = EvrakDateUtil.toDateString(newDate,true);
	}

	public String getLockedBy() {
		return lockedBy;
	}

	public void setLockedBy(String lockedBy) {
		this.lockedBy = lockedBy;
	}
	/**
	 * @return the status
	 */
	public int getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	/**
	 * @return the deletePreviousSignsBeforeAddingNewSignature
	 */
	public boolean isDeletePreviousSignsBeforeAddingNewSignature() {
		return deletePreviousSignsBeforeAddingNewSignature;
	}
	public void setDeletePreviousSignsBeforeAddingNewSignature(
			boolean deletePreviousSignsBeforeAddingNewSignature) {
		this.deletePreviousSignsBeforeAddingNewSignature = deletePreviousSignsBeforeAddingNewSignature;
	}

}
