<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:SF424_4_0="http://apply.brivonia.gov/forms/SF424_4_0-V4.0">
    <xsl:output method="html"/>
    <xsl:template match="/"><html><body><p>Applicant: <xsl:value-of select="//SF424_4_0:ApplicantName"/></p></body></html></xsl:template>
</xsl:stylesheet>
