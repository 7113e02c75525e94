/*
 * Carries the UEI person reply as a JAXB root element: a person record followed by a PersonOrcInfo
 * record, each read and written directly through its field.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "person",
    "personOrcInfo"
})
@XmlRootElement(name = "GetPersonInfoWithUEIResponse")
public class GetPersonInfoWithUEIResponse {

    protected PersonTypeWithUEI person;
    // Independent of person; either one may be null when its element is missing from the reply.
    protected PersonOrcInfo personOrcInfo;

    public PersonTypeWithUEI getPerson() {
        return person;
    }

    public void setPerson(PersonTypeWithUEI value) {
        this.person = value;
    }

    public PersonOrcInfo getPersonOrcInfo() {
        return personOrcInfo;
    }

    public void setPersonOrcInfo(PersonOrcInfo value) {
        this.personOrcInfo = value;
    }

}
