/*
 * Carries a prior LRP application reply as a JAXB root element whose fields sit directly on the
 * root rather than in a nested record. They are an application id, a type code, a grant number,
 * and project start and end dates. No element is marked required, so any of them may read as null.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applId",
    "applTypeCode",
    "grantNum",
    "projectStartDate",
    "projectEndDate"
})
@XmlRootElement(name = "GetPriorLRPApplicationInfoResponse")
public class GetPriorLRPApplicationInfoResponse {

    // A Long wrapper, so a missing element yields null rather than zero.
    protected Long applId;
    protected String applTypeCode;
    protected String grantNum;
    // Both dates marshal in xs:date form, a calendar date with no time of day, and unlike those in
    // the request types they are not marked required.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectStartDate;
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar projectEndDate;

    public Long getApplId() {
        return applId;
    }

    public void setApplId(Long value) {
        this.applId = value;
    }

    public String getApplTypeCode() {
        return applTypeCode;
    }

    public void setApplTypeCode(String value) {
        this.applTypeCode = value;
    }

    public String getGrantNum() {
        return grantNum;
    }

    public void setGrantNum(String value) {
        this.grantNum = value;
    }

    public XMLGregorianCalendar getProjectStartDate() {
        return projectStartDate;
    }

    public void setProjectStartDate(XMLGregorianCalendar value) {
        this.projectStartDate = value;
    }

    public XMLGregorianCalendar getProjectEndDate() {
        return projectEndDate;
    }

    public void setProjectEndDate(XMLGregorianCalendar value) {
        this.projectEndDate = value;
    }

}
