/*
 * Bundles a component's XML text, its schema metadata, any attachments, and a name value into one
 * root request element. The XML travels as a single string, not as nested elements, and
 * attachments are reached only through the lazily created list.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "componentXML",
    "schemaMetadata",
    "attachments",
    "piName"
})
@XmlRootElement(name = "ComponentRequest")
public class ComponentRequest {

    // The component XML is sent as one escaped string element, so its content is not checked
    // against any schema here.
    @XmlElement(required = true)
    protected String componentXML;
    @XmlElement(required = true)
    protected SchemaMetadataType schemaMetadata;
    // A nillable list: null entries are marshalled as nil elements rather than being left out.
    @XmlElement(nillable = true)
    protected List<AttachmentAsStreamType> attachments;
    // The required flag is schema-level only, so a null still gets past the setter.
    @XmlElement(required = true)
    protected String piName;

    public String getComponentXML() {
        return componentXML;
    }

    public void setComponentXML(String value) {
        this.componentXML = value;
    }

    public SchemaMetadataType getSchemaMetadata() {
        return schemaMetadata;
    }

    public void setSchemaMetadata(SchemaMetadataType value) {
        this.schemaMetadata = value;
    }

    // Creates the list on demand and returns it live, so changes to the result change the request.
    public List<AttachmentAsStreamType> getAttachments() {
        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        return this.attachments;
    }

    public String getPiName() {
        return piName;
    }

    public void setPiName(String value) {
        this.piName = value;
    }
}
