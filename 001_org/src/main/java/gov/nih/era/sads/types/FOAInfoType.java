package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

/**
 * FOAInfoType Class.
 *
 * <p>Java class for FOAInfoType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 *
 * <pre>
 * &lt;complexType name="FOAInfoType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fundingOpportunityNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="phsOrgCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="optOutCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="isCombinedMechanism" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="programTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="directPhaseII" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="noticeTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="noticeTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="collaborativeTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="councilMeetingDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="agency" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="aidsRelatedCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="isComplex" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="projectPeriodExceptionFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="component" type="Component" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="projectCostExceptionFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="pageLimitExceptionFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="projectPeriodExcepLT5YFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="diversityFlag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="clinicalTrialCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="combinedActivityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="dmsPlan" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "FOAInfoType",
        propOrder = {
            "fundingOpportunityNumber",
            "activityCode",
            "phsOrgCode",
            "optOutCode",
            "isCombinedMechanism",
            "programTypeCode",
            "directPhaseII",
            "noticeTitle",
            "noticeTypeCode",
            "collaborativeTypeCode",
            "councilMeetingDate",
            "agency",
            "aidsRelatedCode",
            "isComplex",
            "projectPeriodExceptionFlag",
            "component",
            "projectCostExceptionFlag",
            "pageLimitExceptionFlag",
            "projectPeriodExcepLT5YFlag",
            "diversityFlag",
            "clinicalTrialCode",
            "combinedActivityCode",
            "dmsPlan"
        })
public class FOAInfoType {
    // All elements in this type are optional. Each String field is null unless set or present in
    // the XML.
    protected String fundingOpportunityNumber;
    // This activityCode is separate from combinedActivityCode. Nothing here keeps the two
    // consistent.
    protected String activityCode;

    /**
     * PHS Organization Code.
     */
    protected String phsOrgCode;

    /**
     * Opt Out Code.
     */
    protected String optOutCode;

    /**
     * Is it a combined mechanism PRIN.
     */
    protected Boolean isCombinedMechanism;

    /**
     * Program Type Code.
     */
    protected String programTypeCode;

    /**
     * Direct Phase II Code.
     */
    protected String directPhaseII;

    /**
     * Notice Title.
     */
    protected String noticeTitle;

    /**
     * Notice Type Code.
     */
    protected String noticeTypeCode;

    /**
     * Collaborative Type Code.
     */
    protected String collaborativeTypeCode;

    /**
     * Council Meeting Date as specified by the category.
     */
    protected String councilMeetingDate;

    /**
     * Component Agency.
     */
    protected String agency;

    /**
     * AIDS Related Code.
     */
    protected String aidsRelatedCode;

    /**
     * Is it a Complex PRIN.
     */
    protected Boolean isComplex;

    /**
     * Project Period Exception Flag.
     */
    protected String projectPeriodExceptionFlag;
    // nillable means the list may hold null entries. They come from elements marked xsi:nil, and a
    // null entry is written back the same way. Iterate with null checks.
    @XmlElement(nillable = true)
    protected List<Component> component;

    /**
     * Project Cost Exception Flag.
     */
    protected String projectCostExceptionFlag;

    /**
     * Page Limit Exception Flag.
     */
    protected String pageLimitExceptionFlag;

    /**
     * Project Period Exception Less than 5 Year Flag.
     */
    protected String projectPeriodExcepLT5YFlag;

    /**
     * Diversity Flag.
     */
    protected String diversityFlag;

    /**
     * Clinical Trial Code.
     */
    protected String clinicalTrialCode;

    /**
     * Combined Activity Code.
     */
    protected String combinedActivityCode;

    /**
     * Data Management and Sharing Plan.
     */
    protected String dmsPlan;

    /**
     * Gets the value of the fundingOpportunityNumber property.
     *
     * @return possible object is {@link String }
     */
    public String getFundingOpportunityNumber() {
        // The result can be null. This value is a free-form String with no format check.
        return fundingOpportunityNumber;
    }

    /**
     * Sets the value of the fundingOpportunityNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFundingOpportunityNumber(String value) {
        this.fundingOpportunityNumber = value;
    }

    /**
     * Gets the value of the activityCode property.
     *
     * @return possible object is {@link String }
     */
    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActivityCode(String value) {
        this.activityCode = value;
    }

    /**
     * Gets the value of the phsOrgCode property.
     *
     * @return possible object is {@link String }
     */
    public String getPhsOrgCode() {
        return phsOrgCode;
    }

    /**
     * Sets the value of the phsOrgCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPhsOrgCode(String value) {
        this.phsOrgCode = value;
    }

    /**
     * Gets the value of the optOutCode property.
     *
     * @return possible object is {@link String }
     */
    public String getOptOutCode() {
        return optOutCode;
    }

    /**
     * Sets the value of the optOutCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOptOutCode(String value) {
        this.optOutCode = value;
    }

    /**
     * Gets the value of the isCombinedMechanism property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsCombinedMechanism() {
        // This is a Boolean wrapper, so it can be null. Tools that follow JavaBeans rules only
        // treat the is prefix as a getter for a primitive boolean, so they may not see
        // isIsCombinedMechanism as a property.
        return isCombinedMechanism;
    }

    /**
     * Sets the value of the isCombinedMechanism property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsCombinedMechanism(Boolean value) {
        this.isCombinedMechanism = value;
    }

    /**
     * Gets the value of the programTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getProgramTypeCode() {
        return programTypeCode;
    }

    /**
     * Sets the value of the programTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProgramTypeCode(String value) {
        this.programTypeCode = value;
    }

    /**
     * Gets the value of the directPhaseII property.
     *
     * @return possible object is {@link String }
     */
    public String getDirectPhaseII() {
        return directPhaseII;
    }

    /**
     * Sets the value of the directPhaseII property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDirectPhaseII(String value) {
        this.directPhaseII = value;
    }

    /**
     * Gets the value of the noticeTitle property.
     *
     * @return possible object is {@link String }
     */
    public String getNoticeTitle() {
        return noticeTitle;
    }

    /**
     * Sets the value of the noticeTitle property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoticeTitle(String value) {
        this.noticeTitle = value;
    }

    /**
     * Gets the value of the noticeTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getNoticeTypeCode() {
        return noticeTypeCode;
    }

    /**
     * Sets the value of the noticeTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNoticeTypeCode(String value) {
        this.noticeTypeCode = value;
    }

    /**
     * Gets the value of the collaborativeTypeCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCollaborativeTypeCode() {
        return collaborativeTypeCode;
    }

    /**
     * Sets the value of the collaborativeTypeCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCollaborativeTypeCode(String value) {
        this.collaborativeTypeCode = value;
    }

    /**
     * Gets the value of the councilMeetingDate property.
     *
     * @return possible object is {@link String }
     */
    public String getCouncilMeetingDate() {
        // councilMeetingDate is a plain String. Nothing parses or checks it as a date, so the text
        // is passed through as received.
        return councilMeetingDate;
    }

    /**
     * Sets the value of the councilMeetingDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCouncilMeetingDate(String value) {
        // Any text is accepted here, including null.
        this.councilMeetingDate = value;
    }

    /**
     * Gets the value of the agency property.
     *
     * @return possible object is {@link String }
     */
    public String getAgency() {
        return agency;
    }

    /**
     * Sets the value of the agency property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAgency(String value) {
        this.agency = value;
    }

    /**
     * Gets the value of the aidsRelatedCode property.
     *
     * @return possible object is {@link String }
     */
    public String getAidsRelatedCode() {
        return aidsRelatedCode;
    }

    /**
     * Sets the value of the aidsRelatedCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAidsRelatedCode(String value) {
        this.aidsRelatedCode = value;
    }

    /**
     * Gets the value of the isComplex property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsComplex() {
        // The result can be null when the element is absent. Unboxing it directly throws
        // NullPointerException.
        return isComplex;
    }

    /**
     * Sets the value of the isComplex property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setIsComplex(Boolean value) {
        this.isComplex = value;
    }

    /**
     * Gets the value of the projectPeriodExceptionFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getProjectPeriodExceptionFlag() {
        // This and the other exception and diversity flags are Strings, not booleans. Their values
        // are whatever text was sent, and nothing here maps them to true or false.
        return projectPeriodExceptionFlag;
    }

    /**
     * Sets the value of the projectPeriodExceptionFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProjectPeriodExceptionFlag(String value) {
        this.projectPeriodExceptionFlag = value;
    }

    /**
     * Gets the value of the component property.
     */
    public List<Component> getComponent() {
        // The list is created on first access, so this getter never returns null. Since there is
        // no setter, replace the contents with clear() followed by addAll().
        if (component == null) {
            component = new ArrayList<Component>();
        }
        // The list returned is the live one. Entries added or removed through it are marshalled
        // with this object. component sits between projectPeriodExceptionFlag and
        // projectCostExceptionFlag in the sequence.
        return this.component;
    }

    /**
     * Gets the value of the projectCostExceptionFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getProjectCostExceptionFlag() {
        return projectCostExceptionFlag;
    }

    /**
     * Sets the value of the projectCostExceptionFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProjectCostExceptionFlag(String value) {
        this.projectCostExceptionFlag = value;
    }

    /**
     * Gets the value of the pageLimitExceptionFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getPageLimitExceptionFlag() {
        return pageLimitExceptionFlag;
    }

    /**
     * Sets the value of the pageLimitExceptionFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPageLimitExceptionFlag(String value) {
        this.pageLimitExceptionFlag = value;
    }

    /**
     * Gets the value of the projectPeriodExcepLT5YFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getProjectPeriodExcepLT5YFlag() {
        // Despite the LT5Y name, this is stored as free text. No period length is computed or
        // checked here.
        return projectPeriodExcepLT5YFlag;
    }

    /**
     * Sets the value of the projectPeriodExcepLT5YFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setProjectPeriodExcepLT5YFlag(String value) {
        this.projectPeriodExcepLT5YFlag = value;
    }

    /**
     * Gets the value of the diversityFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getDiversityFlag() {
        return diversityFlag;
    }

    /**
     * Sets the value of the diversityFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDiversityFlag(String value) {
        this.diversityFlag = value;
    }

    /**
     * Gets the value of the clinicalTrialCode property.
     *
     * @return possible object is {@link String }
     */
    public String getClinicalTrialCode() {
        return clinicalTrialCode;
    }

    /**
     * Sets the value of the clinicalTrialCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClinicalTrialCode(String value) {
        this.clinicalTrialCode = value;
    }

    /**
     * Gets the value of the combinedActivityCode property.
     *
     * @return possible object is {@link String }
     */
    public String getCombinedActivityCode() {
        return combinedActivityCode;
    }

    /**
     * Sets the value of the combinedActivityCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCombinedActivityCode(String value) {
        this.combinedActivityCode = value;
    }

    /**
     * Gets the value of the dmsPlan property.
     *
     * @return possible object is {@link String }
     */
    public String getDmsPlan() {
        // dmsPlan is free text and may be null. Nothing here restricts it to a fixed set of
        // values.
        return dmsPlan;
    }

    /**
     * Sets the value of the dmsPlan property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDmsPlan(String value) {
        // Stored as given, with no null check.
        this.dmsPlan = value;
    }
}
