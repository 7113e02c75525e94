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
 * Prior grant information.
 * 
 * <p>Java class for PriorGrantInfoWithUEIType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="PriorGrantInfoWithUEIType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="accessionNum" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         <element name="grantStatus" type="{http://sads.era.nih.gov/types}grantStatus" minOccurs="0"/>
 *         <element name="rfapaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="activityCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="applicationTypeCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="interimFundingCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="suffixCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="projectTitle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="applReceivedDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         <element name="projectStartDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="projectEndDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         <element name="grantNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="supportYear" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         <element name="uei" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="dunsIdInfo" type="{http://sads.era.nih.gov/types}DunsIdInfoType" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="awdDocNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="isBudgetModular" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="doesSummaryStatementExist" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="isAppAwarded" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="isVerified" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="piCommonsID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="existingTransLastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="sbirSttrProcessCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="fullRfapaNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriorGrantInfoWithUEIType", propOrder = {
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
    "uei",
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
public class PriorGrantInfoWithUEIType {

    // With field access, JAXB binds these fields directly rather than the accessors, so renaming a
    // field changes its element name unless an annotation pins it, and the field set must stay in
    // step with propOrder. Every field is a wrapper type so that an absent optional element stays
    // null instead of defaulting to zero or false.
    protected Integer accessionNum;
    protected String grantStatus;
    protected String rfapaNumber;
    protected String activityCode;
    protected String applicationTypeCode;
    protected String interimFundingCode;
    protected String suffixCode;
    protected String projectTitle;
    // Marshalled as xs:dateTime, keeping the time of day and any timezone offset held in the
    // calendar.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar applReceivedDate;
    // Marshalled as xs:date, so only year, month, day and any timezone are written; time fields
    // set on the calendar are dropped from the XML.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    // Also bound as xs:date; no check here keeps the end date on or after the start date.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;
    protected String grantNum;
    // Null means the element was absent; it is not treated as zero.
    protected Integer supportYear;
    protected String uei;
    // Each null entry in the list is written as an element marked xsi:nil rather than being
    // skipped, so nulls added through the live list still appear on the wire.
    @XmlElement(nillable = true)
    protected List<DunsIdInfoType> dunsIdInfo;
    protected String awdDocNum;
    // The Boolean getters below are named isIs... because JAXB prefixes is to a property already
    // starting with is; renaming them breaks callers, not the XML, which follows the field.
    protected Boolean isBudgetModular;
    protected Boolean doesSummaryStatementExist;
    protected Boolean isAppAwarded;
    protected Boolean isVerified;
    protected String piCommonsID;
    protected String existingTransLastName;
    protected String sbirSttrProcessCode;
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
        // Returns null when the element was absent or never set.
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
     * Gets the value of the uei property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUei() {
        return uei;
    }

    /**
     * Sets the value of the uei property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUei(String value) {
        this.uei = value;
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
        // Lazy creation means this getter never returns null, but calling it on an empty object
        // allocates the list; it is never written out unless it holds entries.
        if (dunsIdInfo == null) {
            dunsIdInfo = new ArrayList<DunsIdInfoType>();
        }
        // Returns the field itself, so additions and removals by the caller change what is
        // marshalled.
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
        // Null means the element was absent, which differs from an explicit false.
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
