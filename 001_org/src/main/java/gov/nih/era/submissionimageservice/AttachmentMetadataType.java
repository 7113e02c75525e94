/*
 * Reports what was found about one attachment: name, size, page count, MIME type, a set of
 * condition flags, and ScienCV certificate details. It is a passive JAXB value type with no
 * checks, and each field maps one-to-one to an optional XML element. The flags use Boolean
 * wrappers and the ScienCV values are kept as strings, so absent data stays null and the text is
 * never parsed or checked here.
 */
package gov.nih.era.submissionimageservice;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigInteger;

/**
 * The child element order follows this list exactly; a new field that is not listed here would
 * break binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachmentMetadataType", propOrder = {
    "fileName",
    "size",
    "numberOfPages",
    "mimeType",
    "flatten",
    "passwordProtected",
    "encrypted",
    "resizingRequired",
    "secure",
    "pdfError",
    "xfaForm",
    "imageEmbedded",
    "hasInvalidBookmarks",
    "hasValidSciencvCert",
    "sciencvCommonsId",
    "sciencvOrcid",
    "sciencvSignedDate",
    "sciencvFormVersion"
})
public class AttachmentMetadataType {

    protected String fileName;
    // Size is a Long wrapper, so null means not reported, which differs from a zero-byte file.
    protected Long size;
    // The page count uses BigInteger, which has no fixed upper bound. Callers converting it with
    // intValue can silently lose the high bits of a large value.
    protected BigInteger numberOfPages;
    protected String mimeType;
    // Each of the following Boolean flags can be true, false or null. Callers testing one in an if
    // statement must handle null first, or unboxing throws NullPointerException.
    protected Boolean flatten;
    protected Boolean passwordProtected;
    protected Boolean encrypted;
    protected Boolean resizingRequired;
    protected Boolean secure;
    protected Boolean pdfError;
    protected Boolean xfaForm;
    protected Boolean imageEmbedded;
    protected Boolean hasInvalidBookmarks;
    protected Boolean hasValidSciencvCert;
    protected String sciencvCommonsId;
    protected String sciencvOrcid;
    // The signed date is kept as raw text. No date type or format is applied here, so callers must
    // parse it themselves.
    protected String sciencvSignedDate;
    protected String sciencvFormVersion;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long value) {
        this.size = value;
    }

    public BigInteger getNumberOfPages() {
        return numberOfPages;
    }

    public void setNumberOfPages(BigInteger value) {
        this.numberOfPages = value;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String value) {
        this.mimeType = value;
    }

    // The is-prefixed getters return wrapper Booleans. Binding relies on the fields, not these
    // names.
    public Boolean isFlatten() {
        return flatten;
    }

    public void setFlatten(Boolean value) {
        this.flatten = value;
    }

    public Boolean isPasswordProtected() {
        return passwordProtected;
    }

    public void setPasswordProtected(Boolean value) {
        this.passwordProtected = value;
    }

    public Boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(Boolean value) {
        this.encrypted = value;
    }

    public Boolean isResizingRequired() {
        return resizingRequired;
    }

    public void setResizingRequired(Boolean value) {
        this.resizingRequired = value;
    }

    public Boolean isSecure() {
        return secure;
    }

    public void setSecure(Boolean value) {
        this.secure = value;
    }

    public Boolean isPdfError() {
        return pdfError;
    }

    public void setPdfError(Boolean value) {
        this.pdfError = value;
    }

    public Boolean isXfaForm() {
        return xfaForm;
    }

    public void setXfaForm(Boolean value) {
        this.xfaForm = value;
    }

    public Boolean isImageEmbedded() {
        return imageEmbedded;
    }

    public void setImageEmbedded(Boolean value) {
        this.imageEmbedded = value;
    }

    public Boolean isHasInvalidBookmarks() {
        return hasInvalidBookmarks;
    }

    public void setHasInvalidBookmarks(Boolean value) {
        this.hasInvalidBookmarks = value;
    }

    public Boolean isHasValidSciencvCert() {
        return hasValidSciencvCert;
    }

    public void setHasValidSciencvCert(Boolean value) {
        this.hasValidSciencvCert = value;
    }

    public String getSciencvCommonsId() {
        return sciencvCommonsId;
    }

    public void setSciencvCommonsId(String value) {
        this.sciencvCommonsId = value;
    }

    public String getSciencvOrcid() {
        return sciencvOrcid;
    }

    public void setSciencvOrcid(String value) {
        this.sciencvOrcid = value;
    }

    public String getSciencvSignedDate() {
        return sciencvSignedDate;
    }

    public void setSciencvSignedDate(String value) {
        this.sciencvSignedDate = value;
    }

    public String getSciencvFormVersion() {
        return sciencvFormVersion;
    }

    public void setSciencvFormVersion(String value) {
        this.sciencvFormVersion = value;
    }
}
