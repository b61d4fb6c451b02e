/*
 * Carries one workflow record as plain fields: its own id and links to other workflows, the
 * creating and starting unit, person and role, timestamps, status, priority, and the list of
 * steps. Every accessor reads or writes its field directly, with no conversion or checking, so any
 * value, null included, is kept exactly as given. checkFields ignores its argument and returns 0.
 * clone adds nothing of its own and defers entirely to the parent class.
 */
package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import tr.com.ixvivio.uyap.system.commons.BaseDVO;

/**
 * Is akisi (workflow) bilgileri; adimlari steps listesinde WFStepDVO olarak tasinir.
 */
public class WFDVO extends BaseDVO implements Cloneable {

	private String afterFinishOp;
	/**
	 * Raw List, so this class does not fix what type its elements have.
	 */
	private List annotations;
	private String createBirimAdi;
	private String createBirimId;
	private Timestamp createdAt;
	private String createPersonelAdi;
	private String createPersonelId;
	private String createRolId;
	private String description;
	private String dosyaNo;
	/**
	 * Ties the workflow to an evrak by its BigDecimal id; nothing here checks that the id exists.
	 */
	private BigDecimal ggEvrakId;
	private String name;
	/**
	 * Id of another workflow, like templateWfID below; both stay null until set.
	 */
	private BigDecimal previousWFId;
	private String priority;
	private String startBirimAdi;
	private String startBirimId;
	/**
	 * Kept separately from createdAt, so a workflow can be created without being started, leaving
	 * this null.
	 */
	private Timestamp startedAt;
	private String startPersonelAdi;
	private String startPersonelId;
	private String startRolId;
	private String status;
	private BigDecimal templateWfID;
	private String tip;
	private BigDecimal wfID;
	/**
	 * Raw List: nothing enforces that elements are WFStepDVO, so readers must cast each element
	 * and can hit a ClassCastException on a wrong type.
	 */
	private List steps;

	/**
	 * errorList is never touched and 0 is returned, so a caller that treats 0 as no errors accepts
	 * any combination of field values.
	 */
	public int checkFields(ArrayList errorList) {
		return 0;
	}

	public String getAfterFinishOp() {
		return afterFinishOp;
	}

	public void setAfterFinishOp(String afterFinishOp) {
		this.afterFinishOp = afterFinishOp;
	}

	public List getAnnotations() {
		return annotations;
	}

	public void setAnnotations(List annotations) {
		this.annotations = annotations;
	}

	public String getCreateBirimAdi() {
		return createBirimAdi;
	}

	public void setCreateBirimAdi(String createBirimAdi) {
		this.createBirimAdi = createBirimAdi;
	}

	public String getCreateBirimId() {
		return createBirimId;
	}

	public void setCreateBirimId(String createBirimId) {
		this.createBirimId = createBirimId;
	}

	public Timestamp getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Timestamp createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatePersonelAdi() {
		return createPersonelAdi;
	}

	public void setCreatePersonelAdi(String createPersonelAdi) {
		this.createPersonelAdi = createPersonelAdi;
	}

	public String getCreatePersonelId() {
		return createPersonelId;
	}

	public void setCreatePersonelId(String createPersonelId) {
		this.createPersonelId = createPersonelId;
	}

	public String getCreateRolId() {
		return createRolId;
	}

	public void setCreateRolId(String createRolId) {
		this.createRolId = createRolId;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDosyaNo() {
		return dosyaNo;
	}

	public void setDosyaNo(String dosyaNo) {
		this.dosyaNo = dosyaNo;
	}

	public BigDecimal getGgEvrakId() {
		return ggEvrakId;
	}

	public void setGgEvrakId(BigDecimal ggEvrakId) {
		this.ggEvrakId = ggEvrakId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getPreviousWFId() {
		return previousWFId;
	}

	public void setPreviousWFId(BigDecimal previousWFId) {
		this.previousWFId = previousWFId;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getStartBirimAdi() {
		return startBirimAdi;
	}

	public void setStartBirimAdi(String startBirimAdi) {
		this.startBirimAdi = startBirimAdi;
	}

	public String getStartBirimId() {
		return startBirimId;
	}

	public void setStartBirimId(String startBirimId) {
		this.startBirimId = startBirimId;
	}

	public Timestamp getStartedAt() {
		return startedAt;
	}

	public void setStartedAt(Timestamp startedAt) {
		this.startedAt = startedAt;
	}

	public String getStartPersonelAdi() {
		return startPersonelAdi;
	}

	public void setStartPersonelAdi(String startPersonelAdi) {
		this.startPersonelAdi = startPersonelAdi;
	}

	public String getStartPersonelId() {
		return startPersonelId;
	}

	public void setStartPersonelId(String startPersonelId) {
		this.startPersonelId = startPersonelId;
	}

	public String getStartRolId() {
		return startRolId;
	}

	public void setStartRolId(String startRolId) {
		this.startRolId = startRolId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public BigDecimal getTemplateWfID() {
		return templateWfID;
	}

	public void setTemplateWfID(BigDecimal templateWfID) {
		this.templateWfID = templateWfID;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public BigDecimal getWfID() {
		return wfID;
	}

	public void setWfID(BigDecimal wfID) {
		this.wfID = wfID;
	}

	/**
	 * Returns the stored list itself, so adding or removing steps through it changes this DVO.
	 */
	public List getSteps() {
		return steps;
	}

	/**
	 * Keeps the caller's list reference, so later edits the caller makes to that list also show
	 * here.
	 */
	public void setSteps(List steps) {
		this.steps = steps;
	}

	/**
	 * The result is whatever the parent class's clone gives; this method does no extra copying of
	 * the list or Timestamp fields.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
