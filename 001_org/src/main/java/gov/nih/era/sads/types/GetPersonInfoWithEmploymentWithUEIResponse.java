/*
 * Carries the reply to the employment-with-UEI person request as a JAXB root element holding one
 * person record.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "person"
})
@XmlRootElement(name = "GetPersonInfoWithEmploymentWithUEIResponse")
public class GetPersonInfoWithEmploymentWithUEIResponse {

    // Stays null when the reply XML has no person element, so callers should check it before use.
    protected PersonEmploymentTypeWithUEI person;

    public PersonEmploymentTypeWithUEI getPerson() {
        return person;
    }

    public void setPerson(PersonEmploymentTypeWithUEI value) {
        this.person = value;
    }

}
