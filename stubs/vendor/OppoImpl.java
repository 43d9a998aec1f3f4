// Stands in for the notch-compat library's OPPO Android O screen (vendor.OppoImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like DefaultImpl.
package vendor;

public class OppoImpl extends DefaultImpl {
}
