/*
 * Holds one abuse report string, set in the constructor and read back through its only getter.
 */
package com.cysanix.fanscore.service.request.feedback.model;

public class ReportAbuseRequestBody {

    private String report;

    public ReportAbuseRequestBody(String report) {
        this.report = report;
    }

    public String getReport() {
        return report;
    }
}
