// Stands in for the notch-compat library's Samsung Android O screen (vendor.SamsungImpl; not on Maven Central). The ROM's own notch
// API is not here: it answers like DefaultImpl.
package vendor;

public class SamsungImpl extends DefaultImpl {
}
