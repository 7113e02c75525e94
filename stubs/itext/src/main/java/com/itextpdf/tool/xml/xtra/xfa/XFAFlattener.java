// Stand-in for iText pdfXFA's XFAFlattener, served by nothing (see stubs/itext): flattening XFA needs a licensed
// product that is not here. No licence is ever loaded, so flatten always refuses and writes nothing.
// Java, so that callers may use both the setter and the property form.
package com.itextpdf.tool.xml.xtra.xfa;

import com.itextpdf.commons.exceptions.ITextException;
import com.itextpdf.licensing.base.LicenseKey;
import java.io.InputStream;
import java.io.OutputStream;

public class XFAFlattener {
    private XFAFlattenerProperties flattenerProperties = new XFAFlattenerProperties();

    public XFAFlattenerProperties getFlattenerProperties() {
        return flattenerProperties;
    }

    public void setFlattenerProperties(XFAFlattenerProperties flattenerProperties) {
        this.flattenerProperties = flattenerProperties;
    }

    /** Refuses for want of a licence: throws an ITextException. */
    public void flatten(InputStream input, OutputStream output) {
        if (LicenseKey.getLoadedLicensesInfo().isEmpty()) {
            throw new ITextException("XFA flattening needs a loaded pdfXFA licence; none is loaded.", null);
        }
        throw new ITextException("XFA flattening is not available here.", null);
    }
}
