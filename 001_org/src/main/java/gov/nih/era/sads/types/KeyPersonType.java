/*
 * Holds one key person's profile for XML exchanged through JAXB. The name, address and contact
 * details are nested objects of their own types. Title, organization, department, division, role,
 * credential and degrees are plain text fields. It has a named schema type but no root element, so
 * it only travels inside other elements, such as the keyPersons list of LatestAwardGrantInfoType.
 * Every field is optional and may be null.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * With field access JAXB reads the fields, not the getters. The propOrder entries must therefore
 * match the field names, and they fix the order of elements on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyPersonType", propOrder = {
    "personName",
    "title",
    "organizationName",
    "contactAddress",
    "contactInfo",
    "department",
    "division",
    "personnelRoleText",
    "roleTypeCode",
    "credential",
    "degrees"
})
public class KeyPersonType {

    protected PersonName personName;
    protected String title;
    protected String organizationName;
    protected AddressType contactAddress;
    protected CommunicationContact contactInfo;
    protected String department;
    protected String division;
    // Free text for the role, held apart from roleTypeCode. Nothing in this class keeps the two
    // consistent.
    protected String personnelRoleText;
    protected String roleTypeCode;
    protected String credential;
    protected String degrees;

    public PersonName getPersonName() {
        return personName;
    }

    public void setPersonName(PersonName value) {
        this.personName = value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String value) {
        this.organizationName = value;
    }

    public AddressType getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(AddressType value) {
        this.contactAddress = value;
    }

    public CommunicationContact getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(CommunicationContact value) {
        this.contactInfo = value;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String value) {
        this.department = value;
    }

    public String getDivision() {
        return division;
    }

    public void setDivision(String value) {
        this.division = value;
    }

    public String getPersonnelRoleText() {
        return personnelRoleText;
    }

    public void setPersonnelRoleText(String value) {
        this.personnelRoleText = value;
    }

    public String getRoleTypeCode() {
        return roleTypeCode;
    }

    public void setRoleTypeCode(String value) {
        this.roleTypeCode = value;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String value) {
        this.credential = value;
    }

    public String getDegrees() {
        return degrees;
    }

    public void setDegrees(String value) {
        this.degrees = value;
    }

}
