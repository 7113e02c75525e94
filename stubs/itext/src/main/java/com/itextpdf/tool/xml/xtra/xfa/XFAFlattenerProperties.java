// Stand-in for iText pdfXFA's XFAFlattenerProperties, served by nothing (see stubs/itext): the settings are kept for a
// flattener that refuses to run. Java, so that callers may use both the setter and the property form.
package com.itextpdf.tool.xml.xtra.xfa;

public class XFAFlattenerProperties {
    private boolean skipFormStateChecksumCheck;

    public boolean getSkipFormStateChecksumCheck() {
        return skipFormStateChecksumCheck;
    }

    public void setSkipFormStateChecksumCheck(boolean skipFormStateChecksumCheck) {
        this.skipFormStateChecksumCheck = skipFormStateChecksumCheck;
    }
}
