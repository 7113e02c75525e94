package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field-access binding: JAXB reads and writes these fields directly and ignores the getters and
 * setters. Each field's name is also its XML element name, so renaming a field renames the element
 * on the wire, spellings included. The propOrder list must name every bound field exactly once. If
 * a field is added, removed or renamed without updating that list, creating the JAXBContext fails.
 * The list, not the order of the field declarations, sets the element order in marshalled output.
 * There is no root-element annotation, so an instance is marshalled only as a child of another
 * type or wrapped in a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SAMOrgInfoType", propOrder = {
        "samOrgsId",
        "dunsID",
        "dunsIDPlus4",
        "cageCode",
        "registerationExpirationDate",
        "legalBusinessName",
        "dbaName",
        "companyDivision",
        "divisionNumber",
        "samCongressionalDistrict",
        "entityUrl",
        "entityStructure",
        "stateOfIncorporation",
        "countryOfIncorporation",
        "businessTypeCounter",
        "mailingAddressLine1",
        "mailingAddressLine2",
        "mailingAddressCity",
        "mailingAddPostalCode",
        "mailingAddZipCodePlus4",
        "mailingAddressCountry",
        "mailingAddStateOrProvince",
        "govtBusPocFirstName",
        "govtBusPocMiddleInitial",
        "govtBusPocLastName",
        "govtBusPocTitle",
        "govtBusPocFaxUsOnly",
        "govtBusPocStAdd1",
        "govtBusPocStAdd2",
        "govtBusPocCity",
        "govtBusPocStateOrProvince",
        "govtBusPocZipPostalCode",
        "govtBusPocZipCodePlus4",
        "govtBusPocCountryCode",
        "govtBusPocEmail",
        "govtBusPocUsPhone",
        "govtBusPocUsPhoneExt",
        "govtBusPocUsNonUsPhone",
        "altgovtBusPocFirstName",
        "altgovtBusPocMiddleInitial",
        "altgovtBusPocLastName",
        "altgovtBusPocTitle",
        "altgovtBusPocStAdd1",
        "altgovtBusPocStAdd2",
        "altgovtBusPocCity",
        "altgovtBusPocStateOrProvince",
        "altgovtBusPocZipPostalCode",
        "altgovtBusPocZipCodePlus4",
        "altgovtBusPocCountryCode",
        "altgovtBusPocEmail",
        "altgovtBusPocUsPhone",
        "altgovtBusPocUsPhoneExt",
        "altgovtBusPocUsNonUsPhone",
        "altgovtBusPocFaxUsOnly",
        "pastPerfPocFirstName",
        "pastPerfPocMiddleInitial",
        "pastPerfPocLastName",
        "pastPerfPocTitle",
        "pastPerfPocStAdd1",
        "pastPerfPocStAdd2",
        "pastPerfPocCity",
        "pastPerfPocStateOrProvince",
        "pastPerfPocZipPostalCode",
        "pastPerfPocZipCodePlus4",
        "pastPerfPocCountryCode",
        "pastPerfPocEmail",
        "pastPerfPocUsPhone",
        "pastPerfPocUsPhoneExt",
        "pastPerfPocUsNonUsPhone",
        "pastPerfPocFaxUsOnly",
        "altPastPerfPocFirstName",
        "altPastPerfPocMiddleInitial",
        "altPastPerfPocLastName",
        "altPastPerfPocTitle",
        "altPastPerfPocStAdd1",
        "altPastPerfPocStAdd2",
        "altPastPerfPocCity",
        "altPastPerfPocStateOrProvince",
        "altPastPerfPocZipPostalCode",
        "altPastPerfPocZipCodePlus4",
        "altPastPerfPocCountryCode",
        "altPastPerfPocEmail",
        "altPastPerfPocUsPhone",
        "altPastPerfPocUsPhoneExt",
        "altPastPerfPocUsNonUsPhone",
        "altPastPerfPocFaxUsOnly",
        "elecBusPocFirstName",
        "elecBusPocMiddleInital",
        "elecBusPocLastName",
        "electBusPocTitle",
        "elecBusPocStAdd1",
        "elecBusPocStAdd2",
        "elecBusPocCity",
        "elecBusPocZipPostalCode",
        "elecBusPocZipPostalCodePlus4",
        "elecBusPocCountryCode",
        "elecBusPocStateOrProvince",
        "elecBusPocUsPhone",
        "elecBusPocUsPhoneExt",
        "elecBusPocNonUsPhone",
        "elecBusPocFaxUsOnly",
        "elecBusPocEmail",
        "altElecBusPocFirstName",
        "altElecBusPocMiddleInital",
        "altElecBusPocLastName",
        "altElectBusPocTitle",
        "altElecBusPocStAdd1",
        "altElecBusPocStAdd2",
        "altElecBusPocCity",
        "altElecBusPocZipPostalCode",
        "altElecBusPocZipPostalCodePlus4",
        "altElecBusPocCountryCode",
        "altElecBusPocStateOrProvince",
        "altElecBusPocUsPhone",
        "altElecBusPocUsPhoneExt",
        "altElecBusPocNonUsPhone",
        "altElecBusPocFaxUsOnly",
        "altElecBusPocEmail",
        "domesticParentDunsNumber",
        "domesticParentStAdd1",
        "domesticParentStAdd2",
        "domesticParentCity",
        "domesticParentPostalCode",
        "domesticParentCountryCode",
        "domesticParentStateOrProv",
        "domesticParentPhone",
        "averageNumberOfEmployees",
        "delinquentFederalDebtFlag",
        "exclusionStatusFlag",
        "lastMonthlyRunDate",
        "softDeletedFlag",
        "lastUpdId",
        "lastUpdDate",
        "registrationDate",
        "samAddress1",
        "samAddress2",
        "samCity",
        "samPostalCode",
        "samProvinceOrState",
        "samCountryCode",
        "samZipCodePlus4"
})
public class SAMOrgInfoType {

