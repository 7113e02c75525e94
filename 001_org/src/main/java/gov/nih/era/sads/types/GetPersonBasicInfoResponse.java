/*
 * Carries a person lookup reply as a JAXB root element: a name, then a list of roles.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "personName",
    "roles"
})
@XmlRootElement(name = "GetPersonBasicInfoResponse")
public class GetPersonBasicInfoResponse {

    protected PersonName personName;
    // Nillable means a null list entry is marshalled as an empty xsi:nil element instead of being
    // dropped.
    @XmlElement(nillable = true)
    protected List<RoleTypeWithUEI> roles;

    public PersonName getPersonName() {
        return personName;
    }

    public void setPersonName(PersonName value) {
        this.personName = value;
    }

    // Creates the list on the first call and returns the live list, so callers add roles through
    // it; there is no setter.
    public List<RoleTypeWithUEI> getRoles() {
        if (roles == null) {
            roles = new ArrayList<RoleTypeWithUEI>();
        }
        return this.roles;
    }

}
