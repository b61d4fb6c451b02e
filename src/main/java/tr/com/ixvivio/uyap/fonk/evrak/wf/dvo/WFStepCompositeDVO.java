/*
 * Presents one workflow together with one of its steps as a single object. Workflow-level getters
 * read from the held WFDVO, and step-level getters read from the held WFStepDVO. Nothing is
 * copied, so each call returns whatever the wrapped object returns at that moment.
 */
package tr.com.ixvivio.uyap.fonk.evrak.wf.dvo;

import tr.com.ixvivio.uyap.system.commons.BaseDVO;

public class WFStepCompositeDVO extends BaseDVO
{
    /**
     * Source for every workflow-level getter from getAfterFinishOp through getWfID; if it is null,
     * each of those getters throws NullPointerException.
     */
    WFDVO wfdvo;
    /**
     * Source for the step-level getters from getIsAkisinaDahil onward, including getStepStatus; if
     * it is null, those getters throw NullPointerException.
     */
    WFStepDVO wfstepdvo;

    /**
     * Stores both references as given, without checks, so later changes to either object show
     * through this wrapper.
     */
    public WFStepCompositeDVO(WFDVO wfdvo, WFStepDVO wfstepdvo)
    {
        this.wfdvo = wfdvo;
        this.wfstepdvo = wfstepdvo;
    }

    /**
     * Always returns zero and never touches the errors list, whatever the wrapped objects hold.
     */
    public int checkFields(java.util.ArrayList errors)
    {
        return 0;
    }

    public String getAfterFinishOp()
    {
        return wfdvo.getAfterFinishOp();
    }

    public java.util.List getAnnotations()
    {
        return wfdvo.getAnnotations();
    }

    public String getCreateBirimAdi()
    {
        return wfdvo.getCreateBirimAdi();
    }

    public String getCreateBirimId()
    {
        return wfdvo.getCreateBirimId();
    }

    public java.sql.Timestamp getCreatedAt()
    {
        return wfdvo.getCreatedAt();
    }

    public String getCreatePersonelAdi()
    {
        return wfdvo.getCreatePersonelAdi();
    }

    public String getCreatePersonelId()
    {
        return wfdvo.getCreatePersonelId();
    }

    public String getCreateRolId()
    {
        return wfdvo.getCreateRolId();
    }

    public String getDescription()
    {
        return wfdvo.getDescription();
    }

    public String getDosyaNo()
    {
        return wfdvo.getDosyaNo();
    }

    public java.math.BigDecimal getGgEvrakId()
    {
        return wfdvo.getGgEvrakId();
    }

    public String getName()
    {
        return wfdvo.getName();
    }

    public java.math.BigDecimal getPreviousWFId()
    {
        return wfdvo.getPreviousWFId();
    }

    public String getPriority()
    {
        return wfdvo.getPriority();
    }

    public String getStartBirimAdi()
    {
        return wfdvo.getStartBirimAdi();
    }

    public String getStartBirimId()
    {
        return wfdvo.getStartBirimId();
    }

    public java.sql.Timestamp getStartedAt()
    {
        return wfdvo.getStartedAt();
    }

    public String getStartPersonelAdi()
    {
        return wfdvo.getStartPersonelAdi();
    }

    public String getStartPersonelId()
    {
        return wfdvo.getStartPersonelId();
    }

    public String getStartRolId()
    {
        return wfdvo.getStartRolId();
    }

    /**
     * Returns the workflow's status; the wrapped step's own status is read through getStepStatus.
     */
    public String getStatus()
    {
        return wfdvo.getStatus();
    }

    public java.math.BigDecimal getTemplateWfID()
    {
        return wfdvo.getTemplateWfID();
    }

    public String getTip()
    {
        return wfdvo.getTip();
    }

    public java.math.BigDecimal getWfID()
    {
        return wfdvo.getWfID();
    }

    /**
     * From here down, every value comes from the step object rather than the workflow.
     */
    public boolean getIsAkisinaDahil()
    {
        return wfstepdvo.getIsAkisinaDahil();
    }

    public String getOncekiAdimBirimAdi()
    {
        return wfstepdvo.getOncekiAdimBirimAdi();
    }

    public String getOncekiAdimPersonelAdi()
    {
        return wfstepdvo.getOncekiAdimPersonelAdi();
    }

    public WFStepDVO.AssignmentInfo getOwnerPersonel()
    {
        return wfstepdvo.getOwnerPersonel();
    }

    public Integer getParentWfStepId()
    {
        return wfstepdvo.getParentWfStepId();
    }

    public Integer getReplacedBy()
    {
        return wfstepdvo.getReplacedBy();
    }

    public long getTimeoutMinutes()
    {
        return wfstepdvo.getTimeoutMinutes();
    }

    public String getWfStepClass()
    {
        return wfstepdvo.getWfStepClass();
    }

    public Integer getWfStepId()
    {
        return wfstepdvo.getWfStepId();
    }

    public boolean isAutoApprove()
    {
        return wfstepdvo.isAutoApprove();
    }

    public boolean isSigner()
    {
        return wfstepdvo.isSigner();
    }

    /**
     * Uses a separate name because getStatus already returns the workflow's status; this one
     * returns wfstepdvo.getStatus().
     */
    public String getStepStatus()
    {
        return wfstepdvo.getStatus();
    }

}