    // No field has a required flag or default, so an element missing from the input leaves its
    // field null. A null field is left out when marshalling, and callers must treat every property
    // as optional.
    protected String samOrgsId;
    // Stored as text with no format check, so leading zeros are kept and any length is accepted.
    protected String dunsID;
    // The Plus4 value is kept apart from dunsID and is never joined to it here.
    protected String dunsIDPlus4;
    protected String cageCode;
    // Binds as an xsd:dateTime, so the date and the time of day are both written. Changing the
    // schema type alters the lexical form other systems receive.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registerationExpirationDate;
    protected String legalBusinessName;
    protected String dbaName;
    protected String companyDivision;
    protected String divisionNumber;
    protected String samCongressionalDistrict;
    protected String entityUrl;
    protected String entityStructure;
    protected String stateOfIncorporation;
    protected String countryOfIncorporation;
    // Held as a String, even though the name suggests a count. Any arithmetic needs explicit
    // parsing, and that parsing must handle null and non-numeric text.
    protected String businessTypeCounter;
    protected String mailingAddressLine1;
    protected String mailingAddressLine2;
    protected String mailingAddressCity;
    // The postal code and its Plus4 extension are separate elements. The ZIP and Plus4 parts are
    // stored unjoined.
    protected String mailingAddPostalCode;
    protected String mailingAddZipCodePlus4;
    protected String mailingAddressCountry;
    protected String mailingAddStateOrProvince;
    protected String govtBusPocFirstName;
    protected String govtBusPocMiddleInitial;
    protected String govtBusPocLastName;
    protected String govtBusPocTitle;
    // This fax field comes straight after the title, both here and in propOrder. The other contact
    // groups place fax elsewhere, so the order differs between the groups.
    protected String govtBusPocFaxUsOnly;
    protected String govtBusPocStAdd1;
    protected String govtBusPocStAdd2;
    protected String govtBusPocCity;
    protected String govtBusPocStateOrProvince;
    protected String govtBusPocZipPostalCode;
    protected String govtBusPocZipCodePlus4;
    protected String govtBusPocCountryCode;
    protected String govtBusPocEmail;
    protected String govtBusPocUsPhone;
    protected String govtBusPocUsPhoneExt;
    // The element name keeps both "Us" and "NonUs" as written. It cannot be renamed to match the
    // other groups without changing the XML.
    protected String govtBusPocUsNonUsPhone;
    protected String altgovtBusPocFirstName;
    protected String altgovtBusPocMiddleInitial;
    protected String altgovtBusPocLastName;
    protected String altgovtBusPocTitle;
    protected String altgovtBusPocStAdd1;
    protected String altgovtBusPocStAdd2;
    protected String altgovtBusPocCity;
    protected String altgovtBusPocStateOrProvince;
    protected String altgovtBusPocZipPostalCode;
    protected String altgovtBusPocZipCodePlus4;
    protected String altgovtBusPocCountryCode;
    protected String altgovtBusPocEmail;
    protected String altgovtBusPocUsPhone;
    protected String altgovtBusPocUsPhoneExt;
    protected String altgovtBusPocUsNonUsPhone;
    // For this alternate group, fax comes last, matching its place in propOrder.
    protected String altgovtBusPocFaxUsOnly;
    protected String pastPerfPocFirstName;
    protected String pastPerfPocMiddleInitial;
    protected String pastPerfPocLastName;
    protected String pastPerfPocTitle;
    protected String pastPerfPocStAdd1;
    protected String pastPerfPocStAdd2;
    protected String pastPerfPocCity;
    protected String pastPerfPocStateOrProvince;
    protected String pastPerfPocZipPostalCode;
    protected String pastPerfPocZipCodePlus4;
    protected String pastPerfPocCountryCode;
    protected String pastPerfPocEmail;
    protected String pastPerfPocUsPhone;
    protected String pastPerfPocUsPhoneExt;
    protected String pastPerfPocUsNonUsPhone;
    protected String pastPerfPocFaxUsOnly;
    protected String altPastPerfPocFirstName;
    protected String altPastPerfPocMiddleInitial;
    protected String altPastPerfPocLastName;
    protected String altPastPerfPocTitle;
    protected String altPastPerfPocStAdd1;
    protected String altPastPerfPocStAdd2;
    protected String altPastPerfPocCity;
    protected String altPastPerfPocStateOrProvince;
    protected String altPastPerfPocZipPostalCode;
    protected String altPastPerfPocZipCodePlus4;
    protected String altPastPerfPocCountryCode;
    protected String altPastPerfPocEmail;
    protected String altPastPerfPocUsPhone;
    protected String altPastPerfPocUsPhoneExt;
    protected String altPastPerfPocUsNonUsPhone;
    protected String altPastPerfPocFaxUsOnly;
    protected String elecBusPocFirstName;
    // "MiddleInital" is the bound element name as spelled. Correcting the spelling changes the XML
    // contract.
    protected String elecBusPocMiddleInital;
    protected String elecBusPocLastName;
    // "electBusPocTitle" differs from the "elecBusPoc" prefix the rest of this group uses. It is
    // still bound as spelled.
    protected String electBusPocTitle;
    protected String elecBusPocStAdd1;
    protected String elecBusPocStAdd2;
    protected String elecBusPocCity;
    protected String elecBusPocZipPostalCode;
    // This group uses "ZipPostalCodePlus4", while the other groups use "ZipCodePlus4". Code that
    // copies between groups must map these names by hand.
    protected String elecBusPocZipPostalCodePlus4;
    // In this group, country code comes before state or province, the reverse of the other contact
    // groups, in both the fields and propOrder.
    protected String elecBusPocCountryCode;
    protected String elecBusPocStateOrProvince;
    protected String elecBusPocUsPhone;
    protected String elecBusPocUsPhoneExt;
    // "NonUsPhone" here, but "UsNonUsPhone" in the government and past-performance groups.
    protected String elecBusPocNonUsPhone;
    protected String elecBusPocFaxUsOnly;
    protected String elecBusPocEmail;
    protected String altElecBusPocFirstName;
    // Same bound spelling as elecBusPocMiddleInital.
    protected String altElecBusPocMiddleInital;
    protected String altElecBusPocLastName;
    // Same "Elect" prefix as electBusPocTitle, bound as spelled.
    protected String altElectBusPocTitle;
    protected String altElecBusPocStAdd1;
    protected String altElecBusPocStAdd2;
    protected String altElecBusPocCity;
    protected String altElecBusPocZipPostalCode;
    protected String altElecBusPocZipPostalCodePlus4;
    protected String altElecBusPocCountryCode;
    protected String altElecBusPocStateOrProvince;
    protected String altElecBusPocUsPhone;
    protected String altElecBusPocUsPhoneExt;
    protected String altElecBusPocNonUsPhone;
    protected String altElecBusPocFaxUsOnly;
    protected String altElecBusPocEmail;
    protected String domesticParentDunsNumber;
    protected String domesticParentStAdd1;
    protected String domesticParentStAdd2;
    protected String domesticParentCity;
    protected String domesticParentPostalCode;
    protected String domesticParentCountryCode;
    // Shortened "Prov" suffix, unlike the "Province" the other groups use. It is bound as written.
    protected String domesticParentStateOrProv;
    protected String domesticParentPhone;
    // Held as a String, so values are not range-checked. Any numeric use needs explicit parsing.
    protected String averageNumberOfEmployees;
    // Flags are plain Strings with no enumeration. Any value, including empty text, round-trips
    // without a check, and comparisons must handle null.
    protected String delinquentFederalDebtFlag;
    protected String exclusionStatusFlag;
    // Bound as an xsd:dateTime, like the other calendar fields.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastMonthlyRunDate;
    // Plain String flag, with no restriction on its values.
    protected String softDeletedFlag;
    protected String lastUpdId;
    // Bound as an xsd:dateTime. The time zone is kept only if the calendar carries one.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdDate;
    // Bound as an xsd:dateTime.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registrationDate;
    // This is a separate address block from mailingAddress*. The two blocks are neither
    // synchronized nor compared here.
    protected String samAddress1;
    protected String samAddress2;
    protected String samCity;
    protected String samPostalCode;
    protected String samProvinceOrState;
    protected String samCountryCode;
    // This is the last entry in propOrder, so it is the last element written.
    protected String samZipCodePlus4;

