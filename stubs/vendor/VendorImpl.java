// Stands in for the notch-compat library's Huawei/Honor Android O screen (vendor.VendorImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like DefaultImpl.
package vendor;

public class VendorImpl extends DefaultImpl {
}
