/*
 * Flat record of an award's latest grant details, read and written by JAXB. It covers project and
 * organization identifiers, the project period, PDPI placement, applicant and submission codes,
 * human and animal subject compliance values, and site flags. It also holds four people in named
 * roles, plus lists of exemption numbers, performance sites and key persons. Scalar fields are
 * plain getter/setter pairs. The three lists have getters only and are created on first access, so
 * callers fill them by adding to the returned list. It is a named type with no root element and
 * appears only nested in other messages.
 */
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
 * The propOrder fixes the order of elements on output and must name each bound field by its Java
 * name, so any new field has to be added here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatestAwardGrantInfoType", propOrder = {
    "projectTitle",
    "dunsId",
    "uei",
    "externalOrgId",
    "organizationName",
    "projectPeriodStartDate",
    "projectPeriodEndDate",
    "pdpiUserId",
    "pdpiDepartment",
    "pdpiDivision",
    "congressionalDistrict",
    "applicantTypeCode",
    "applicantTypeText",
    "smallBusCode",
    "submissionTypeCode",
    "submissionTypeText",
    "cfdaNumber",
    "humanSubjectFlag",
    "exemptFedFlag",
    "humanSubjectExemptionNumbers",
    "irbApprovalDate",
    "humanSubjectAssuranceNumber",
    "animalSubjectFlag",
    "iacucDate",
    "iacucReviewPending",
    "animalWelfareAssuranceNumber",
    "environmentImpactFlag",
    "historicSiteFlag",
    "foreignApplCode",
    "applicant",
    "bo",
    "pdpi",
    "aor",
    "performanceSites",
    "keyPersons"
})
public class LatestAwardGrantInfoType {

