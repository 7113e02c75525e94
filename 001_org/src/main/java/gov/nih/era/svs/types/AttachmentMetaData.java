package gov.nih.era.svs.types;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttachmentMetaData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AttachmentMetaData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="FileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MimeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FileLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SizeInBytes" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="PageCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="numberofLines" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="isResizingRequired" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="isEncryptedAttachment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ispasswordProtectedAttachment" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="isSecure" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="pdfError" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="isXfaPdf" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="hyperlinkExist" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="hasImage" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="hasInvalidBookmarks" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentMetaData", propOrder = {
    "fileName",
    "mimeType",
    "fileLocation",
    "sizeInBytes",
    "pageCount",
    "numberofLines",
    "isResizingRequired",
    "isEncryptedAttachment",
    "ispasswordProtectedAttachment",
    "isSecure",
    "pdfError",
    "isXfaPdf",
    "hyperlinkExist",
    "hasImage",
    "hasInvalidBookmarks"
})
public class AttachmentMetaData {

    // The explicit names give the capitalised element names the schema uses. Without them the
    // elements would be named after the fields, as fileName and so on.
    @XmlElement(name = "FileName", required = true)
    protected String fileName;
    @XmlElement(name = "MimeType", required = true)
    protected String mimeType;
    @XmlElement(name = "FileLocation", required = true)
    protected String fileLocation;
    // A primitive long, so an unset size is written as 0 rather than left out.
    @XmlElement(name = "SizeInBytes")
    protected long sizeInBytes;
    // PageCount is optional in the schema but held as a primitive int. It is therefore always
    // written, as 0 when never set, and an absent element reads back as 0, so 0 cannot tell "no
    // pages" from "not supplied".
    @XmlElement(name = "PageCount")
    protected int pageCount;
    // These fields carry no @XmlElement, so each element name is the field name itself. That
    // matches the schema's lower-camel names, and renaming a field renames the XML element.
    protected int numberofLines;
    // All flags are primitive booleans. Although optional in the schema, they are always written,
    // and a missing element reads back as false, the same as an explicit false.
    protected boolean isResizingRequired;
    protected boolean isEncryptedAttachment;
    protected boolean ispasswordProtectedAttachment;
    protected boolean isSecure;
    protected boolean pdfError;
    protected boolean isXfaPdf;
    protected boolean hyperlinkExist;
    protected boolean hasImage;
    protected boolean hasInvalidBookmarks;

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMimeType() {
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMimeType(String value) {
        this.mimeType = value;
    }

    /**
     * Gets the value of the fileLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileLocation() {
        return fileLocation;
    }

    /**
     * Sets the value of the fileLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileLocation(String value) {
        this.fileLocation = value;
    }

    /**
     * Gets the value of the sizeInBytes property.
     * 
     */
    public long getSizeInBytes() {
        // Zero means either an empty file or a size that was never set; the type cannot tell them
        // apart.
        return sizeInBytes;
    }

    /**
     * Sets the value of the sizeInBytes property.
     * 
     */
    public void setSizeInBytes(long value) {
        this.sizeInBytes = value;
    }

    /**
     * Gets the value of the pageCount property.
     * 
     */
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Sets the value of the pageCount property.
     * 
     */
    public void setPageCount(int value) {
        this.pageCount = value;
    }

    /**
     * Gets the value of the numberofLines property.
     * 
     */
    public int getNumberofLines() {
        return numberofLines;
    }

    /**
     * Sets the value of the numberofLines property.
     * 
     */
    public void setNumberofLines(int value) {
        this.numberofLines = value;
    }

    /**
     * Gets the value of the isResizingRequired property.
     * 
     */
    public boolean isIsResizingRequired() {
        // A field already named isX gets the getter isIsX. Access is by field, so JAXB ignores
        // these accessors, and renaming them does not change the XML.
        return isResizingRequired;
    }

    /**
     * Sets the value of the isResizingRequired property.
     * 
     */
    public void setIsResizingRequired(boolean value) {
        this.isResizingRequired = value;
    }

    /**
     * Gets the value of the isEncryptedAttachment property.
     * 
     */
    public boolean isIsEncryptedAttachment() {
        return isEncryptedAttachment;
    }

    /**
     * Sets the value of the isEncryptedAttachment property.
     * 
     */
    public void setIsEncryptedAttachment(boolean value) {
        this.isEncryptedAttachment = value;
    }

    /**
     * Gets the value of the ispasswordProtectedAttachment property.
     * 
     */
    public boolean isIspasswordProtectedAttachment() {
        // Note the lower-case "p" in the element name ispasswordProtectedAttachment; it must match
        // the schema exactly.
        return ispasswordProtectedAttachment;
    }

    /**
     * Sets the value of the ispasswordProtectedAttachment property.
     * 
     */
    public void setIspasswordProtectedAttachment(boolean value) {
        this.ispasswordProtectedAttachment = value;
    }

    /**
     * Gets the value of the isSecure property.
     * 
     */
    public boolean isIsSecure() {
        return isSecure;
    }

    /**
     * Sets the value of the isSecure property.
     * 
     */
    public void setIsSecure(boolean value) {
        this.isSecure = value;
    }

    /**
     * Gets the value of the pdfError property.
     * 
     */
    public boolean isPdfError() {
        // Unlike most of the flags, pdfError has no "is" prefix, so its getter is isPdfError.
        return pdfError;
    }

    /**
     * Sets the value of the pdfError property.
     * 
     */
    public void setPdfError(boolean value) {
        this.pdfError = value;
    }

    /**
     * Gets the value of the isXfaPdf property.
     * 
     */
    public boolean isIsXfaPdf() {
        return isXfaPdf;
    }

    /**
     * Sets the value of the isXfaPdf property.
     * 
     */
    public void setIsXfaPdf(boolean value) {
        this.isXfaPdf = value;
    }

    /**
     * Gets the value of the hyperlinkExist property.
     * 
     */
    public boolean isHyperlinkExist() {
        return hyperlinkExist;
    }

    /**
     * Sets the value of the hyperlinkExist property.
     * 
     */
    public void setHyperlinkExist(boolean value) {
        this.hyperlinkExist = value;
    }

    /**
     * Gets the value of the hasImage property.
     * 
     */
    public boolean isHasImage() {
        return hasImage;
    }

    /**
     * Sets the value of the hasImage property.
     * 
     */
    public void setHasImage(boolean value) {
        this.hasImage = value;
    }

    /**
     * Gets the value of the hasInvalidBookmarks property.
     * 
     */
    public boolean isHasInvalidBookmarks() {
        return hasInvalidBookmarks;
    }

    /**
     * Sets the value of the hasInvalidBookmarks property.
     * 
     */
    public void setHasInvalidBookmarks(boolean value) {
        this.hasInvalidBookmarks = value;
    }

}
