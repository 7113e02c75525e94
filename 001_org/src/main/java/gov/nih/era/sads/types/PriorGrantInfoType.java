package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for PriorGrantInfoType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorGrantInfoType", propOrder = {
    "accessionNum",
    "grantStatus",
    "rfapaNumber",
    "activityCode",
    "applicationTypeCode",
    "interimFundingCode",
    "suffixCode",
    "projectTitle",
    "applReceivedDate",
    "projectStartDate",
    "projectEndDate",
    "grantNum",
    "supportYear",
    "dunsIdInfo",
    "awdDocNum",
    "isBudgetModular",
    "doesSummaryStatementExist",
    "isAppAwarded",
    "isVerified",
    "piCommonsID",
    "existingTransLastName",
    "sbirSttrProcessCode",
    "fullRfapaNumber"
})
public class PriorGrantInfoType {

    // The boxed numeric fields stay null when their element is absent.
    protected Integer accessionNum;
    protected String grantStatus;
    protected String rfapaNumber;
    protected String activityCode;
    protected String applicationTypeCode;
    protected String interimFundingCode;
    protected String suffixCode;
    protected String projectTitle;
    // Mapped as xsd:dateTime and keeps the time of day, while projectStartDate and projectEndDate
    // map to xsd:date.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applReceivedDate;
    // The xsd:date mapping drops any time of day when the value is marshalled.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;
    protected String grantNum;
    protected Integer supportYear;
    // Nillable, so the list may hold null entries; the getter itself never returns null.
    @XmlElement(nillable = true)
    protected List<DunsIdInfoType> dunsIdInfo;
    protected String awdDocNum;
    // The Boolean flags are three-valued (TRUE, FALSE or null), and the is-prefixed getters return
    // the wrapper, so unboxing a null throws.
    protected Boolean isBudgetModular;
    protected Boolean doesSummaryStatementExist;
    protected Boolean isAppAwarded;
    protected Boolean isVerified;
    protected String piCommonsID;
    protected String existingTransLastName;
    protected String sbirSttrProcessCode;
    // This sits beside rfapaNumber as a separate field; the two are never kept in step.
    protected String fullRfapaNumber;

    /**
     * Gets the value of the accessionNum property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAccessionNum() {
        return accessionNum;
    }

    /**
     * Sets the value of the accessionNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAccessionNum(Integer value) {
        this.accessionNum = value;
    }

    /**
     * Gets the value of the grantStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantStatus() {
        return grantStatus;
    }

    /**
     * Sets the value of the grantStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantStatus(String value) {
        this.grantStatus = value;
    }

    /**
     * Gets the value of the rfapaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRfapaNumber() {
        return rfapaNumber;
    }

    /**
     * Sets the value of the rfapaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRfapaNumber(String value) {
        this.rfapaNumber = value;
    }

    /**
     * Gets the value of the activityCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Sets the value of the activityCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActivityCode(String value) {
        this.activityCode = value;
    }

    /**
     * Gets the value of the applicationTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationTypeCode() {
        return applicationTypeCode;
    }

    /**
     * Sets the value of the applicationTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationTypeCode(String value) {
        this.applicationTypeCode = value;
    }

    /**
     * Gets the value of the interimFundingCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterimFundingCode() {
        return interimFundingCode;
    }

    /**
     * Sets the value of the interimFundingCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterimFundingCode(String value) {
        this.interimFundingCode = value;
    }

    /**
     * Gets the value of the suffixCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuffixCode() {
        return suffixCode;
    }

    /**
     * Sets the value of the suffixCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuffixCode(String value) {
        this.suffixCode = value;
    }

    /**
     * Gets the value of the projectTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProjectTitle() {
        return projectTitle;
    }

    /**
     * Sets the value of the projectTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProjectTitle(String value) {
        this.projectTitle = value;
    }

    /**
     * Gets the value of the applReceivedDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getApplReceivedDate() {
        return applReceivedDate;
    }

    /**
     * Sets the value of the applReceivedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setApplReceivedDate(XMLGregorianCalendar value) {
        // The calendar is kept by reference, so later changes by the caller change what is
        // marshalled.
        this.applReceivedDate = value;
    }

    /**
     * Gets the value of the projectStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectStartDate() {
        return projectStartDate;
    }

    /**
     * Sets the value of the projectStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectStartDate(XMLGregorianCalendar value) {
        this.projectStartDate = value;
    }

    /**
     * Gets the value of the projectEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectEndDate() {
        return projectEndDate;
    }

    /**
     * Sets the value of the projectEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectEndDate(XMLGregorianCalendar value) {
        this.projectEndDate = value;
    }

    /**
     * Gets the value of the grantNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantNum() {
        return grantNum;
    }

    /**
     * Sets the value of the grantNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantNum(String value) {
        this.grantNum = value;
    }

    /**
     * Gets the value of the supportYear property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSupportYear() {
        return supportYear;
    }

    /**
     * Sets the value of the supportYear property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSupportYear(Integer value) {
        this.supportYear = value;
    }

    /**
     * Gets the value of the dunsIdInfo property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dunsIdInfo property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDunsIdInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DunsIdInfoType }
     * 
     * 
     */
    public List<DunsIdInfoType> getDunsIdInfo() {
        // Lazy creation; the live list is returned and any additions are marshalled.
        if (dunsIdInfo == null) {
            dunsIdInfo = new ArrayList<DunsIdInfoType>();
        }
        return this.dunsIdInfo;
    }