    protected String projectTitle;
    // The DUNS and UEI identifiers are separate optional strings, and either may be null on its
    // own.
    protected String dunsId;
    protected String uei;
    // A Long wrapper rather than long, so an absent element stays null instead of becoming 0.
    protected Long externalOrgId;
    protected String organizationName;
    // The date schema type writes the value in xs:date form, a calendar day without a time of day
    // or time zone handling beyond what the calendar carries.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectPeriodStartDate;
    // Same date-only form as the start date. The two dates are independent fields, and this class
    // does not compare them.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectPeriodEndDate;
    // PDPI details appear twice, as these three flat strings and inside the pdpi element below.
    // This class does not keep the two in step.
    protected String pdpiUserId;
    protected String pdpiDepartment;
    protected String pdpiDivision;
    protected String congressionalDistrict;
    protected String applicantTypeCode;
    protected String applicantTypeText;
    protected String smallBusCode;
    protected String submissionTypeCode;
    protected String submissionTypeText;
    protected String cfdaNumber;
    // Flags are held as strings, not booleans, so the schema or the callers decide their allowed
    // values, not this class.
    protected String humanSubjectFlag;
    protected String exemptFedFlag;
    // Because the element is nillable, a null entry in this list is written as an empty element
    // marked xsi:nil instead of being dropped.
    @XmlElement(nillable = true)
    protected List<String> humanSubjectExemptionNumbers;
    // Another xs:date value, formatted like the project period dates.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar irbApprovalDate;
    protected String humanSubjectAssuranceNumber;
    protected String animalSubjectFlag;
    // Date-only like the other xs:date fields. It sits beside the string flag iacucReviewPending,
    // and the class does not tie the two together.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar iacucDate;
    protected String iacucReviewPending;
    protected String animalWelfareAssuranceNumber;
    protected String environmentImpactFlag;
    protected String historicSiteFlag;
    protected String foreignApplCode;
    // All four people share PersonInvolvementType, so only the element name tells their roles
    // apart.
    protected PersonInvolvementType applicant;
    // The element is named BO in upper case, unlike the field, and the accessors getBO and setBO
    // follow the element name.
    @XmlElement(name = "BO")
    protected PersonInvolvementType bo;
    @XmlElement(name = "PDPI")
    protected PersonInvolvementType pdpi;
    @XmlElement(name = "AOR")
    protected PersonInvolvementType aor;
    // As with the exemption numbers, null site entries are marshalled as nil elements rather than
    // skipped.
    @XmlElement(nillable = true)
    protected List<SiteInfoType> performanceSites;
    @XmlElement(nillable = true)
    protected List<KeyPersonType> keyPersons;

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String value) {
        this.projectTitle = value;
    }

    public String getDunsId() {
        return dunsId;
    }

    public void setDunsId(String value) {
        this.dunsId = value;
    }

    public String getUei() {
        return uei;
    }

    public void setUei(String value) {
        this.uei = value;
    }

    // Returns null when the element was absent, never a default of 0.
    public Long getExternalOrgId() {
        return externalOrgId;
    }

    public void setExternalOrgId(Long value) {
        this.externalOrgId = value;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    public XMLGregorianCalendar getProjectPeriodStartDate() {
        return projectPeriodStartDate;
    }

    public void setProjectPeriodStartDate(XMLGregorianCalendar value) {
        this.projectPeriodStartDate = value;
    }

    public XMLGregorianCalendar getProjectPeriodEndDate() {
        return projectPeriodEndDate;
    }

    public void setProjectPeriodEndDate(XMLGregorianCalendar value) {
        this.projectPeriodEndDate = value;
    }

    public String getPdpiUserId() {
        return pdpiUserId;
    }

    public void setPdpiUserId(String value) {
        this.pdpiUserId = value;
    }

    public String getPdpiDepartment() {
        return pdpiDepartment;
    }

    public void setPdpiDepartment(String value) {
        this.pdpiDepartment = value;
    }

    public String getPdpiDivision() {
        return pdpiDivision;
    }

    public void setPdpiDivision(String value) {
        this.pdpiDivision = value;
    }

    public String getCongressionalDistrict() {
        return congressionalDistrict;
    }

    public void setCongressionalDistrict(String value) {
        this.congressionalDistrict = value;
    }

    public String getApplicantTypeCode() {
        return applicantTypeCode;
    }

    public void setApplicantTypeCode(String value) {
        this.applicantTypeCode = value;
    }

    public String getApplicantTypeText() {
        return applicantTypeText;
    }

    public void setApplicantTypeText(String value) {
        this.applicantTypeText = value;
    }

    public String getSmallBusCode() {
        return smallBusCode;
    }

    public void setSmallBusCode(String value) {
        this.smallBusCode = value;
    }

    public String getSubmissionTypeCode() {
        return submissionTypeCode;
    }

    public void setSubmissionTypeCode(String value) {
        this.submissionTypeCode = value;
    }

    public String getSubmissionTypeText() {
        return submissionTypeText;
    }

    public void setSubmissionTypeText(String value) {
        this.submissionTypeText = value;
    }

    public String getCfdaNumber() {
        return cfdaNumber;
    }

    public void setCfdaNumber(String value) {
        this.cfdaNumber = value;
    }

    public String getHumanSubjectFlag() {
        return humanSubjectFlag;
    }

    public void setHumanSubjectFlag(String value) {
        this.humanSubjectFlag = value;
    }

    public String getExemptFedFlag() {
        return exemptFedFlag;
    }

    public void setExemptFedFlag(String value) {
        this.exemptFedFlag = value;
    }

    // Creates an empty list on the first call and returns the live backing list, not a copy, so
    // callers add entries through it; there is no setter. On an object read from XML with no such
    // elements, this getter yields an empty list, never null.
    public List<String> getHumanSubjectExemptionNumbers() {
        // This null check also covers objects that JAXB built without any matching elements.
        if (humanSubjectExemptionNumbers == null) {
            humanSubjectExemptionNumbers = new ArrayList<String>();
        }
        return this.humanSubjectExemptionNumbers;
    }

    public XMLGregorianCalendar getIrbApprovalDate() {
        return irbApprovalDate;
    }

    public void setIrbApprovalDate(XMLGregorianCalendar value) {
        this.irbApprovalDate = value;
    }

    public String getHumanSubjectAssuranceNumber() {
        return humanSubjectAssuranceNumber;
    }

    public void setHumanSubjectAssuranceNumber(String value) {
        this.humanSubjectAssuranceNumber = value;
    }

    public String getAnimalSubjectFlag() {
        return animalSubjectFlag;
    }

    public void setAnimalSubjectFlag(String value) {
        this.animalSubjectFlag = value;
    }

    public XMLGregorianCalendar getIacucDate() {
        return iacucDate;
    }

    public void setIacucDate(XMLGregorianCalendar value) {
        this.iacucDate = value;
    }

    public String getIacucReviewPending() {
        return iacucReviewPending;
    }

    public void setIacucReviewPending(String value) {
        this.iacucReviewPending = value;
    }

    public String getAnimalWelfareAssuranceNumber() {
        return animalWelfareAssuranceNumber;
    }

    public void setAnimalWelfareAssuranceNumber(String value) {
        this.animalWelfareAssuranceNumber = value;
    }

    public String getEnvironmentImpactFlag() {
        return environmentImpactFlag;
    }

    public void setEnvironmentImpactFlag(String value) {
        this.environmentImpactFlag = value;
    }

    public String getHistoricSiteFlag() {
        return historicSiteFlag;
    }

    public void setHistoricSiteFlag(String value) {
        this.historicSiteFlag = value;
    }

    public String getForeignApplCode() {
        return foreignApplCode;
    }

    public void setForeignApplCode(String value) {
        this.foreignApplCode = value;
    }

    public PersonInvolvementType getApplicant() {
        return applicant;
    }

    public void setApplicant(PersonInvolvementType value) {
        this.applicant = value;
    }

    // Named getBO rather than getBo to match the element name. JAXB still binds the field itself,
    // not this method.
    public PersonInvolvementType getBO() {
        return bo;
    }

    public void setBO(PersonInvolvementType value) {
        this.bo = value;
    }

    public PersonInvolvementType getPDPI() {
        return pdpi;
    }

    public void setPDPI(PersonInvolvementType value) {
        this.pdpi = value;
    }

    public PersonInvolvementType getAOR() {
        return aor;
    }

    public void setAOR(PersonInvolvementType value) {
        this.aor = value;
    }

    // Same lazy creation as the exemption numbers. The returned list is the backing field, so
    // adding to it changes what gets marshalled.
    public List<SiteInfoType> getPerformanceSites() {
        if (performanceSites == null) {
            performanceSites = new ArrayList<SiteInfoType>();
        }
        return this.performanceSites;
    }

    // Key persons follow the same pattern. Each entry is a KeyPersonType, and null entries are
    // written as nil.
    public List<KeyPersonType> getKeyPersons() {
        if (keyPersons == null) {
            keyPersons = new ArrayList<KeyPersonType>();
        }
        return this.keyPersons;
    }

}
