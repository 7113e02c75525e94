package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applId",
    "fy",
    "piUserId",
    "piName",
    "grantNum",
    "projectTitle",
    "projectPeriodStartDate",
    "projectPeriodEndDate",
    "humanSubjectCode",
    "activityCode",
    "dunsId",
    "uei",
    "externalOrgId",
    "phsOrgCode",
    "orgId",
    "foaNum",
    "agencyAcronym",
    "mpiUserIds",
    "applClassCode",
    "contractNum",
    "fullRfaPaNumber",
    "componentPIInfo"
})
@XmlRootElement(name = "GetLatestApplInSegmentResponse")
public class GetLatestApplInSegmentResponse {

    // Primitive long, so applId is always written and reads as 0 when the response element is
    // absent.
    protected long applId;
    // Wrapper types like this Integer stay null when the element is missing, which lets callers
    // tell an absent value from zero.
    protected Integer fy;
    protected String piUserId;
    protected PersonName piName;
    protected String grantNum;
    protected String projectTitle;
    // Bound as an xs:date, so only the date part is written; a time or zone left in the calendar
    // can change the lexical form sent.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectPeriodStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectPeriodEndDate;
    protected String humanSubjectCode;
    protected String activityCode;
    protected String dunsId;
    protected String uei;
    // Long rather than long, so a missing organisation id stays null instead of turning into 0.
    protected Long externalOrgId;
    protected String phsOrgCode;
    protected Long orgId;
    protected String foaNum;
    protected String agencyAcronym;
    // Nillable elements let a list entry be sent as an explicit nil, so the list may contain null
    // entries alongside ids.
    @XmlElement(nillable = true)
    protected List<String> mpiUserIds;
    protected String applClassCode;
    protected String contractNum;
    protected String fullRfaPaNumber;
    // As with the user id list, entries may be null when the peer sends a nil element.
    @XmlElement(nillable = true)
    protected List<ComponentPIInfo> componentPIInfo;

    /**
     * Recupera el valor de la propiedad applId.
     * 
     */
    public long getApplId() {
        return applId;
    }

    /**
     * Define el valor de la propiedad applId.
     * 
     */
    public void setApplId(long value) {
        this.applId = value;
    }

    /**
     * Recupera el valor de la propiedad fy.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFy() {
        return fy;
    }

    /**
     * Define el valor de la propiedad fy.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFy(Integer value) {
        this.fy = value;
    }

    /**
     * Recupera el valor de la propiedad piUserId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPiUserId() {
        return piUserId;
    }

    /**
     * Define el valor de la propiedad piUserId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPiUserId(String value) {
        this.piUserId = value;
    }

    /**
     * Recupera el valor de la propiedad piName.
     * 
     * @return
     *     possible object is
     *     {@link PersonName }
     *     
     */
    public PersonName getPiName() {
        return piName;
    }

    /**
     * Define el valor de la propiedad piName.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonName }
     *     
     */
    public void setPiName(PersonName value) {
        this.piName = value;
    }

    /**
     * Recupera el valor de la propiedad grantNum.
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
     * Define el valor de la propiedad grantNum.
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
     * Recupera el valor de la propiedad projectTitle.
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
     * Define el valor de la propiedad projectTitle.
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
     * Recupera el valor de la propiedad projectPeriodStartDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectPeriodStartDate() {
        return projectPeriodStartDate;
    }

    /**
     * Define el valor de la propiedad projectPeriodStartDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectPeriodStartDate(XMLGregorianCalendar value) {
        this.projectPeriodStartDate = value;
    }

    /**
     * Recupera el valor de la propiedad projectPeriodEndDate.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getProjectPeriodEndDate() {
        return projectPeriodEndDate;
    }

    /**
     * Define el valor de la propiedad projectPeriodEndDate.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setProjectPeriodEndDate(XMLGregorianCalendar value) {
        this.projectPeriodEndDate = value;
    }

    /**
     * Recupera el valor de la propiedad humanSubjectCode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHumanSubjectCode() {
        return humanSubjectCode;
    }

    /**
     * Define el valor de la propiedad humanSubjectCode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHumanSubjectCode(String value) {
        this.humanSubjectCode = value;
    }

    /**
     * Recupera el valor de la propiedad activityCode.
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
     * Define el valor de la propiedad activityCode.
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
     * Recupera el valor de la propiedad dunsId.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDunsId() {
        return dunsId;
    }

    /**
     * Define el valor de la propiedad dunsId.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDunsId(String value) {
        this.dunsId = value;
    }

    /**
     * Recupera el valor de la propiedad uei.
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
     * Define el valor de la propiedad uei.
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
     * Recupera el valor de la propiedad externalOrgId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getExternalOrgId() {
        return externalOrgId;
    }

    /**
     * Define el valor de la propiedad externalOrgId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setExternalOrgId(Long value) {
        this.externalOrgId = value;
    }

    /**
     * Recupera el valor de la propiedad phsOrgCode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhsOrgCode() {
        return phsOrgCode;
    }

    /**
     * Define el valor de la propiedad phsOrgCode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhsOrgCode(String value) {
        this.phsOrgCode = value;
    }

    /**
     * Recupera el valor de la propiedad orgId.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Define el valor de la propiedad orgId.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * Recupera el valor de la propiedad foaNum.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFoaNum() {
        return foaNum;
    }

    /**
     * Define el valor de la propiedad foaNum.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFoaNum(String value) {
        this.foaNum = value;
    }

    /**
     * Recupera el valor de la propiedad agencyAcronym.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyAcronym() {
        return agencyAcronym;
    }

    /**
     * Define el valor de la propiedad agencyAcronym.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyAcronym(String value) {
        this.agencyAcronym = value;
    }

    /**
     * Gets the value of the mpiUserIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mpiUserIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMpiUserIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMpiUserIds() {
        // Created lazily, so this getter never returns null; an absent list and an empty list look
        // the same to callers, and both marshal as no elements.
        if (mpiUserIds == null) {
            mpiUserIds = new ArrayList<String>();
        }
        return this.mpiUserIds;
    }

    /**
     * Recupera el valor de la propiedad applClassCode.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplClassCode() {
        return applClassCode;
    }

    /**
     * Define el valor de la propiedad applClassCode.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplClassCode(String value) {
        this.applClassCode = value;
    }

    /**
     * Recupera el valor de la propiedad contractNum.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractNum() {
        return contractNum;
    }

    /**
     * Define el valor de la propiedad contractNum.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractNum(String value) {
        this.contractNum = value;
    }

    /**
     * Recupera el valor de la propiedad fullRfaPaNumber.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFullRfaPaNumber() {
        return fullRfaPaNumber;
    }

    /**
     * Define el valor de la propiedad fullRfaPaNumber.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullRfaPaNumber(String value) {
        this.fullRfaPaNumber = value;
    }

    /**
     * Gets the value of the componentPIInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentPIInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentPIInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentPIInfo }
     * 
     * 
     */
    public List<ComponentPIInfo> getComponentPIInfo() {
        // Lazy creation means callers always get a live list; adding to it changes what is
        // marshalled.
        if (componentPIInfo == null) {
            componentPIInfo = new ArrayList<ComponentPIInfo>();
        }
        return this.componentPIInfo;
    }

}