    /**
     * Gets the value of the samOrgsId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamOrgsId() {
        return samOrgsId;
    }

    /**
     * Sets the value of the samOrgsId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamOrgsId(String value) {
        this.samOrgsId = value;
    }

    /**
     * Gets the value of the dunsID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDunsID() {
        return dunsID;
    }

    /**
     * Sets the value of the dunsID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDunsID(String value) {
        this.dunsID = value;
    }

    /**
     * Gets the value of the dunsIDPlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDunsIDPlus4() {
        return dunsIDPlus4;
    }

    /**
     * Sets the value of the dunsIDPlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDunsIDPlus4(String value) {
        this.dunsIDPlus4 = value;
    }

    /**
     * Gets the value of the cageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCageCode() {
        return cageCode;
    }

    /**
     * Sets the value of the cageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCageCode(String value) {
        this.cageCode = value;
    }

    /**
     * Gets the value of the registerationExpirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRegisterationExpirationDate() {
        // Returns the stored XMLGregorianCalendar itself. That type is mutable, so a caller that
        // changes the result also changes this object.
        return registerationExpirationDate;
    }

    /**
     * Sets the value of the registerationExpirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRegisterationExpirationDate(XMLGregorianCalendar value) {
        // Stores the caller's calendar reference. Later changes to that calendar show up here.
        this.registerationExpirationDate = value;
    }

    /**
     * Gets the value of the legalBusinessName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLegalBusinessName() {
        return legalBusinessName;
    }

    /**
     * Sets the value of the legalBusinessName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLegalBusinessName(String value) {
        this.legalBusinessName = value;
    }

    /**
     * Gets the value of the dbaName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbaName() {
        return dbaName;
    }

    /**
     * Sets the value of the dbaName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbaName(String value) {
        this.dbaName = value;
    }

    /**
     * Gets the value of the companyDivision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCompanyDivision() {
        return companyDivision;
    }

    /**
     * Sets the value of the companyDivision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCompanyDivision(String value) {
        this.companyDivision = value;
    }

    /**
     * Gets the value of the divisionNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivisionNumber() {
        return divisionNumber;
    }

    /**
     * Sets the value of the divisionNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivisionNumber(String value) {
        this.divisionNumber = value;
    }

    /**
     * Gets the value of the samCongressionalDistrict property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamCongressionalDistrict() {
        return samCongressionalDistrict;
    }

    /**
     * Sets the value of the samCongressionalDistrict property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamCongressionalDistrict(String value) {
        this.samCongressionalDistrict = value;
    }

    /**
     * Gets the value of the entityUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityUrl() {
        return entityUrl;
    }

    /**
     * Sets the value of the entityUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityUrl(String value) {
        this.entityUrl = value;
    }

    /**
     * Gets the value of the entityStructure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityStructure() {
        return entityStructure;
    }

    /**
     * Sets the value of the entityStructure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityStructure(String value) {
        this.entityStructure = value;
    }

    /**
     * Gets the value of the stateOfIncorporation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStateOfIncorporation() {
        return stateOfIncorporation;
    }

    /**
     * Sets the value of the stateOfIncorporation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStateOfIncorporation(String value) {
        this.stateOfIncorporation = value;
    }

    /**
     * Gets the value of the countryOfIncorporation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryOfIncorporation() {
        return countryOfIncorporation;
    }

    /**
     * Sets the value of the countryOfIncorporation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryOfIncorporation(String value) {
        this.countryOfIncorporation = value;
    }

    /**
     * Gets the value of the businessTypeCounter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusinessTypeCounter() {
        return businessTypeCounter;
    }

    /**
     * Sets the value of the businessTypeCounter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusinessTypeCounter(String value) {
        this.businessTypeCounter = value;
    }

    /**
     * Gets the value of the mailingAddressLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddressLine1() {
        return mailingAddressLine1;
    }

    /**
     * Sets the value of the mailingAddressLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddressLine1(String value) {
        this.mailingAddressLine1 = value;
    }

    /**
     * Gets the value of the mailingAddressLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddressLine2() {
        return mailingAddressLine2;
    }

    /**
     * Sets the value of the mailingAddressLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddressLine2(String value) {
        this.mailingAddressLine2 = value;
    }

    /**
     * Gets the value of the mailingAddressCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddressCity() {
        return mailingAddressCity;
    }

    /**
     * Sets the value of the mailingAddressCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddressCity(String value) {
        this.mailingAddressCity = value;
    }

    /**
     * Gets the value of the mailingAddPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddPostalCode() {
        return mailingAddPostalCode;
    }

    /**
     * Sets the value of the mailingAddPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddPostalCode(String value) {
        this.mailingAddPostalCode = value;
    }

    /**
     * Gets the value of the mailingAddZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddZipCodePlus4() {
        return mailingAddZipCodePlus4;
    }

    /**
     * Sets the value of the mailingAddZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddZipCodePlus4(String value) {
        this.mailingAddZipCodePlus4 = value;
    }

    /**
     * Gets the value of the mailingAddressCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddressCountry() {
        return mailingAddressCountry;
    }

    /**
     * Sets the value of the mailingAddressCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddressCountry(String value) {
        this.mailingAddressCountry = value;
    }

    /**
     * Gets the value of the mailingAddStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailingAddStateOrProvince() {
        return mailingAddStateOrProvince;
    }

    /**
     * Sets the value of the mailingAddStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailingAddStateOrProvince(String value) {
        this.mailingAddStateOrProvince = value;
    }

    /**
     * Gets the value of the govtBusPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocFirstName() {
        return govtBusPocFirstName;
    }

    /**
     * Sets the value of the govtBusPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocFirstName(String value) {
        this.govtBusPocFirstName = value;
    }

    /**
     * Gets the value of the govtBusPocMiddleInitial property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocMiddleInitial() {
        return govtBusPocMiddleInitial;
    }

    /**
     * Sets the value of the govtBusPocMiddleInitial property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocMiddleInitial(String value) {
        this.govtBusPocMiddleInitial = value;
    }

    /**
     * Gets the value of the govtBusPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocLastName() {
        return govtBusPocLastName;
    }

    /**
     * Sets the value of the govtBusPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocLastName(String value) {
        this.govtBusPocLastName = value;
    }

    /**
     * Gets the value of the govtBusPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocTitle() {
        return govtBusPocTitle;
    }

    /**
     * Sets the value of the govtBusPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocTitle(String value) {
        this.govtBusPocTitle = value;
    }

    /**
     * Gets the value of the govtBusPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocFaxUsOnly() {
        return govtBusPocFaxUsOnly;
    }

    /**
     * Sets the value of the govtBusPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocFaxUsOnly(String value) {
        this.govtBusPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the govtBusPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocStAdd1() {
        return govtBusPocStAdd1;
    }

    /**
     * Sets the value of the govtBusPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocStAdd1(String value) {
        this.govtBusPocStAdd1 = value;
    }

    /**
     * Gets the value of the govtBusPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocStAdd2() {
        return govtBusPocStAdd2;
    }

    /**
     * Sets the value of the govtBusPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocStAdd2(String value) {
        this.govtBusPocStAdd2 = value;
    }

    /**
     * Gets the value of the govtBusPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocCity() {
        return govtBusPocCity;
    }

    /**
     * Sets the value of the govtBusPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocCity(String value) {
        this.govtBusPocCity = value;
    }

    /**
     * Gets the value of the govtBusPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocStateOrProvince() {
        return govtBusPocStateOrProvince;
    }

    /**
     * Sets the value of the govtBusPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocStateOrProvince(String value) {
        this.govtBusPocStateOrProvince = value;
    }

    /**
     * Gets the value of the govtBusPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocZipPostalCode() {
        return govtBusPocZipPostalCode;
    }

    /**
     * Sets the value of the govtBusPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocZipPostalCode(String value) {
        this.govtBusPocZipPostalCode = value;
    }

    /**
     * Gets the value of the govtBusPocZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocZipCodePlus4() {
        return govtBusPocZipCodePlus4;
    }

    /**
     * Sets the value of the govtBusPocZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocZipCodePlus4(String value) {
        this.govtBusPocZipCodePlus4 = value;
    }

    /**
     * Gets the value of the govtBusPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocCountryCode() {
        return govtBusPocCountryCode;
    }

    /**
     * Sets the value of the govtBusPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocCountryCode(String value) {
        this.govtBusPocCountryCode = value;
    }

    /**
     * Gets the value of the govtBusPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocEmail() {
        return govtBusPocEmail;
    }

    /**
     * Sets the value of the govtBusPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocEmail(String value) {
        this.govtBusPocEmail = value;
    }

    /**
     * Gets the value of the govtBusPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocUsPhone() {
        return govtBusPocUsPhone;
    }

    /**
     * Sets the value of the govtBusPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocUsPhone(String value) {
        this.govtBusPocUsPhone = value;
    }

    /**
     * Gets the value of the govtBusPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocUsPhoneExt() {
        return govtBusPocUsPhoneExt;
    }

    /**
     * Sets the value of the govtBusPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocUsPhoneExt(String value) {
        this.govtBusPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the govtBusPocUsNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGovtBusPocUsNonUsPhone() {
        return govtBusPocUsNonUsPhone;
    }

    /**
     * Sets the value of the govtBusPocUsNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGovtBusPocUsNonUsPhone(String value) {
        this.govtBusPocUsNonUsPhone = value;
    }

    /**
     * Gets the value of the altgovtBusPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocFirstName() {
        return altgovtBusPocFirstName;
    }

    /**
     * Sets the value of the altgovtBusPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocFirstName(String value) {
        this.altgovtBusPocFirstName = value;
    }

    /**
     * Gets the value of the altgovtBusPocMiddleInitial property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocMiddleInitial() {
        return altgovtBusPocMiddleInitial;
    }

    /**
     * Sets the value of the altgovtBusPocMiddleInitial property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocMiddleInitial(String value) {
        this.altgovtBusPocMiddleInitial = value;
    }

    /**
     * Gets the value of the altgovtBusPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocLastName() {
        return altgovtBusPocLastName;
    }

    /**
     * Sets the value of the altgovtBusPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocLastName(String value) {
        this.altgovtBusPocLastName = value;
    }

    /**
     * Gets the value of the altgovtBusPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocTitle() {
        return altgovtBusPocTitle;
    }

    /**
     * Sets the value of the altgovtBusPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocTitle(String value) {
        this.altgovtBusPocTitle = value;
    }

    /**
     * Gets the value of the altgovtBusPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocStAdd1() {
        return altgovtBusPocStAdd1;
    }

    /**
     * Sets the value of the altgovtBusPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocStAdd1(String value) {
        this.altgovtBusPocStAdd1 = value;
    }

    /**
     * Gets the value of the altgovtBusPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocStAdd2() {
        return altgovtBusPocStAdd2;
    }

    /**
     * Sets the value of the altgovtBusPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocStAdd2(String value) {
        this.altgovtBusPocStAdd2 = value;
    }

    /**
     * Gets the value of the altgovtBusPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocCity() {
        return altgovtBusPocCity;
    }

    /**
     * Sets the value of the altgovtBusPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocCity(String value) {
        this.altgovtBusPocCity = value;
    }

    /**
     * Gets the value of the altgovtBusPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocStateOrProvince() {
        return altgovtBusPocStateOrProvince;
    }

    /**
     * Sets the value of the altgovtBusPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocStateOrProvince(String value) {
        this.altgovtBusPocStateOrProvince = value;
    }

    /**
     * Gets the value of the altgovtBusPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocZipPostalCode() {
        return altgovtBusPocZipPostalCode;
    }

    /**
     * Sets the value of the altgovtBusPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocZipPostalCode(String value) {
        this.altgovtBusPocZipPostalCode = value;
    }

    /**
     * Gets the value of the altgovtBusPocZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocZipCodePlus4() {
        return altgovtBusPocZipCodePlus4;
    }

    /**
     * Sets the value of the altgovtBusPocZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocZipCodePlus4(String value) {
        this.altgovtBusPocZipCodePlus4 = value;
    }

    /**
     * Gets the value of the altgovtBusPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocCountryCode() {
        return altgovtBusPocCountryCode;
    }

    /**
     * Sets the value of the altgovtBusPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocCountryCode(String value) {
        this.altgovtBusPocCountryCode = value;
    }

    /**
     * Gets the value of the altgovtBusPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocEmail() {
        return altgovtBusPocEmail;
    }

    /**
     * Sets the value of the altgovtBusPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocEmail(String value) {
        this.altgovtBusPocEmail = value;
    }

    /**
     * Gets the value of the altgovtBusPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocUsPhone() {
        return altgovtBusPocUsPhone;
    }

    /**
     * Sets the value of the altgovtBusPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocUsPhone(String value) {
        this.altgovtBusPocUsPhone = value;
    }

    /**
     * Gets the value of the altgovtBusPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocUsPhoneExt() {
        return altgovtBusPocUsPhoneExt;
    }

    /**
     * Sets the value of the altgovtBusPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocUsPhoneExt(String value) {
        this.altgovtBusPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the altgovtBusPocUsNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocUsNonUsPhone() {
        return altgovtBusPocUsNonUsPhone;
    }

    /**
     * Sets the value of the altgovtBusPocUsNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocUsNonUsPhone(String value) {
        this.altgovtBusPocUsNonUsPhone = value;
    }

    /**
     * Gets the value of the altgovtBusPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltgovtBusPocFaxUsOnly() {
        return altgovtBusPocFaxUsOnly;
    }

    /**
     * Sets the value of the altgovtBusPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltgovtBusPocFaxUsOnly(String value) {
        this.altgovtBusPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the pastPerfPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocFirstName() {
        return pastPerfPocFirstName;
    }

    /**
     * Sets the value of the pastPerfPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocFirstName(String value) {
        this.pastPerfPocFirstName = value;
    }

    /**
     * Gets the value of the pastPerfPocMiddleInitial property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocMiddleInitial() {
        return pastPerfPocMiddleInitial;
    }

    /**
     * Sets the value of the pastPerfPocMiddleInitial property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocMiddleInitial(String value) {
        this.pastPerfPocMiddleInitial = value;
    }

    /**
     * Gets the value of the pastPerfPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocLastName() {
        return pastPerfPocLastName;
    }

    /**
     * Sets the value of the pastPerfPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocLastName(String value) {
        this.pastPerfPocLastName = value;
    }

    /**
     * Gets the value of the pastPerfPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocTitle() {
        return pastPerfPocTitle;
    }

    /**
     * Sets the value of the pastPerfPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocTitle(String value) {
        this.pastPerfPocTitle = value;
    }

    /**
     * Gets the value of the pastPerfPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocStAdd1() {
        return pastPerfPocStAdd1;
    }

    /**
     * Sets the value of the pastPerfPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocStAdd1(String value) {
        this.pastPerfPocStAdd1 = value;
    }

    /**
     * Gets the value of the pastPerfPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocStAdd2() {
        return pastPerfPocStAdd2;
    }

    /**
     * Sets the value of the pastPerfPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocStAdd2(String value) {
        this.pastPerfPocStAdd2 = value;
    }

    /**
     * Gets the value of the pastPerfPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocCity() {
        return pastPerfPocCity;
    }

    /**
     * Sets the value of the pastPerfPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocCity(String value) {
        this.pastPerfPocCity = value;
    }

    /**
     * Gets the value of the pastPerfPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocStateOrProvince() {
        return pastPerfPocStateOrProvince;
    }

    /**
     * Sets the value of the pastPerfPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocStateOrProvince(String value) {
        this.pastPerfPocStateOrProvince = value;
    }

    /**
     * Gets the value of the pastPerfPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocZipPostalCode() {
        return pastPerfPocZipPostalCode;
    }

    /**
     * Sets the value of the pastPerfPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocZipPostalCode(String value) {
        this.pastPerfPocZipPostalCode = value;
    }

    /**
     * Gets the value of the pastPerfPocZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocZipCodePlus4() {
        return pastPerfPocZipCodePlus4;
    }

    /**
     * Sets the value of the pastPerfPocZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocZipCodePlus4(String value) {
        this.pastPerfPocZipCodePlus4 = value;
    }

    /**
     * Gets the value of the pastPerfPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocCountryCode() {
        return pastPerfPocCountryCode;
    }

    /**
     * Sets the value of the pastPerfPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocCountryCode(String value) {
        this.pastPerfPocCountryCode = value;
    }

    /**
     * Gets the value of the pastPerfPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocEmail() {
        return pastPerfPocEmail;
    }

    /**
     * Sets the value of the pastPerfPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocEmail(String value) {
        this.pastPerfPocEmail = value;
    }

    /**
     * Gets the value of the pastPerfPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocUsPhone() {
        return pastPerfPocUsPhone;
    }

    /**
     * Sets the value of the pastPerfPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocUsPhone(String value) {
        this.pastPerfPocUsPhone = value;
    }

    /**
     * Gets the value of the pastPerfPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocUsPhoneExt() {
        return pastPerfPocUsPhoneExt;
    }

    /**
     * Sets the value of the pastPerfPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocUsPhoneExt(String value) {
        this.pastPerfPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the pastPerfPocUsNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocUsNonUsPhone() {
        return pastPerfPocUsNonUsPhone;
    }

    /**
     * Sets the value of the pastPerfPocUsNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocUsNonUsPhone(String value) {
        this.pastPerfPocUsNonUsPhone = value;
    }

    /**
     * Gets the value of the pastPerfPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPastPerfPocFaxUsOnly() {
        return pastPerfPocFaxUsOnly;
    }

    /**
     * Sets the value of the pastPerfPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPastPerfPocFaxUsOnly(String value) {
        this.pastPerfPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the altPastPerfPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocFirstName() {
        return altPastPerfPocFirstName;
    }

    /**
     * Sets the value of the altPastPerfPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocFirstName(String value) {
        this.altPastPerfPocFirstName = value;
    }

    /**
     * Gets the value of the altPastPerfPocMiddleInitial property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocMiddleInitial() {
        return altPastPerfPocMiddleInitial;
    }

    /**
     * Sets the value of the altPastPerfPocMiddleInitial property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocMiddleInitial(String value) {
        this.altPastPerfPocMiddleInitial = value;
    }

    /**
     * Gets the value of the altPastPerfPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocLastName() {
        return altPastPerfPocLastName;
    }

    /**
     * Sets the value of the altPastPerfPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocLastName(String value) {
        this.altPastPerfPocLastName = value;
    }

    /**
     * Gets the value of the altPastPerfPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocTitle() {
        return altPastPerfPocTitle;
    }

    /**
     * Sets the value of the altPastPerfPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocTitle(String value) {
        this.altPastPerfPocTitle = value;
    }

    /**
     * Gets the value of the altPastPerfPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocStAdd1() {
        return altPastPerfPocStAdd1;
    }

    /**
     * Sets the value of the altPastPerfPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocStAdd1(String value) {
        this.altPastPerfPocStAdd1 = value;
    }

    /**
     * Gets the value of the altPastPerfPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocStAdd2() {
        return altPastPerfPocStAdd2;
    }

    /**
     * Sets the value of the altPastPerfPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocStAdd2(String value) {
        this.altPastPerfPocStAdd2 = value;
    }

    /**
     * Gets the value of the altPastPerfPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocCity() {
        return altPastPerfPocCity;
    }

    /**
     * Sets the value of the altPastPerfPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocCity(String value) {
        this.altPastPerfPocCity = value;
    }

    /**
     * Gets the value of the altPastPerfPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocStateOrProvince() {
        return altPastPerfPocStateOrProvince;
    }

    /**
     * Sets the value of the altPastPerfPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocStateOrProvince(String value) {
        this.altPastPerfPocStateOrProvince = value;
    }

    /**
     * Gets the value of the altPastPerfPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocZipPostalCode() {
        return altPastPerfPocZipPostalCode;
    }

    /**
     * Sets the value of the altPastPerfPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocZipPostalCode(String value) {
        this.altPastPerfPocZipPostalCode = value;
    }

    /**
     * Gets the value of the altPastPerfPocZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocZipCodePlus4() {
        return altPastPerfPocZipCodePlus4;
    }

    /**
     * Sets the value of the altPastPerfPocZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocZipCodePlus4(String value) {
        this.altPastPerfPocZipCodePlus4 = value;
    }

    /**
     * Gets the value of the altPastPerfPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocCountryCode() {
        return altPastPerfPocCountryCode;
    }

    /**
     * Sets the value of the altPastPerfPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocCountryCode(String value) {
        this.altPastPerfPocCountryCode = value;
    }

    /**
     * Gets the value of the altPastPerfPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocEmail() {
        return altPastPerfPocEmail;
    }

    /**
     * Sets the value of the altPastPerfPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocEmail(String value) {
        this.altPastPerfPocEmail = value;
    }

    /**
     * Gets the value of the altPastPerfPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocUsPhone() {
        return altPastPerfPocUsPhone;
    }

    /**
     * Sets the value of the altPastPerfPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocUsPhone(String value) {
        this.altPastPerfPocUsPhone = value;
    }

    /**
     * Gets the value of the altPastPerfPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocUsPhoneExt() {
        return altPastPerfPocUsPhoneExt;
    }

    /**
     * Sets the value of the altPastPerfPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocUsPhoneExt(String value) {
        this.altPastPerfPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the altPastPerfPocUsNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocUsNonUsPhone() {
        return altPastPerfPocUsNonUsPhone;
    }

    /**
     * Sets the value of the altPastPerfPocUsNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocUsNonUsPhone(String value) {
        this.altPastPerfPocUsNonUsPhone = value;
    }

    /**
     * Gets the value of the altPastPerfPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltPastPerfPocFaxUsOnly() {
        return altPastPerfPocFaxUsOnly;
    }

    /**
     * Sets the value of the altPastPerfPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltPastPerfPocFaxUsOnly(String value) {
        this.altPastPerfPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the elecBusPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocFirstName() {
        return elecBusPocFirstName;
    }

    /**
     * Sets the value of the elecBusPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocFirstName(String value) {
        this.elecBusPocFirstName = value;
    }

    /**
     * Gets the value of the elecBusPocMiddleInital property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocMiddleInital() {
        return elecBusPocMiddleInital;
    }

    /**
     * Sets the value of the elecBusPocMiddleInital property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocMiddleInital(String value) {
        this.elecBusPocMiddleInital = value;
    }

    /**
     * Gets the value of the elecBusPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocLastName() {
        return elecBusPocLastName;
    }

    /**
     * Sets the value of the elecBusPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocLastName(String value) {
        this.elecBusPocLastName = value;
    }

    /**
     * Gets the value of the electBusPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElectBusPocTitle() {
        return electBusPocTitle;
    }

    /**
     * Sets the value of the electBusPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElectBusPocTitle(String value) {
        this.electBusPocTitle = value;
    }

    /**
     * Gets the value of the elecBusPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocStAdd1() {
        return elecBusPocStAdd1;
    }

    /**
     * Sets the value of the elecBusPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocStAdd1(String value) {
        this.elecBusPocStAdd1 = value;
    }

    /**
     * Gets the value of the elecBusPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocStAdd2() {
        return elecBusPocStAdd2;
    }

    /**
     * Sets the value of the elecBusPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocStAdd2(String value) {
        this.elecBusPocStAdd2 = value;
    }

    /**
     * Gets the value of the elecBusPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocCity() {
        return elecBusPocCity;
    }

    /**
     * Sets the value of the elecBusPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocCity(String value) {
        this.elecBusPocCity = value;
    }

    /**
     * Gets the value of the elecBusPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocZipPostalCode() {
        return elecBusPocZipPostalCode;
    }

    /**
     * Sets the value of the elecBusPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocZipPostalCode(String value) {
        this.elecBusPocZipPostalCode = value;
    }

    /**
     * Gets the value of the elecBusPocZipPostalCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocZipPostalCodePlus4() {
        return elecBusPocZipPostalCodePlus4;
    }

    /**
     * Sets the value of the elecBusPocZipPostalCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocZipPostalCodePlus4(String value) {
        this.elecBusPocZipPostalCodePlus4 = value;
    }

    /**
     * Gets the value of the elecBusPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocCountryCode() {
        return elecBusPocCountryCode;
    }

    /**
     * Sets the value of the elecBusPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocCountryCode(String value) {
        this.elecBusPocCountryCode = value;
    }

    /**
     * Gets the value of the elecBusPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocStateOrProvince() {
        return elecBusPocStateOrProvince;
    }

    /**
     * Sets the value of the elecBusPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocStateOrProvince(String value) {
        this.elecBusPocStateOrProvince = value;
    }

    /**
     * Gets the value of the elecBusPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocUsPhone() {
        return elecBusPocUsPhone;
    }

    /**
     * Sets the value of the elecBusPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocUsPhone(String value) {
        this.elecBusPocUsPhone = value;
    }

    /**
     * Gets the value of the elecBusPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocUsPhoneExt() {
        return elecBusPocUsPhoneExt;
    }

    /**
     * Sets the value of the elecBusPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocUsPhoneExt(String value) {
        this.elecBusPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the elecBusPocNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocNonUsPhone() {
        return elecBusPocNonUsPhone;
    }

    /**
     * Sets the value of the elecBusPocNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocNonUsPhone(String value) {
        this.elecBusPocNonUsPhone = value;
    }

    /**
     * Gets the value of the elecBusPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocFaxUsOnly() {
        return elecBusPocFaxUsOnly;
    }

    /**
     * Sets the value of the elecBusPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocFaxUsOnly(String value) {
        this.elecBusPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the elecBusPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElecBusPocEmail() {
        return elecBusPocEmail;
    }

    /**
     * Sets the value of the elecBusPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElecBusPocEmail(String value) {
        this.elecBusPocEmail = value;
    }

    /**
     * Gets the value of the altElecBusPocFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocFirstName() {
        return altElecBusPocFirstName;
    }

    /**
     * Sets the value of the altElecBusPocFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocFirstName(String value) {
        this.altElecBusPocFirstName = value;
    }

    /**
     * Gets the value of the altElecBusPocMiddleInital property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocMiddleInital() {
        return altElecBusPocMiddleInital;
    }

    /**
     * Sets the value of the altElecBusPocMiddleInital property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocMiddleInital(String value) {
        this.altElecBusPocMiddleInital = value;
    }

    /**
     * Gets the value of the altElecBusPocLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocLastName() {
        return altElecBusPocLastName;
    }

    /**
     * Sets the value of the altElecBusPocLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocLastName(String value) {
        this.altElecBusPocLastName = value;
    }

    /**
     * Gets the value of the altElectBusPocTitle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElectBusPocTitle() {
        return altElectBusPocTitle;
    }

    /**
     * Sets the value of the altElectBusPocTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElectBusPocTitle(String value) {
        this.altElectBusPocTitle = value;
    }

    /**
     * Gets the value of the altElecBusPocStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocStAdd1() {
        return altElecBusPocStAdd1;
    }

    /**
     * Sets the value of the altElecBusPocStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocStAdd1(String value) {
        this.altElecBusPocStAdd1 = value;
    }

    /**
     * Gets the value of the altElecBusPocStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocStAdd2() {
        return altElecBusPocStAdd2;
    }

    /**
     * Sets the value of the altElecBusPocStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocStAdd2(String value) {
        this.altElecBusPocStAdd2 = value;
    }

    /**
     * Gets the value of the altElecBusPocCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocCity() {
        return altElecBusPocCity;
    }

    /**
     * Sets the value of the altElecBusPocCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocCity(String value) {
        this.altElecBusPocCity = value;
    }

    /**
     * Gets the value of the altElecBusPocZipPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocZipPostalCode() {
        return altElecBusPocZipPostalCode;
    }

    /**
     * Sets the value of the altElecBusPocZipPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocZipPostalCode(String value) {
        this.altElecBusPocZipPostalCode = value;
    }

    /**
     * Gets the value of the altElecBusPocZipPostalCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocZipPostalCodePlus4() {
        return altElecBusPocZipPostalCodePlus4;
    }

    /**
     * Sets the value of the altElecBusPocZipPostalCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocZipPostalCodePlus4(String value) {
        this.altElecBusPocZipPostalCodePlus4 = value;
    }

    /**
     * Gets the value of the altElecBusPocCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocCountryCode() {
        return altElecBusPocCountryCode;
    }

    /**
     * Sets the value of the altElecBusPocCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocCountryCode(String value) {
        this.altElecBusPocCountryCode = value;
    }

    /**
     * Gets the value of the altElecBusPocStateOrProvince property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocStateOrProvince() {
        return altElecBusPocStateOrProvince;
    }

    /**
     * Sets the value of the altElecBusPocStateOrProvince property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocStateOrProvince(String value) {
        this.altElecBusPocStateOrProvince = value;
    }

    /**
     * Gets the value of the altElecBusPocUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocUsPhone() {
        return altElecBusPocUsPhone;
    }

    /**
     * Sets the value of the altElecBusPocUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocUsPhone(String value) {
        this.altElecBusPocUsPhone = value;
    }

    /**
     * Gets the value of the altElecBusPocUsPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocUsPhoneExt() {
        return altElecBusPocUsPhoneExt;
    }

    /**
     * Sets the value of the altElecBusPocUsPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocUsPhoneExt(String value) {
        this.altElecBusPocUsPhoneExt = value;
    }

    /**
     * Gets the value of the altElecBusPocNonUsPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocNonUsPhone() {
        return altElecBusPocNonUsPhone;
    }

    /**
     * Sets the value of the altElecBusPocNonUsPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocNonUsPhone(String value) {
        this.altElecBusPocNonUsPhone = value;
    }

    /**
     * Gets the value of the altElecBusPocFaxUsOnly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocFaxUsOnly() {
        return altElecBusPocFaxUsOnly;
    }

    /**
     * Sets the value of the altElecBusPocFaxUsOnly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocFaxUsOnly(String value) {
        this.altElecBusPocFaxUsOnly = value;
    }

    /**
     * Gets the value of the altElecBusPocEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAltElecBusPocEmail() {
        return altElecBusPocEmail;
    }

    /**
     * Sets the value of the altElecBusPocEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAltElecBusPocEmail(String value) {
        this.altElecBusPocEmail = value;
    }

    /**
     * Gets the value of the domesticParentDunsNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentDunsNumber() {
        return domesticParentDunsNumber;
    }

    /**
     * Sets the value of the domesticParentDunsNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentDunsNumber(String value) {
        this.domesticParentDunsNumber = value;
    }

    /**
     * Gets the value of the domesticParentStAdd1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentStAdd1() {
        return domesticParentStAdd1;
    }

    /**
     * Sets the value of the domesticParentStAdd1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentStAdd1(String value) {
        this.domesticParentStAdd1 = value;
    }

    /**
     * Gets the value of the domesticParentStAdd2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentStAdd2() {
        return domesticParentStAdd2;
    }

    /**
     * Sets the value of the domesticParentStAdd2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentStAdd2(String value) {
        this.domesticParentStAdd2 = value;
    }

    /**
     * Gets the value of the domesticParentCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentCity() {
        return domesticParentCity;
    }

    /**
     * Sets the value of the domesticParentCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentCity(String value) {
        this.domesticParentCity = value;
    }

    /**
     * Gets the value of the domesticParentPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentPostalCode() {
        return domesticParentPostalCode;
    }

    /**
     * Sets the value of the domesticParentPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentPostalCode(String value) {
        this.domesticParentPostalCode = value;
    }

    /**
     * Gets the value of the domesticParentCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentCountryCode() {
        return domesticParentCountryCode;
    }

    /**
     * Sets the value of the domesticParentCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentCountryCode(String value) {
        this.domesticParentCountryCode = value;
    }

    /**
     * Gets the value of the domesticParentStateOrProv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentStateOrProv() {
        return domesticParentStateOrProv;
    }

    /**
     * Sets the value of the domesticParentStateOrProv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentStateOrProv(String value) {
        this.domesticParentStateOrProv = value;
    }

    /**
     * Gets the value of the domesticParentPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomesticParentPhone() {
        return domesticParentPhone;
    }

    /**
     * Sets the value of the domesticParentPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomesticParentPhone(String value) {
        this.domesticParentPhone = value;
    }

    /**
     * Gets the value of the averageNumberOfEmployees property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAverageNumberOfEmployees() {
        return averageNumberOfEmployees;
    }

    /**
     * Sets the value of the averageNumberOfEmployees property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAverageNumberOfEmployees(String value) {
        this.averageNumberOfEmployees = value;
    }

    /**
     * Gets the value of the delinquentFederalDebtFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelinquentFederalDebtFlag() {
        return delinquentFederalDebtFlag;
    }

    /**
     * Sets the value of the delinquentFederalDebtFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelinquentFederalDebtFlag(String value) {
        this.delinquentFederalDebtFlag = value;
    }

    /**
     * Gets the value of the exclusionStatusFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExclusionStatusFlag() {
        return exclusionStatusFlag;
    }

    /**
     * Sets the value of the exclusionStatusFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExclusionStatusFlag(String value) {
        this.exclusionStatusFlag = value;
    }

    /**
     * Gets the value of the lastMonthlyRunDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastMonthlyRunDate() {
        // Returns the stored, mutable calendar reference.
        return lastMonthlyRunDate;
    }

    /**
     * Sets the value of the lastMonthlyRunDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastMonthlyRunDate(XMLGregorianCalendar value) {
        this.lastMonthlyRunDate = value;
    }

    /**
     * Gets the value of the softDeletedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftDeletedFlag() {
        return softDeletedFlag;
    }

    /**
     * Sets the value of the softDeletedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftDeletedFlag(String value) {
        this.softDeletedFlag = value;
    }

    /**
     * Gets the value of the lastUpdId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdId() {
        return lastUpdId;
    }

    /**
     * Sets the value of the lastUpdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdId(String value) {
        this.lastUpdId = value;
    }

    /**
     * Gets the value of the lastUpdDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdDate() {
        // Returns the stored, mutable calendar reference.
        return lastUpdDate;
    }

    /**
     * Sets the value of the lastUpdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdDate(XMLGregorianCalendar value) {
        this.lastUpdDate = value;
    }

    /**
     * Gets the value of the registrationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getRegistrationDate() {
        // Returns the stored, mutable calendar reference.
        return registrationDate;
    }

    /**
     * Sets the value of the registrationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setRegistrationDate(XMLGregorianCalendar value) {
        this.registrationDate = value;
    }

    /**
     * Gets the value of the samAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamAddress1() {
        return samAddress1;
    }

    /**
     * Sets the value of the samAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamAddress1(String value) {
        this.samAddress1 = value;
    }

    /**
     * Gets the value of the samAddress2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamAddress2() {
        return samAddress2;
    }

    /**
     * Sets the value of the samAddress2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamAddress2(String value) {
        this.samAddress2 = value;
    }

    /**
     * Gets the value of the samCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamCity() {
        return samCity;
    }

    /**
     * Sets the value of the samCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamCity(String value) {
        this.samCity = value;
    }

    /**
     * Gets the value of the samPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamPostalCode() {
        return samPostalCode;
    }

    /**
     * Sets the value of the samPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamPostalCode(String value) {
        this.samPostalCode = value;
    }

    /**
     * Gets the value of the samProvinceOrState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamProvinceOrState() {
        return samProvinceOrState;
    }

    /**
     * Sets the value of the samProvinceOrState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamProvinceOrState(String value) {
        this.samProvinceOrState = value;
    }

    /**
     * Gets the value of the samCountryCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamCountryCode() {
        return samCountryCode;
    }

    /**
     * Sets the value of the samCountryCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamCountryCode(String value) {
        this.samCountryCode = value;
    }

    /**
     * Gets the value of the samZipCodePlus4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamZipCodePlus4() {
        return samZipCodePlus4;
    }

    /**
     * Sets the value of the samZipCodePlus4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamZipCodePlus4(String value) {
        this.samZipCodePlus4 = value;
    }

}