    /**
     * Gets the value of the awdDocNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAwdDocNum() {
        return awdDocNum;
    }

    /**
     * Sets the value of the awdDocNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAwdDocNum(String value) {
        this.awdDocNum = value;
    }

    /**
     * Gets the value of the isBudgetModular property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsBudgetModular() {
        // The getter name doubles the prefix because the property name already starts with "is".
        return isBudgetModular;
    }

    /**
     * Sets the value of the isBudgetModular property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsBudgetModular(Boolean value) {
        this.isBudgetModular = value;
    }

    /**
     * Gets the value of the doesSummaryStatementExist property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDoesSummaryStatementExist() {
        return doesSummaryStatementExist;
    }

    /**
     * Sets the value of the doesSummaryStatementExist property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDoesSummaryStatementExist(Boolean value) {
        this.doesSummaryStatementExist = value;
    }

    /**
     * Gets the value of the isAppAwarded property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsAppAwarded() {
        return isAppAwarded;
    }

    /**
     * Sets the value of the isAppAwarded property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsAppAwarded(Boolean value) {
        this.isAppAwarded = value;
    }

    /**
     * Gets the value of the isVerified property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsVerified() {
        // Returns null when unset, not FALSE.
        return isVerified;
    }

    /**
     * Sets the value of the isVerified property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsVerified(Boolean value) {
        this.isVerified = value;
    }

    /**
     * Gets the value of the piCommonsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiCommonsID() {
        return piCommonsID;
    }

    /**
     * Sets the value of the piCommonsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiCommonsID(String value) {
        // Stored as given; no format is checked.
        this.piCommonsID = value;
    }

    /**
     * Gets the value of the existingTransLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExistingTransLastName() {
        return existingTransLastName;
    }

    /**
     * Sets the value of the existingTransLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExistingTransLastName(String value) {
        this.existingTransLastName = value;
    }

    /**
     * Gets the value of the sbirSttrProcessCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSbirSttrProcessCode() {
        return sbirSttrProcessCode;
    }

    /**
     * Sets the value of the sbirSttrProcessCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSbirSttrProcessCode(String value) {
        this.sbirSttrProcessCode = value;
    }

    /**
     * Gets the value of the fullRfapaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullRfapaNumber() {
        return fullRfapaNumber;
    }

    /**
     * Sets the value of the fullRfapaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullRfapaNumber(String value) {
        this.fullRfapaNumber = value;
    }

}
