/*
 * Request message pairing an application id with a grant number. JAXB marshals it as the root
 * element isApplIdAndGrantNumValidRequest, writing applId before grantNum.
 */
package gov.nih.era.sads.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "applId",
    "grantNum"
})
@XmlRootElement(name = "isApplIdAndGrantNumValidRequest")
public class IsApplIdAndGrantNumValidRequest {

    // Primitive long, so an absent element leaves it at 0, never null.
    protected long applId;
    // Marked required in the generated schema, but the Java field can still hold null.
    @XmlElement(required = true)
    protected String grantNum;

    public long getApplId() {
        return applId;
    }

    public void setApplId(long value) {
        this.applId = value;
    }

    public String getGrantNum() {
        return grantNum;
    }

    public void setGrantNum(String value) {
        this.grantNum = value;
    }

}
