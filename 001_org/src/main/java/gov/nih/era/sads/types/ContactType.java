package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Java class for the ContactType complex type: a contact of the grant (SRA, PO, GMS) as the grant
 * status reports it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactType", propOrder = {
    "name",
    "email",
    "phone"
})
public class ContactType {

    // JAXB fills these fields directly through field access, so no setters are needed; each stays
    // null when its element is absent.
    protected String name;
    protected String email;
    protected String phone;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

}
